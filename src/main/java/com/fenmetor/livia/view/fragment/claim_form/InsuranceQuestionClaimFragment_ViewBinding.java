/*
 * Binds InsuranceQuestionClaimFragment to its layout with ButterKnife. It looks up the title text
 * view and makes the yes and no buttons call insuranceYes and insuranceNo. Each lookup is
 * required, and unbind clears the field and both listeners.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class InsuranceQuestionClaimFragment_ViewBinding implements Unbinder {
  private InsuranceQuestionClaimFragment target;

  private View yesView;

  private View noView;

  public InsuranceQuestionClaimFragment_ViewBinding(final InsuranceQuestionClaimFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_are_you_insurance, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'insuranceYes'");
    yesView = view;
    // DebouncingOnClickListener drops quick repeat clicks, so a fast double tap reaches the
    // fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.insuranceYes();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'insuranceNo'");
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.insuranceNo();
      }
    });
  }

  @Override
  public void unbind() {
    InsuranceQuestionClaimFragment target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    yesView.setOnClickListener(null);
    yesView = null;
    noView.setOnClickListener(null);
    noView = null;
  }
}
