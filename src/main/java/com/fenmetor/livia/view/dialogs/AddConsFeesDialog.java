/*
 * Shows a dialog where the user enters an online consultation fee, next to a message and a list of
 * recommendations; tapping one copies its value into the fee field. showDialog is guarded by the
 * static sShown flag; it gets a fragment through getOrCreate, sets the listening fragment as
 * target, and shows the fragment if it is not yet added. onCreateView binds the views, builds the
 * adapter, reads the message and recommendations from the arguments, and focuses the field. Save
 * passes the trimmed fee to the target, and Cancel only dismisses.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.model.dto.Recommendation;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.RecommedationListAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddConsFeesDialog extends BaseDialogFragment {
    @BindView(R.id.et_consultation_fees)
    EditText etFees;

    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.rl_item)
    RecyclerView rlItems;
    /**
     * Created in setupRecyclerView during onCreateView, so it stays null until the view exists.
     */
    private RecommedationListAdapter recommendationAdapter;
    private String message;
    /**
     * Kept in the arguments as a Serializable, so it must be an ArrayList for the cast when it is
     * read back.
     */
    private ArrayList<Recommendation> recommendations ;
    /**
     * Static, so the shown flag is shared by every instance, not stored per dialog. The listener is
     * the target fragment, which the fragment manager restores with the dialog.
     */
    private static boolean sShown = false;



    /**
     * Bound to the save button. The cast of the target to StringListener holds when the dialog was
     * opened through showDialog, because its type bound makes the target a StringListener.
     */
    @OnClick(R.id.btn_save)
    public void onViewClicked() {
        // Trimmed input is checked. Blank input shows an error and keeps the dialog open.
        // Otherwise the trimmed text goes to the listener, the screen that opened the dialog.
        if (TextUtils.isEmpty(etFees.getText().toString().trim())){
            etFees.setError("Please enter Online consultation fees");
        }
        else {
            ((StringListener) getTargetFragment()).onStringSelected(etFees.getText().toString().trim());

            dismiss();
        }
    }

    @OnClick(R.id.btn_cancel)
    public void onViewCancel() {
           dismiss();

    }

    private static BaseDialogFragment getOrCreate(FragmentManager fm,
                                                  String message,
                                                  ArrayList<Recommendation> recommendations
                                                  ) {
        // A failed lookup or cast is swallowed and leaves null, so a new dialog is created.
        BaseDialogFragment dialogFragment = null;
        try {
            dialogFragment = (BaseDialogFragment) fm.findFragmentByTag(AddConsFeesDialog.class.getSimpleName());
        } catch (Exception e) {}

        if (dialogFragment == null) {
            dialogFragment = new AddConsFeesDialog();
            Bundle args = new Bundle();
            args.putString("KEY_MESSAGE",message);
            args.putSerializable("KEY_RECOMMENDATION",recommendations);
            dialogFragment.setArguments(args);
        } else {
            AddConsFeesDialog fragment = (AddConsFeesDialog) dialogFragment;
            fragment.message = message;
            fragment.recommendations = recommendations;
            // The arguments are updated too, because onCreateView reads them back into the fields.
            // Without this, a recreated view would show the previous message and list.
            if (fragment.getArguments() != null) {
                fragment.getArguments().putString("KEY_MESSAGE", message);
                fragment.getArguments().putSerializable("KEY_RECOMMENDATION", recommendations);
            }
            // tvMessage and the adapter exist only after onCreateView has run, so the live views
            // are updated only when a view is present.
            if (fragment.getView() != null) {
                fragment.tvMessage.setText(message);
                fragment.recommendationAdapter.setItems(recommendations);
            }

        }

        return dialogFragment;
    }

    private void setupRecyclerView() {
        rlItems.setLayoutManager(new LinearLayoutManager(getContext()));

        recommendationAdapter = new RecommedationListAdapter(new BaseRecyclerAdapter.OnItemActionListener<Recommendation>() {
            @Override
            public void onItemAction(Recommendation item, int position) {
                // Tapping a recommendation replaces the field's text with the item's value and
                // puts the cursor after its last character.
                etFees.setText(item.getValue());
                etFees.setSelection(etFees.getText().length());
            }


        });
        rlItems.setAdapter(recommendationAdapter);
    }

    public static <T extends Fragment & StringListener> void showDialog(List<Recommendation> recommendations,
                                         String message, FragmentManager fm,
                                         T feesListener) {
        if (!sShown) {
            // The cast needs an ArrayList or null; any other List type throws ClassCastException.
            BaseDialogFragment dialogFragment = getOrCreate(fm,message,(ArrayList<Recommendation>)recommendations);
            // Kept by the fragment manager, so a dialog restored after rotation or process restore
            // reports to the restored screen.
            dialogFragment.setTargetFragment(feesListener, 0);
            // A reused fragment that is already added is not shown again, since getOrCreate
            // updated it in place. sShown is set in both cases.
            if (!dialogFragment.isAdded())
                dialogFragment.show(fm, AddConsFeesDialog.class.getSimpleName());
            sShown = true;
        }
    }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // A plain Dialog with no title bar; its content comes from onCreateView.
            Dialog dialog = new Dialog(getActivity());

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);
            setCancelable(true);

            // Clearing these flags lets the window take focus and work with the input method.
            // SOFT_INPUT_STATE_ALWAYS_VISIBLE then shows the keyboard when the window gets focus,
            // so the user can type into the fee field, focused in onCreateView, at once.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            // A transparent window background, so only the inflated layout's own background is
            // drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return dialog;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.dialog_add_fees, null);
            ButterKnife.bind(this, view);
            // Must come before setItems below, because it creates recommendationAdapter.
            setupRecyclerView();
            // Values present in the arguments override the fields; a missing key leaves the field
            // as it is.
            if (getArguments() != null && getArguments().containsKey("KEY_MESSAGE"))
                this.message = getArguments().getString("KEY_MESSAGE");

            if (getArguments() != null && getArguments().containsKey("KEY_RECOMMENDATION"))
                this.recommendations = (ArrayList<Recommendation>)getArguments().getSerializable("KEY_RECOMMENDATION");

            recommendationAdapter.setItems(recommendations);
            tvMessage.setText(message);
            etFees.requestFocus();
            return view;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
        }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clearing the flag lets the next showDialog call open the dialog again.
        sShown = false;
        super.onDismiss(dialog);
    }

    /**
     * No presenter backs this dialog.
     */
    @Override
        protected AddContactView getPresenter() {
            return null;
        }



}
