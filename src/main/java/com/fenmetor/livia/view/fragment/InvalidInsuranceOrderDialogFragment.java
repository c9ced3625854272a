/*
 * Shows a dialog explaining why an insurance cannot be used for an order, with a title and message
 * chosen by the insurance's status and an optional email link to the insurer. A static flag shared
 * by all instances lets showIfNotShown ignore new requests while one dialog is open, and onDismiss
 * clears the flag. newInstance reuses a fragment already registered under the class-name tag by
 * overwriting its fields, or creates one with the insurance and type in its arguments. onCreate
 * restores the insurance from those arguments, and onCreateView fills the views from it.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.utils.SpannableUtils;
import com.fenmetor.livia.view.dialogs.BaseDialogFragment;

public class InvalidInsuranceOrderDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_title)
    TextView mTitleTv;

    @BindView(R.id.tv_message)
    TextView mMessageTv;

    @BindView(R.id.ll_email)
    LinearLayout mEmailLl;

    @BindView(R.id.tv_email)
    TextView mEmailTv;

    /**
     * Static, so it is shared by every instance in the process: set when showIfNotShown shows a
     * dialog and reset in onDismiss.
     */
    private static boolean isDialogShown = false;

    private CustomerInsurance insurance;

    private int type;

    private static BaseDialogFragment newInstance(@NonNull FragmentManager fragmentManager,
                                                 @NonNull CustomerInsurance insurance,
                                                 int type) {
        BaseDialogFragment baseDialogFragment = null;
        // Any exception from the lookup or the cast is swallowed, leaving the variable null so a
        // fresh dialog is built below.
        try {
            baseDialogFragment = (BaseDialogFragment) fragmentManager.findFragmentByTag(InvalidInsuranceOrderDialogFragment
                    .class.getSimpleName());
        } catch (Exception e) {
        }

        if (baseDialogFragment == null) {
            baseDialogFragment = new InvalidInsuranceOrderDialogFragment();
            // Capacity 2 matches the two entries, the insurance and the type.
            final Bundle args = new Bundle(2);
            // The key name says company id but the value is the whole CustomerInsurance, stored as
            // Serializable.
            args.putSerializable("KEY_COMPANY_ID", insurance);
            args.putInt("type", type);
            baseDialogFragment.setArguments(args);
        } else {
            InvalidInsuranceOrderDialogFragment invalidInsuranceOrderDialogFragment = (InvalidInsuranceOrderDialogFragment)
                    baseDialogFragment;
            invalidInsuranceOrderDialogFragment.insurance = insurance;
            invalidInsuranceOrderDialogFragment.type = type;
        }

        return baseDialogFragment;
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }

    /**
     * Calls made while a dialog from this class is still showing do nothing, so a burst of
     * failures produces a single dialog.
     */
    public static void showIfNotShown(@NonNull FragmentManager fragmentManager,
                            @NonNull CustomerInsurance insurance, int type) {
        if (!isDialogShown) {
            BaseDialogFragment baseDialogFragment = newInstance(fragmentManager, insurance, type);
            baseDialogFragment.show(fragmentManager, InvalidInsuranceOrderDialogFragment.class.getSimpleName());
            // Set right after show; if the dialog is never dismissed through onDismiss, later
            // calls stay suppressed.
            isDialogShown = true;
        }
    }

    /**
     * Sends the email first, then closes the dialog.
     */
    private void onEmailClicked(View v) {
        sendEmail();
        dismiss();
    }

    private void sendEmail() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // mailto with ACTION_SENDTO limits the chooser to email apps and pre-fills the recipient.
        intent.setData(Uri.parse("mailto:" + insurance.email()));
        startActivity(Intent.createChooser(intent, "Send e-mail to insurance"));
    }

    @OnClick(R.id.btn_ok)
    public void close() {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            insurance = (CustomerInsurance) getArguments().getSerializable("KEY_COMPANY_ID");
            getArguments().getInt("type");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        // make the dialog window focusable, including for the input method
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent because the Dialog supplies the window.
        View content = inflater.inflate(R.layout.dialog_invalid_insurance_order_md, null);
        ButterKnife.bind(this, content);

        // The status enum supplies the title resource, and the insurance name fills its format
        // argument.
        SpannableUtils.setSpannable(getString(insurance.insuranceForOrderStatus().getFailedDialogTitle(), insurance.name()), mTitleTv);

        // Statuses without a case here leave the message view with its layout default text.
        switch (insurance.insuranceForOrderStatus()) {
            case BALANCE_INSUFFICIENT:
                mMessageTv.setText(getString(R.string.insurance_insufficient_balance_message_appointmen_md));
                break;
            case POLICY_EXPIRED:
               mMessageTv.setText(getString(R.string.insurance_expired_message_appointment_md));
                break;
            case BENEFITS_UPDATING:
                mMessageTv.setText(getString( R.string.insurance_status_benefits_updating_message_appointmen_md));
                break;
            case NEW_UPDATING:
                mMessageTv.setText(getString(R.string.scheme_expired_message));
                break;
        }

        // The email row is shown and clickable only when the insurer has a non-empty address.
        if (!TextUtils.isEmpty(insurance.email())) {
            mEmailLl.setVisibility(View.VISIBLE);

            SpannableString underlinedEmail = new SpannableString(insurance.email());
            // The underline covers the full address, from 0 to its length.
            underlinedEmail.setSpan(new UnderlineSpan(), 0, underlinedEmail.length(), 0);
            mEmailTv.setText(underlinedEmail);
            mEmailLl.setOnClickListener(this::onEmailClicked);
        } else {
            mEmailLl.setVisibility(View.GONE);
        }

        return content;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reset before super so the flag is already false once the dialog is gone, allowing the
        // next showIfNotShown to display a new one.
        isDialogShown = false;
        super.onDismiss(dialog);
    }
}
