/*
 * Shows a sick-note form with the customer's name and age, today's date, the doctor's name,
 * qualification and signature image, and an editable days field. showDialog creates or reuses a
 * fragment tagged with the class's simple name and passes the customer and doctor details through
 * its arguments. onCreateView copies those arguments into fields and then calls populateViews to
 * fill the layout. The send button hands the days text to a static callback only when the text
 * holds more than the fixed suffix. A static isShowing flag blocks a second dialog until onDismiss
 * clears it.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.utils.ImageLoader;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class SickNoteDialog extends BaseDialogFragment {
    @BindView(R.id.btn_send_sick_note)
    Button btnSendSickNote;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_qualification)
    TextView tvDoctorQualification;
    @BindView(R.id.iv_doc_sign)
    ImageView ivDocSign;
    @BindView(R.id.et_days)
    EditText etDays;

    /**
     * Static and shared by every instance, so only one sick-note dialog can be opened through
     * showDialog at a time.
     */
    private static boolean isShowing;
    private static StringListener callback;

    private String customerName;
    /**
     * Boxed, so null means no birth date was supplied; populateViews then shows no age.
     */
    private Long customerDob;

    private String doctorName;
    private String doctorQualification;
    private String doctorSign;

    @Override
    protected AddContactView getPresenter() {
        return null;
    }

    /**
     * Builds the day number, the short month name in the default locale and the four-digit year,
     * separated by single spaces, with no leading zero on the day.
     */
    private String getTodayDate() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.DAY_OF_MONTH) + " " + c.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()) + " " + c.get(Calendar.YEAR);
    }

    private static BaseDialogFragment getOrCreateFragment(FragmentManager fragmentManager, String customerName, Long customerDob, String doctorName, String doctorQualification, String doctorSign) {
        BaseDialogFragment panel = null;
        try {
            panel = (BaseDialogFragment) fragmentManager.findFragmentByTag(SickNoteDialog.class.getSimpleName());
        } catch (Exception e) {
        }
        if (panel == null) {
            panel = new SickNoteDialog();
            Bundle args = new Bundle();
            args.putString("KEY_CUSTOMER_NAME", customerName);
            // Unboxes customerDob, so a null here throws NullPointerException. showDialog takes a
            // primitive long, so that path never passes null.
            args.putLong("KEY_CUSTOMER_DOB", customerDob);
            args.putString("KEY_DOC_NAME", doctorName);
            args.putString("KEY_DOC_QUAL", doctorQualification);
            args.putString("KEY_DOC_SIGN", doctorSign);
            panel.setArguments(args);
        } else {
            ((SickNoteDialog) panel).customerName = customerName;
            ((SickNoteDialog) panel).customerDob = customerDob;

            ((SickNoteDialog) panel).doctorName = doctorName;
            ((SickNoteDialog) panel).doctorQualification = doctorQualification;
            ((SickNoteDialog) panel).doctorSign = doctorSign;
        }

        return panel;
    }

    private void populateViews() {
        tvCustomerName.setText(customerName);
        // A birth date of zero or less is treated as unknown and no age is added.
        if (customerDob != null && customerDob > 0) {

            Calendar dob = new GregorianCalendar();
            dob.setTimeInMillis(customerDob);

            Calendar today = new GregorianCalendar();
            today.setTime(Calendar.getInstance().getTime());
            // Age is the difference of calendar years, less one while this year's birthday is
            // still ahead.
            int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
            // For example, a 30-year gap where the birthday falls on the 20th and today is the
            // 10th of the same month gives an age of 29.
            if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)
                    || (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                    && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)))
                age--;

            // An age of 0 or less adds nothing; 1 appends ", 1 year" and a larger age such as 29
            // appends ", 29 years" after the name.
            String toText = age > 0 ? ", " : "";
            if (age > 1)
                tvCustomerName.setText(tvCustomerName.getText() + toText + age + " years");
            else if (age == 1)
                tvCustomerName.setText(tvCustomerName.getText() + toText + age + " year");
        }
        // The date shown is always the device's current day, not any date passed in.
        tvDate.setText(getTodayDate());
        tvDoctorName.setText(doctorName);
        tvDoctorQualification.setText(doctorQualification);
        ImageLoader.loadCircularImageNoCache(getActivity(), ivDocSign, doctorSign);

        // Place the cursor before the fixed "days of bed" suffix
        etDays.setSelection(etDays.getText().toString().length() - getString(R.string.days_of_bed).length());
        // Focusing the field, together with the always-visible soft input mode set in
        // onCreateDialog, brings up the keyboard for typing the days.
        etDays.requestFocus();
    }

    public static void showDialog(String customerName,
                              long customerDob, String doctorName, String doctorQualification, String doctorSign, FragmentManager fragmentManager,
                              StringListener callback) {
        // While a dialog is showing, new details are ignored and only the callback is replaced.
        if (!isShowing) {
            getOrCreateFragment(fragmentManager, customerName, customerDob, doctorName, doctorQualification, doctorSign).show(fragmentManager, SickNoteDialog.class.getSimpleName());
            isShowing = true;
        }
        SickNoteDialog.callback = callback;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside touches do not close the dialog, but the back key can, because it stays
        // cancelable.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Asks for the keyboard to be shown as soon as the window appears.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sick_note, null);
        ButterKnife.bind(this, view);

        // Each detail is copied only when its key exists, so a missing key leaves the field as set
        // by getOrCreateFragment.
        if (getArguments() != null) {
            if (getArguments().containsKey("KEY_CUSTOMER_NAME")) {
                customerName = getArguments().getString("KEY_CUSTOMER_NAME");
            }
            if (getArguments().containsKey("KEY_CUSTOMER_DOB")) {
                customerDob = getArguments().getLong("KEY_CUSTOMER_DOB");
            }
            if (getArguments().containsKey("KEY_DOC_NAME")) {
                doctorName = getArguments().getString("KEY_DOC_NAME");
            }
            if (getArguments().containsKey("KEY_DOC_QUAL")) {
                doctorQualification = getArguments().getString("KEY_DOC_QUAL");
            }
            if (getArguments().containsKey("KEY_DOC_SIGN")) {
                doctorSign = getArguments().getString("KEY_DOC_SIGN");
            }

        }

        // This must run after ButterKnife.bind and after the arguments are read, because it uses
        // the bound views and the copied fields.
        populateViews();
        return view;
    }

    @OnClick(R.id.btn_send_sick_note)
    public void onClickSendNotes() {
        // Text holding nothing besides the fixed suffix is refused; the callback gets the whole
        // field text as it stands.
        if (!TextUtils.isEmpty(etDays.getText().toString().replace(getString(R.string.days_of_bed), "").trim())) {
            callback.onStringSelected(etDays.getText().toString());
            dismiss();
        } else
            Toast.makeText(getContext(), getString(R.string.please_add_sick_note), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reset before super so showDialog can open the dialog again.
        isShowing = false;
        // When the fragment is being recreated the callback is kept, so the rebuilt dialog can
        // still report the note.
        if (!isRecreating(this))
            callback = null;
        super.onDismiss(dialog);
    }
}
