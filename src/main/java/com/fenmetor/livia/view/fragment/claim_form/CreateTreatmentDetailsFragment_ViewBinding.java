/*
 * Connects CreateTreatmentDetailsFragment's amount input, date label and quantity spinner to its
 * fields and sends debounced clicks on the create button to create(). Every lookup is required, so
 * a layout missing any of these ids fails when the binding is made. unbind nulls the three fields
 * and detaches the click listener. Because target is cleared first, a second unbind throws
 * IllegalStateException.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.widgets.ImageTextTextView;
import com.fenmetor.livia.view.widgets.InputLayout;

public class CreateTreatmentDetailsFragment_ViewBinding implements Unbinder {
  private CreateTreatmentDetailsFragment target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View createView;

  public CreateTreatmentDetailsFragment_ViewBinding(final CreateTreatmentDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    target.mILAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'mILAmount'", InputLayout.class);
    target.ittDateTreatment = Utils.findRequiredViewAsType(source, R.id.itt_date_treatment, "field 'ittDateTreatment'", ImageTextTextView.class);
    target.mQuantitySpinner = Utils.findRequiredViewAsType(source, R.id.sp_treatment_quantity, "field 'mQuantitySpinner'", AppCompatSpinner.class);
    // Only the click listener is attached; no field on the fragment holds this button.
    view = Utils.findRequiredView(source, R.id.btn_create_treatment, "method 'create'");
    createView = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a fast double tap does
    // not call create twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.create();
      }
    });
  }

  @Override
  public void unbind() {
    CreateTreatmentDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mILAmount = null;
    target.ittDateTreatment = null;
    target.mQuantitySpinner = null;

    createView.setOnClickListener(null);
    createView = null;
  }
}
