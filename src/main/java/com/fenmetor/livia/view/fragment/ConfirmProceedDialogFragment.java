/*
 * Shows a dialog that Back and outside taps cannot close, asking the user to agree to share
 * consultation data with the chosen insurance before paying with it. showDialog builds or reuses
 * the fragment and shows it unless the static flag says one is already up. On every call it stores
 * the caller's Dismissible. Proceed notifies that listener and then dismisses, while Cancel only
 * dismisses. onDismiss resets the flag and drops the listener unless isRecreating reports true.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.Dismissible;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.view.dialogs.BaseDialogFragment;

/**
 * Modal consent dialog for paying with an insurance. Its state is static, so at most one copy is
 * shown through showDialog.
 */
public class ConfirmProceedDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_proceed)
    TextView tvProceed;

    /**
     * Filled from the arguments in onCreate, or written directly when newInstance reuses an
     * existing fragment; updateMessage reads it.
     */
    private CustomerInsurance insurance;
    /**
     * Static, so the most recent showDialog caller is the one notified, whichever instance is
     * displayed.
     */
    private static Dismissible listener;

    /**
     * Set in showDialog and cleared only in onDismiss.
     */
    private static boolean isShowing = false;

    /**
     * Any exception from the tag lookup, including a failed cast, leaves fragment null, so a new
     * one is built. A reused fragment keeps its old arguments; only its insurance field is
     * replaced.
     */
    private static BaseDialogFragment newInstance(FragmentManager fragmentManager,
                                                  CustomerInsurance insurance) {
        BaseDialogFragment fragment = null;
        try {
            fragment = (BaseDialogFragment) fragmentManager.findFragmentByTag(ConfirmProceedDialogFragment.class.getSimpleName());
        } catch (Exception e) {}

        if (fragment == null) {
            fragment = new ConfirmProceedDialogFragment();

            Bundle args = new Bundle(2);
            args.putSerializable("KEY_COMPANY_ID", insurance);

            fragment.setArguments(args);
        }else {
            ((ConfirmProceedDialogFragment) fragment).insurance =insurance;
        }

        return fragment;
    }

    /**
     * No presenter backs this dialog.
     */
    @Override
    protected AddContactView getPresenter() {
        return null;
    }

    private void updateMessage(){
        // Needs insurance set and tvMessage bound; the insurance name appears twice in the text.
        String text="By selecting "+insurance.name()+" as your mode of payment, you consent to sharing your medical data for this consultation with  "+insurance.name()+" and Livia.";
        tvMessage.setText(text);
    }

    public static void showDialog(FragmentManager fragmentManager,
                            CustomerInsurance insurance,Dismissible dismiss){
        // The flag is raised only after show() has been called. An already open dialog is left as
        // it is, but the listener below is replaced anyway.
        if(!isShowing){
            newInstance(fragmentManager,insurance).show(fragmentManager, ConfirmProceedDialogFragment.class.getSimpleName());
            isShowing=true;
        }
        listener=dismiss;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            insurance= (CustomerInsurance) getArguments().getSerializable("KEY_COMPANY_ID");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setCancelable(false) together with setCanceledOnTouchOutside(false) means neither Back
        // nor a tap outside closes the dialog, so the user leaves it through the buttons.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);

        // Clears the two focus flags so the dialog window can take focus.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // A transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container , Bundle savedInstanceState)
    {
        // Views are bound before updateMessage runs, because it writes into tvMessage.
        final View rootView = inflater.inflate(R.layout.dialog_confrim_proceed, null);
        ButterKnife.bind(this, rootView);
        updateMessage();
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cleared before super so that a later showDialog can open the dialog again.
        isShowing=false;
        // The listener is cleared only when isRecreating(this) returns false.
        if (!isRecreating(this)) {
            listener = null;
        }
        super.onDismiss(dialog);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_proceed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_proceed:
                    // The listener is called before dismiss(), because this fragment's onDismiss
                    // sets the listener to null.
                    if (listener != null) {
                        listener.onDismiss();
                    }
                    dismiss();
                break;
        }
    }
}
