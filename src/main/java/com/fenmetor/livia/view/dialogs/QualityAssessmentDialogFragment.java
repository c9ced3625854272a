/*
 * Shows a quality-assessment AlertDialog with a radio group of smiles that updates a rating label
 * as the choice changes, and a send button that opens QualityFeedbackDialogFragment. The content
 * view is inflated and bound in onCreateDialog. onResume then polls through the handler every 100
 * ms until the radio group is laid out, and selects the normal smile if nothing is checked.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.QualityType;
import com.fenmetor.livia.presenter.base.AddContactView;

public class QualityAssessmentDialogFragment extends BaseDialogFragment {

    // UI components
    @BindView(R.id.rg_smiles)
    RadioGroup mSmilesRadioGroup;
    @BindView(R.id.tv_rating)
    TextView mRatingTextView;


    private void setupListeners() {
        mSmilesRadioGroup.setOnCheckedChangeListener((radioGroup, value) -> {
            onRatingChanged(radioGroup, value);
        });

    }

    private View createContentView() {
        View view = LayoutInflater.from(getContext())
                                  .inflate(R.layout.layout_quality_assessment, null, false);
        ButterKnife.bind(this, view);
        setupListeners();
        return view;
    }

    // The rating was changed
    private void onRatingChanged(RadioGroup radioGroup, int value) {
        // The checked button id is mapped to a QualityType, and that type's rating text for the
        // current context fills the label.
        mRatingTextView.setText(
            QualityType.getQualityByButtonId(value).getRating(getContext())
        );
    }

    // The send button handler
    private void onSendClicked(DialogInterface dialogInterface, int i) {
        QualityFeedbackDialogFragment.showDialog(getFragmentManager());
    }

    // This hack selects smile by default on each dialog start.
    private void selectDefaultSmile() {
        // A height under 20 pixels is taken as not yet laid out. Earlier posts are removed first
        // so only one retry is pending.
        if (mSmilesRadioGroup.getHeight() < 20) { // Wait for the view is rendered
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(() -> selectDefaultSmile(), 100);
        } else if (mSmilesRadioGroup.getCheckedRadioButtonId() == -1) {
            // Nothing is selected
            mSmilesRadioGroup.check(R.id.rb_smile_normal);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        dialogBuilder.setTitle(R.string.fragment_quality_assessment_title);
        dialogBuilder.setPositiveButton(R.string.button_send, (dialog, i) -> onSendClicked(dialog, i));
        dialogBuilder.setView(createContentView());
        return dialogBuilder.create();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clearing pending posts first keeps repeated resumes from stacking several polling loops.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> selectDefaultSmile(), 100);
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }

}
