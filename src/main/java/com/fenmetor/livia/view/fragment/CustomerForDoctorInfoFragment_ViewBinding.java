/*
 * Binds the two action buttons of the customer-for-doctor screen on top of the parent's bindings.
 * Each button gets a debouncing listener: write prescription calls openMakePrescriptionFragment
 * and book appointment calls openBookAppointmentFragment. unbind clears both fields and listeners,
 * then lets the parent clear its own.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.customer.CustomerInfoFragment_ViewBinding;

public class CustomerForDoctorInfoFragment_ViewBinding extends CustomerInfoFragment_ViewBinding {
  private CustomerForDoctorInfoFragment target;

  private View writePrescriptionView;

  private View bookAppointmentView;

  public CustomerForDoctorInfoFragment_ViewBinding(final CustomerForDoctorInfoFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each button is looked up once and serves both as the field value and as the click target.
    // The view is also kept here so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_write_prescription, "field 'writePrescriptionBtn' and method 'openMakePrescriptionFragment'");
    target.writePrescriptionBtn = Utils.castView(view, R.id.btn_write_prescription, "field 'writePrescriptionBtn'", Button.class);
    writePrescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMakePrescriptionFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_book_appointment, "field 'bookAppointmentBtn' and method 'openBookAppointmentFragment'");
    target.bookAppointmentBtn = Utils.castView(view, R.id.btn_book_appointment, "field 'bookAppointmentBtn'", Button.class);
    bookAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBookAppointmentFragment();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerForDoctorInfoFragment target = this.target;
    // A second unbind fails here, before the parent is reached, because the first call nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.writePrescriptionBtn = null;
    target.bookAppointmentBtn = null;

    writePrescriptionView.setOnClickListener(null);
    writePrescriptionView = null;
    bookAppointmentView.setOnClickListener(null);
    bookAppointmentView = null;

    // Called last, so the parent clears its bindings only after this class has cleared its fields
    // and listeners.
    super.unbind();
  }
}
