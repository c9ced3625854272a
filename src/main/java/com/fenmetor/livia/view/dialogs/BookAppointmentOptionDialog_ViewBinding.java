/*
 * Wires BookAppointmentOptionDialog to its layout. The two option rows are stored as fields and
 * get their own click handlers, while proceed and cancel only get handlers that pass the clicked
 * view to onClickButton. unbind clears the fields and all four listeners and may be called once; a
 * second call throws.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class BookAppointmentOptionDialog_ViewBinding implements Unbinder {
  private BookAppointmentOptionDialog target;

  private View onlineAppointmentView;

  private View clinicAppointmentView;

  private View buttonProceedView;

  private View buttonCancelView;

  public BookAppointmentOptionDialog_ViewBinding(BookAppointmentOptionDialog target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the tvOnline field and the onClickOnline handler; castView then
    // checks that the view is a LinearLayout and fails with the field name otherwise.
    view = Utils.findRequiredView(source, R.id.tv_online_appointment, "field 'tvOnline' and method 'onClickOnline'");
    target.tvOnline = Utils.castView(view, R.id.tv_online_appointment, "field 'tvOnline'", LinearLayout.class);
    onlineAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOnline();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clinic_appointment, "field 'tvInclinic' and method 'onClickInClinic'");
    target.tvInclinic = Utils.castView(view, R.id.tv_clinic_appointment, "field 'tvInclinic'", LinearLayout.class);
    clinicAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInClinic();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_proceed, "method 'onClickButton'");
    buttonProceedView = view;
    // Proceed and cancel share onClickButton, which tells them apart by the id of the view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onClickButton'");
    buttonCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so its fields can still be cleared after this.target
    // is nulled.
    BookAppointmentOptionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOnline = null;
    target.tvInclinic = null;

    onlineAppointmentView.setOnClickListener(null);
    onlineAppointmentView = null;
    clinicAppointmentView.setOnClickListener(null);
    clinicAppointmentView = null;
    buttonProceedView.setOnClickListener(null);
    buttonProceedView = null;
    buttonCancelView.setOnClickListener(null);
    buttonCancelView = null;
  }
}
