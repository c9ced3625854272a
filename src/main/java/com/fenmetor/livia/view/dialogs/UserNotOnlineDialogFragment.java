/*
 * Shows a non-cancelable dialog without a title, with a message taken from the arguments and an
 * end-call control. onCreateDialog creates the bare Dialog. onCreateView inflates the layout,
 * binds its views through ButterKnife, reads the "message" argument and puts it in tvMessage. A
 * click on the end-call view forwards the view's id to the static clickHandler when one is set,
 * and then dismisses.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.utils.interfaces.ClickHandler;

public class UserNotOnlineDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_message)
    TextView tvMessage;

    /**
     * Static, so it is shared by all instances. When it is null, a click only dismisses.
     */
    private static ClickHandler clickHandler;
    private String message;

    private void loadMessageArgument(){
        if (getArguments() != null){
            // With no arguments, message stays null and tvMessage receives null text.
            message = getArguments().getString("message");
        }
    }

    private void showMessage(){
        tvMessage.setText(message);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Clearing both flags lets the dialog window take focus and interact with the input
        // method.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_user_not_online, null);
        // Binding has to come before showMessage, which writes to tvMessage.
        ButterKnife.bind(this, rootView);
        loadMessageArgument();
        showMessage();
            return rootView;
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @OnClick(R.id.tv_end_call)
    public void onViewClicked(View view) {
        if (clickHandler != null) {
            clickHandler.onClick(view.getId());
        }
        // Dismisses whether or not a handler was notified.
        this.dismiss();
    }
}
