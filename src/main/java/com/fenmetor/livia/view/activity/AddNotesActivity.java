/*
 * Drives the note editor for one appointment. Typing toggles the save and delete icons, and
 * focusing the field pulls the saved note in for editing. The icons ask the injected
 * AppNotesPresenter to store or clear the note. setStep, from the ProgressStepView contract the
 * presenter is attached to, either moves the draft into the saved-note label or empties both. The
 * event field carries the latest note text, and both back paths return it to the caller.
 */
package com.fenmetor.livia.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.ProgressStepView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.presenter.AppNotesPresenter;
import com.fenmetor.livia.presenter.model.Clinic;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.Doctor;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.DoctorForBook;

import java.util.List;

import com.fenmetor.livia.BaseApplication;

import javax.inject.Inject;

/**
 * Edits the doctor's note on one appointment, a DoctorEvent passed as "appintment_detail".
 * tvAddNotes shows the saved note and etNote holds the draft. The event goes back to the caller
 * with result code 123.
 */
public class AddNotesActivity extends AppCompatActivity implements ProgressStepView {

    @Inject
    AppNotesPresenter mPresenter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_save)
    ImageView ivSave;
    @BindView(R.id.rl_view_holder)
    RelativeLayout rlViewHolder;
    @BindView(R.id.et_add_note)
    EditText etNote;
    @BindView(R.id.tv_notes)
    TextView tvAddNotes;
    /**
     * The appointment being edited; it stays null when the launching intent lacks the
     * appintment_detail extra. Each save or delete replaces it with the copy that
     * withDocNotesOnAppointment returns.
     */
    private DoctorEvent event;
    /**
     * At most one progress dialog is tracked at a time; the field is null until showProgressDialog
     * first runs.
     */
    private AlertDialog progressDialog;

    /**
     * Called once from onCreate after binding, since both listeners use the bound views.
     */
    private void setupListeners() {
        etNote.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check trims first, so a draft of only spaces such as "   " counts as empty
                // and hides both icons. The etNote.setText("") calls in setStep also pass through
                // here and hide them.
                if (TextUtils.isEmpty(etNote.getText().toString().trim())) {
                    ivSave.setVisibility(View.GONE);
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivSave.setVisibility(View.VISIBLE);
                    ivDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // On focus, move the saved note into the edit field for editing
        etNote.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // An empty saved note leaves the draft untouched when the field gains focus.
                    if (!TextUtils.isEmpty(tvAddNotes.getText().toString().trim())) {
                        etNote.setText(tvAddNotes.getText().toString().trim());
                        // Puts the cursor at the end; for example, a saved note "Call back" of 9
                        // characters gives selection 9.
                        etNote.setSelection(tvAddNotes.getText().toString().trim().length());
                    }
                }
            }
        });

    }

    /**
     * Inflates the dialog body; a message id of 0 means no text, so the message view is hidden
     * instead of showing an empty line.
     */
    private View createProgressView(Context context, int message) {
        View result = LayoutInflater.from(context).inflate(R.layout.layout_progress_dialog, null, false);
        TextView tvMessage = (TextView) result.findViewById(R.id.tv_message);
        if (message != 0) {
            tvMessage.setText(context.getString(message));
            tvMessage.setVisibility(View.VISIBLE);
        } else {
            tvMessage.setVisibility(View.GONE);
        }
        return result;
    }

    @Override
    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showProgressDialog() {
        // An old dialog is dismissed before its reference is replaced, otherwise it would stay on
        // screen with no field left to close it.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder.setTitle(R.string.dialog_progress_title);
        builder.setView(createProgressView(this, 0));
        builder.setCancelable(false);
        progressDialog = builder.show();
        // The width can be set only after show(), once the dialog's window exists; the height
        // follows the content.
        progressDialog.getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.progress_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT);
        // With both flags off, neither an outside touch nor back closes the dialog; only
        // dismissProgressDialog does.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
    }

    @Override
    public void setStep(int step) {
        // Step 2 means the note was deleted
        if (step == 2) {
            tvAddNotes.setText("");
            etNote.setText("");
        } else {
            // Any other step counts as a save: the trimmed draft becomes the shown note, and the
            // draft is cleared and unfocused so the next focus reloads it from tvAddNotes.
            tvAddNotes.setText(this.etNote.getText().toString().trim());
            etNote.setText("");
            etNote.clearFocus();
        }
    }

    /**
     * Returns the current event under appintment_detail with result code 123, so the caller
     * receives any note change made through the icons.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("appintment_detail", event);
        setResult(123, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills mPresenter before it is used further down by attachView.
        BaseApplication.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_notes);
        ButterKnife.bind(this);
        if (getIntent() != null && getIntent().hasExtra("appintment_detail")) {
            event = (DoctorEvent) getIntent().getSerializableExtra("appintment_detail");
            // TextUtils.isEmpty is true for both null and "", so an appointment without a note
            // leaves the label as the layout sets it.
            if (!TextUtils.isEmpty(event.docNotesOnAppointment())) {
                this.tvAddNotes.setText(event.docNotesOnAppointment());
            }
        }
        // Attached only after the views are bound, as setStep and the dialog methods touch them.
        mPresenter.attachView(this);
        setupListeners();
    }

    @OnClick({R.id.iv_back, R.id.iv_delete, R.id.iv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Same result as onBackPressed: the current event with code 123.
                Intent intent = new Intent();
                intent.putExtra("appintment_detail", event);
                setResult(123, intent);
                finish();
                break;
            case R.id.iv_delete:
                event = event.withDocNotesOnAppointment("");
                // The code 2 passed here is the value setStep treats as a deletion; the event copy
                // with an empty note is kept for the result.
                mPresenter.checkUserMakeCall(event.id(), "", 2);
                break;
            case R.id.iv_save:
                ivSave.setEnabled(false);
                // Sends the trimmed draft with code 1; the icon is disabled only for the span of
                // this call.
                mPresenter.checkUserMakeCall(event.id(), etNote.getText().toString().trim(), 1);
                ivSave.setEnabled(true);
                // The event is rebuilt from the draft, so the result returned on back carries the
                // new note.
                event = event.withDocNotesOnAppointment(etNote.getText().toString());
                break;
        }
    }

    /**
     * These remaining contract callbacks are empty, so data, error and navigation events from the
     * presenter have no effect here.
     */
    @Override
    public void onDataLoaded(BaseDTO dto) {

    }

    @Override
    public void onDataUpdated(BaseDTO dto) {

    }

    @Override
    public void showNotRegisteredDialog() {

    }

    @Override
    public void onDataSaved(BaseDTO dto) {

    }

    @Override
    public void onDataDeleted(BaseDTO dto) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showErrorSnackbar(String error) {

    }

    @Override
    public void hideSoftKeyboard() {

    }

    @Override
    public void showSnackbarAction(String title, String str, int str2, View.OnClickListener onClickListener) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onErrorMessage(String error) {

    }

    @Override
    public void dismissSnackbar() {

    }

    @Override
    public void openModeration(boolean visible) {

    }

    @Override
    public void showAlert(String error) {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void goBack() {

    }

    @Override
    public void openSplash() {

    }

    @Override
    public void showCustomMessage(String userMessage, int str, int backendMessage) {

    }

    @Override
    public void showSnackbar(String message) {
    }

    @Override
    public void openBooking(boolean isAbsolvMDEnabled, int clinicId, DoctorForBook doctorForBook, DoctorEvent event, Customer customer, String bookDate, Doctor doctor, Clinic clinic, List<String> symptoms) {
    }
}
