/*
 * Binds DiagnosisHistoryForClaimFragment's fields and click handlers to its layout and removes
 * them in unbind. Three views get click listeners: the first-diagnosis date text, the next button
 * and the claims-history button. Only the date text also fills a fragment field, so the two
 * buttons are held here solely for removing their listeners later.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.widgets.InputLayout;

public class DiagnosisHistoryForClaimFragment_ViewBinding implements Unbinder {
  private DiagnosisHistoryForClaimFragment target;

  private View viewDateWasFirstDiagnosis;

  private View viewNext;

  private View viewGetDataFromClaimsHistory;

  public DiagnosisHistoryForClaimFragment_ViewBinding(
      final DiagnosisHistoryForClaimFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_date_was_first_diagnosis, "field 'mDateWasFirstDiagnosis' and method 'redactDateWasFirstDiagnosis'");
    target.mDateWasFirstDiagnosis = Utils.castView(view, R.id.tv_date_was_first_diagnosis, "field 'mDateWasFirstDiagnosis'", TextView.class);
    viewDateWasFirstDiagnosis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.redactDateWasFirstDiagnosis();
      }
    });
    target.mDetailsPreviousTreatment = Utils.findRequiredViewAsType(source, R.id.et_details_previous_treatment, "field 'mDetailsPreviousTreatment'", InputLayout.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider_et, "field 'vDivider'");
    target.tvEtHint = Utils.findRequiredViewAsType(source, R.id.tv_et_hint, "field 'tvEtHint'", TextView.class);
    target.et_details_previous_treatment_text = Utils.findRequiredViewAsType(source, R.id.et_details_previous_treatment_text, "field 'et_details_previous_treatment_text'", TextView.class);
    // The buttons are looked up only for their click handlers; no fragment field holds them.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_data_from_claims_history, "method 'getDateFromClaimsHistory'");
    viewGetDataFromClaimsHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getDateFromClaimsHistory();
      }
    });
  }

  @Override
  public void unbind() {
    DiagnosisHistoryForClaimFragment target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateWasFirstDiagnosis = null;
    target.mDetailsPreviousTreatment = null;
    target.vDivider = null;
    target.tvEtHint = null;
    target.et_details_previous_treatment_text = null;

    // Listeners are cleared through the saved references, since the buttons have no fragment
    // fields to reach them by.
    viewDateWasFirstDiagnosis.setOnClickListener(null);
    viewDateWasFirstDiagnosis = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewGetDataFromClaimsHistory.setOnClickListener(null);
    viewGetDataFromClaimsHistory = null;
  }
}
