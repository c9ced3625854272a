/*
 * A two-button confirmation dialog that reports the choice to a static listener as a string, "1"
 * for continue and "0" for cancel, and then dismisses. Both handlers check the listener for null
 * first, so with no listener set they only dismiss. onCreateDialog builds a title-less dialog with
 * a transparent background, and onCreateView inflates the layout and binds the views and clicks
 * through ButterKnife.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.presenter.base.AddContactView;

public class ShareViaSocialOrDefaultDialog extends BaseDialogFragment {

    /**
     * Static, so every instance of this dialog reads the same listener.
     */
    private static  StringListener resultListener;


    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    @OnClick(R.id.btn_continue)
    public void onViewClicked() {
        if (resultListener != null) {
            resultListener.onStringSelected("1");
        }

        dismiss();

    }
    @OnClick(R.id.btn_cancel)
    public void onClickCancel() {
        if (resultListener != null) {
            // Cancel still reports, sending "0" rather than staying silent, so the listener hears
            // about both choices.
            resultListener.onStringSelected("0");
        }

        dismiss();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog d = new Dialog(getActivity());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside do not close the dialog, but back does, since setCancelable is true; in
        // that case neither handler runs and the listener gets nothing.
        d.setCanceledOnTouchOutside(false);
        setCancelable(true);
        d.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return d;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, then the views are bound before it is
        // returned.
        View view = inflater.inflate(R.layout.dialog_confirmation_social_or_defult, null);
        ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }




}
