/*
 * Connects the six @OnClick methods of RedactWorkingHoursDialog to views in its content view. The
 * constructor finds each required view by id and sets a DebouncingOnClickListener that calls the
 * matching method, which suppresses rapid repeat clicks. Each view is kept in a field so that
 * unbind can detach its listener and drop its reference.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class RedactWorkingHoursDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind then throws.
   */
  private RedactWorkingHoursDialog target;

  private View viewEndLunchTime;

  private View viewEndWorkTime;

  private View viewStartLunchTime;

  private View viewStartWorkTime;

  private View viewApply;

  private View viewCancel;

  public RedactWorkingHoursDialog_ViewBinding(RedactWorkingHoursDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing. The description string appears in that
    // exception's message.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'apply'");
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.apply();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plusStartWorkTime, "method 'redactStartWorkingTime'");
    viewStartWorkTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redactStartWorkingTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plusEndWorkTime, "method 'redactEndWorkingTime'");
    viewEndWorkTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redactEndWorkingTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plusStartLunchTime, "method 'redactStartLunchTime'");
    viewStartLunchTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redactStartLunchTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plusEndLunchTime, "method 'redactEndLunchTime'");
    viewEndLunchTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redactEndLunchTime();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing the target first means a repeated unbind is rejected before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from holding on to the dialog through their click
    // callbacks.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewApply.setOnClickListener(null);
    viewApply = null;
    viewStartWorkTime.setOnClickListener(null);
    viewStartWorkTime = null;
    viewEndWorkTime.setOnClickListener(null);
    viewEndWorkTime = null;
    viewStartLunchTime.setOnClickListener(null);
    viewStartLunchTime = null;
    viewEndLunchTime.setOnClickListener(null);
    viewEndLunchTime = null;
  }
}
