/*
 * Shows a dialog listing DoctorSpeciality items in a RecyclerView, with a continue button.
 * showDialog is the entry point: it reuses a fragment found by tag or creates one carrying the
 * list in its arguments, shows it only while the static isShowing guard is false, and always
 * replaces the static listener. onCreateView binds the layout, takes the list from the arguments
 * and fills the adapter. The continue button reports an empty string to the listener and
 * dismisses, and onDismiss clears the guard.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.view.adapter.SpeListAdapter;

import java.util.ArrayList;

public class SpecListDialog extends BaseDialogFragment {

    /**
     * Static and replaced on every showDialog call, even while a dialog is already showing. The most
     * recent caller receives the result.
     */
    private static StringListener listener;

    /**
     * Static guard that stops showDialog from showing a second copy. It is reset in onDismiss.
     */
    private static boolean isShowing = false;
    @BindView(R.id.btn_continue)
    TextView btnContinue;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    private ArrayList<DoctorSpeciality> specialities;
    private SpeListAdapter adapter;

    /**
     * The guard is set right after show. The listener is replaced even when no dialog is shown,
     * since it is read only on the button click.
     */
    public static void showDialog(ArrayList<DoctorSpeciality> specialitiesInput, FragmentManager fragmentManager, StringListener listenerInput) {
        if (!isShowing) {

            // The tag used here is the same one findOrCreateFragment searches for.
            final BaseDialogFragment dialog = SpecListDialog.findOrCreateFragment(fragmentManager, specialitiesInput);
            dialog.show(fragmentManager, SpecListDialog.class.getSimpleName());
            isShowing = true;
        }
        listener = listenerInput;

    }


    @Override
    protected AddContactView getPresenter() {
        // No presenter is supplied for this dialog.
        return null;
    }


    /**
     * Returns the fragment already registered under the class's simple name, or a new
     * SpecListDialog holding doctorList under KEY_INSURANCE_LIST. A lookup failure, including a
     * fragment of another type under that tag, is swallowed and leads to a new instance.
     */
    private static BaseDialogFragment findOrCreateFragment(FragmentManager fragmentManager, ArrayList<DoctorSpeciality> doctorList) {

        BaseDialogFragment result = null;
        try {
            result = (BaseDialogFragment) fragmentManager.findFragmentByTag(SpecListDialog.class.getSimpleName());
        } catch (Exception e) {
        }

        // A reused fragment gets the list in its field, not in its arguments, so its
        // KEY_INSURANCE_LIST argument still holds the list it was created with.
        if (null == result) {
            result = new SpecListDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_INSURANCE_LIST", doctorList);
            result.setArguments(bundle);
        } else {
            ((SpecListDialog) result).specialities = doctorList;
        }

        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside does not close the dialog, but setCancelable(true) still lets the back
        // button close it.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(true);
        // Clearing these flags lets the window take focus and interact with the input method.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        // Width follows the content. Height is 100 dp converted to pixels, for example 200 px at a
        // display density of 2.0.
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                100, getResources().getDisplayMetrics());
        dialog.getWindow().setAttributes(layoutParams);

        // setLayout applies the same width and height to the window again.
        dialog.getWindow().setLayout(layoutParams.width, layoutParams.height);

        return dialog;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflated with a null parent, so the root view's layout parameters have no container to
        // apply to.
        View view = inflater.inflate(R.layout.dialog_spe_list, null);
        ButterKnife.bind(this, view);
        // When present, the argument replaces any list that findOrCreateFragment assigned to the
        // field.
        if (getArguments() != null && getArguments().containsKey("KEY_INSURANCE_LIST")) {
            specialities = (ArrayList<DoctorSpeciality>) getArguments().getSerializable("KEY_INSURANCE_LIST");
        }
        setupList();
        return view;

    }

    /**
     * Must run after binding, since it uses rvItems. The adapter receives the list as loaded.
     */
    private void setupList() {
        rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SpeListAdapter(((speciality, pos) -> {

        }));
        rvItems.setAdapter(adapter);
        adapter.setItems(specialities);
    }


    @Override
    public void onDestroyView() {

        super.onDestroyView();

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reset first, so the next showDialog can show the dialog again.
        isShowing = false;
        super.onDismiss(dialog);
    }


    @OnClick(R.id.btn_continue)
    public void onViewClicked() {
        // Always sends an empty string, when showDialog has set the listener.
        if (listener != null) {
            listener.onStringSelected("");
        }
        // dismiss leads to onDismiss, which clears isShowing.
        dismiss();
    }


}
