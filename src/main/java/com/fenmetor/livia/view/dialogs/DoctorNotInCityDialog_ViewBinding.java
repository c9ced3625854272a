/*
 * Connects DoctorNotInCityDialog to its layout by assigning tvMessage, btnContinue and btnCancel
 * and sending the two buttons to onViewClicked and onClickCancel. unbind clears the three fields
 * and both listeners, and a second call throws.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class DoctorNotInCityDialog_ViewBinding implements Unbinder {
  private DoctorNotInCityDialog target;

  private View viewContinue;

  private View viewCancel;

  public DoctorNotInCityDialog_ViewBinding(final DoctorNotInCityDialog target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // The button view is found once and serves both the typed btnContinue field and the listener;
    // castView throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClickCancel'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the dialog reachable so its three view fields can be nulled after the
    // target field is cleared.
    DoctorNotInCityDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.btnContinue = null;
    target.btnCancel = null;

    viewContinue.setOnClickListener(null);
    viewContinue = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
