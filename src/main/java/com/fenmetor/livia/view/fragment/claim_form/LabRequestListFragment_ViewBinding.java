/*
 * Binds LabRequestListFragment's own views on top of the paginated list base binding. It looks up
 * the header and empty-list text views and makes the button call reviewClaimFrom. unbind clears
 * these first and then lets the base class clear its own bindings.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment_ViewBinding;

public class LabRequestListFragment_ViewBinding extends BaseListWistWithPaginationFragment_ViewBinding {
  private LabRequestListFragment target;

  private View reviewClaimFormView;

  public LabRequestListFragment_ViewBinding(final LabRequestListFragment target, View source) {
    // The base binding runs first, so the shared list views are bound before this class adds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    target.mTextTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_rv_header, "field 'mTextTotalAmount'", TextView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_review_claim_form, "method 'reviewClaimFrom'");
    reviewClaimFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reviewClaimFrom();
      }
    });
  }

  @Override
  public void unbind() {
    LabRequestListFragment target = this.target;
    // A second unbind throws because the first one cleared target, so super.unbind runs only once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTotalAmount = null;
    target.mTvNoData = null;

    reviewClaimFormView.setOnClickListener(null);
    reviewClaimFormView = null;

    // The base bindings are released after this class's own.
    super.unbind();
  }
}
