/*
 * Binds the date field, error text and next button of BaseChooseTimeFromEmptysFragment on top of
 * the base pagination binding. Debounced clicks on the date field go to changeDate and clicks on
 * the next button go to next.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment_ViewBinding;
import com.fenmetor.livia.view.widgets.ImageTextTextView;

public class BaseChooseTimeFromEmptysFragment_ViewBinding extends BaseListWistWithPaginationFragment_ViewBinding {
  private BaseChooseTimeFromEmptysFragment target;

  private View viewSelectDate;

  private View viewNext;

  public BaseChooseTimeFromEmptysFragment_ViewBinding(final BaseChooseTimeFromEmptysFragment target,
      View source) {
    // The base binding runs first, so the inherited list views are bound before these.
    super(target, source);

    this.target = target;

    View view;
    // The date view is looked up once and serves both as the mChosenDate field and as the
    // changeDate click target.
    view = Utils.findRequiredView(source, R.id.ittv_select_date, "field 'mChosenDate' and method 'changeDate'");
    target.mChosenDate = Utils.castView(view, R.id.ittv_select_date, "field 'mChosenDate'", ImageTextTextView.class);
    viewSelectDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View p0) {
        target.changeDate();
      }
    });
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvErrorMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    final BaseChooseTimeFromEmptysFragment target = this.target;
    // A second unbind throws; own fields and listeners are cleared before super.unbind releases
    // the inherited ones.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChosenDate = null;
    target.tvErrorMessage = null;

    viewSelectDate.setOnClickListener(null);
    viewSelectDate = null;
    viewNext.setOnClickListener(null);
    viewNext = null;

    super.unbind();
  }
}
