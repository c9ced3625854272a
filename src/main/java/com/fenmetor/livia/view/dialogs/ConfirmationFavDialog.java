/*
 * A confirmation dialog for adding a doctor to, or removing one from, the favourites list. The
 * wording depends on isFav, and the doctor's name is inserted into the message. The static show
 * method shows one copy at a time, guarded by isShowing. It passes docName and isFav through
 * arguments, so they survive recreation. Continue reports "1" and Cancel reports "0" to the static
 * listener, and both then dismiss. On dismissal the flag is reset, and the listener is dropped
 * unless the dialog is being recreated.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.presenter.base.AddContactView;

public class ConfirmationFavDialog extends BaseDialogFragment {
    private static StringListener listener;
    private static boolean isShowing;

    @BindView(R.id.tv_message)
    TextView tvMessage;

    @BindView(R.id.btn_continue)
    Button btnContinue;

    @BindView(R.id.btn_cancel)
    Button btnCancel;

    private String docName;
    /**
     * The default is 0, but onCreateView replaces it with null whenever arguments exist without
     * KEY_IS_FAV.
     */
    private Integer isFav=0;

    /**
     * While a copy is showing, getOrCreateFragment is skipped, so a new docName and isFav are
     * ignored and only the listener changes.
     */
    public static void show(FragmentManager fm, StringListener listener, String docName, Integer isFav) {
        if (!isShowing) {
            BaseDialogFragment fragment = getOrCreateFragment(fm,docName,isFav);
            // A reused fragment that is already added is not shown again, which would otherwise
            // throw.
            if (!fragment.isAdded())
                fragment.show(fm, ConfirmationFavDialog.class.getSimpleName());
            isShowing = true;
        }

        // Stored after the show attempt, so the latest caller always receives the result.
        ConfirmationFavDialog.listener = listener;
    }


    /**
     * A new fragment gets the values as arguments, so they survive recreation. A null isFav is
     * stored by leaving out its key. A reused fragment has its fields and arguments updated, and
     * its message is redrawn if its view exists.
     */
    private static BaseDialogFragment getOrCreateFragment(FragmentManager fm, String docName, Integer isFav) {
        BaseDialogFragment fragment = null;
        try {
            fragment = (BaseDialogFragment) fm.findFragmentByTag(ConfirmationFavDialog.class.getSimpleName());
        } catch (Exception e) {
        }
        if ( fragment == null ){
            fragment = new ConfirmationFavDialog();
            Bundle b = new Bundle();
            b.putString("KEY_DOC_NAME",docName);
            if (isFav != null)
                b.putInt("KEY_IS_FAV",isFav);
            fragment.setArguments(b);
        }else {
            ((ConfirmationFavDialog)(fragment)).docName = docName;
            ((ConfirmationFavDialog)(fragment)).isFav = isFav;
            Bundle args = fragment.getArguments();
            if (args != null) {
                args.putString("KEY_DOC_NAME",docName);
                if (isFav != null)
                    args.putInt("KEY_IS_FAV",isFav);
                else
                    args.remove("KEY_IS_FAV");
            }
            if (fragment.getView() != null && docName != null)
                ((ConfirmationFavDialog)(fragment)).updateMessage();
        }
        return fragment;

    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }

    /**
     * Reports "0" and then dismisses. The listener is called without a null check.
     */
    @OnClick(R.id.btn_cancel)
    public void onClickCancel(){
        listener.onStringSelected("0");
        dismiss();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // Unlike Cancel, a back press closes the dialog without reporting anything. onDismiss
        // still resets the flag and the listener.
        setCancelable(true);

        dialog.getWindow()
                .clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // A transparent window lets only the layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_confirmation_fav, null);
        ButterKnife.bind(this, v);
        // The name is read only when its key is present, so a name set on a reused fragment stays
        // if the key is missing.
        if (getArguments() !=null && getArguments().containsKey("KEY_DOC_NAME"))
            docName = getArguments().getString("KEY_DOC_NAME");
        if (getArguments() !=null)
            isFav = getArguments().containsKey("KEY_IS_FAV") ? getArguments().getInt("KEY_IS_FAV") : null;

        // Without a name, the message keeps the text from the layout.
        if (docName!=null)
            updateMessage();

        return v;
    }

    private void updateMessage() {
        // Only isFav 0 picks the add wording, for example "add_txt name message_fav_confrimation".
        // The values 1 and null both take the remove wording.
        if (isFav !=null && isFav == 0){
            tvMessage.setText(String.format("%s %s %s", getString(R.string.add_txt),
                    docName,getString(R.string.message_fav_confrimation)));
        }else {
            tvMessage.setText(String.format("%s %s %s",getString(R.string.remove_fav_message),
                    docName,getString(R.string.frm_you_fav_list)));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reset on every dismissal, so the next show can open a new copy.
        isShowing = false;
        // The listener is kept through recreation so the rebuilt dialog can still report.
        // Otherwise it is released here.
        if (!isRecreating(this))
            listener = null;
        super.onDismiss(dialog);
    }

    @OnClick(R.id.btn_continue)
    public void onViewClicked() {
        // Reports "1" and then dismisses. The listener is called without a null check.
        listener.onStringSelected("1");
        dismiss();
    }
}
