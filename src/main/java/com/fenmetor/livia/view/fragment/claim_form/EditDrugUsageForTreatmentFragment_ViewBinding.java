/*
 * Connects EditDrugUsageForTreatmentFragment to its layout with ButterKnife. The constructor looks
 * up the name, date and amount views and the two spinners, and wires the save button to save();
 * unbind reverses all of this. Each lookup is required, so a layout without one of these ids fails
 * at bind time.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.widgets.ImageTextTextView;
import com.fenmetor.livia.view.widgets.InputLayout;

public class EditDrugUsageForTreatmentFragment_ViewBinding implements Unbinder {
  private EditDrugUsageForTreatmentFragment target;

  private View saveView;

  public EditDrugUsageForTreatmentFragment_ViewBinding(final EditDrugUsageForTreatmentFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvDrugName = Utils.findRequiredViewAsType(source, R.id.tv_drug_name, "field 'tvDrugName'", TextView.class);
    target.ittDateTreatment = Utils.findRequiredViewAsType(source, R.id.itt_date_treatment, "field 'ittDateTreatment'", ImageTextTextView.class);
    target.mDrugFormsSpinner = Utils.findRequiredViewAsType(source, R.id.sp_drug_forms, "field 'mDrugFormsSpinner'", AppCompatSpinner.class);
    target.mQuantitySpinner = Utils.findRequiredViewAsType(source, R.id.sp_treatment_quantity, "field 'mQuantitySpinner'", AppCompatSpinner.class);
    target.mILAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'mILAmount'", InputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_create_claim_treatment, "method 'save'");
    saveView = view;
    // DebouncingOnClickListener drops quick repeat clicks, so a fast double tap does not call save
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    EditDrugUsageForTreatmentFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDrugName = null;
    target.ittDateTreatment = null;
    target.mDrugFormsSpinner = null;
    target.mQuantitySpinner = null;
    target.mILAmount = null;

    // Removing the listener means the button no longer refers to the fragment after unbind.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
