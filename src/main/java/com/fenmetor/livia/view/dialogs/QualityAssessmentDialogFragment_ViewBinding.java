/*
 * Binds a QualityAssessmentDialogFragment to its layout by storing the required smiles radio group
 * and rating text view in its fields. This must happen before the fragment sets its change
 * listener. unbind nulls both fields and throws IllegalStateException if the bindings were already
 * cleared.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class QualityAssessmentDialogFragment_ViewBinding implements Unbinder {
  private QualityAssessmentDialogFragment target;

  public QualityAssessmentDialogFragment_ViewBinding(QualityAssessmentDialogFragment target,
      View source) {
    this.target = target;

    target.mSmilesRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_smiles, "field 'mSmilesRadioGroup'", RadioGroup.class);
    target.mRatingTextView = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'mRatingTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    QualityAssessmentDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmilesRadioGroup = null;
    target.mRatingTextView = null;
  }
}
