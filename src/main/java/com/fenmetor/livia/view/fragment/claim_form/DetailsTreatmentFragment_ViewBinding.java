/*
 * Binds DetailsTreatmentFragment's fields to views in the given layout, wires the save click, and
 * undoes both in unbind. The constructor looks each view up by id and casts it where a type is
 * declared. The save view is also kept in its own field so that unbind can remove its listener.
 * unbind may run only once per binding.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.widgets.ImageTextTextView;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.ProgressLayout;

public class DetailsTreatmentFragment_ViewBinding implements Unbinder {
  private DetailsTreatmentFragment target;

  private View viewSave;

  public DetailsTreatmentFragment_ViewBinding(final DetailsTreatmentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing or the view has the
    // wrong type, and the message names the field involved.
    target.mILAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'mILAmount'", InputLayout.class);
    target.ittDateTreatment = Utils.findRequiredViewAsType(source, R.id.itt_date_treatment, "field 'ittDateTreatment'", ImageTextTextView.class);
    target.vProcedure = Utils.findRequiredView(source, R.id.ll_treatment_procedure_details, "field 'vProcedure'");
    target.mVProceduresSearch = Utils.findRequiredView(source, R.id.v_procedures_search, "field 'mVProceduresSearch'");
    target.mInputLayoutProcedure = Utils.findRequiredViewAsType(source, R.id.il_procedure, "field 'mInputLayoutProcedure'", InputLayout.class);
    target.mProcedureResultsCardView = Utils.findRequiredViewAsType(source, R.id.cv_procedures, "field 'mProcedureResultsCardView'", CardView.class);
    target.mProcedureResultsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_procedures, "field 'mProcedureResultsRecyclerView'", RecyclerView.class);
    target.mProgressLayoutProcedureSearch = Utils.findRequiredViewAsType(source, R.id.pl_search_procedure, "field 'mProgressLayoutProcedureSearch'", ProgressLayout.class);
    target.mQuantitySpinner = Utils.findRequiredViewAsType(source, R.id.sp_treatment_quantity, "field 'mQuantitySpinner'", AppCompatSpinner.class);
    target.llDrug = Utils.findRequiredView(source, R.id.ll_treatment_drug, "field 'llDrug'");
    target.tvDrugName = Utils.findRequiredViewAsType(source, R.id.tv_drug_name, "field 'tvDrugName'", TextView.class);
    target.mDrugFormsSpinner = Utils.findRequiredViewAsType(source, R.id.sp_drug_forms, "field 'mDrugFormsSpinner'", AppCompatSpinner.class);
    // The same view fills mViewSaveTreatment and carries the save click, so the lookup message
    // names both uses.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mViewSaveTreatment' and method 'save'");
    target.mViewSaveTreatment = view;
    viewSave = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap does not call
    // save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
    target.mViewRoot = Utils.findRequiredView(source, R.id.v_treatment_details_root, "field 'mViewRoot'");
  }

  @Override
  public void unbind() {
    DetailsTreatmentFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mILAmount = null;
    target.ittDateTreatment = null;
    target.vProcedure = null;
    target.mVProceduresSearch = null;
    target.mInputLayoutProcedure = null;
    target.mProcedureResultsCardView = null;
    target.mProcedureResultsRecyclerView = null;
    target.mProgressLayoutProcedureSearch = null;
    target.mQuantitySpinner = null;
    target.llDrug = null;
    target.tvDrugName = null;
    target.mDrugFormsSpinner = null;
    target.mViewSaveTreatment = null;
    target.mViewRoot = null;

    // The listener is removed through the kept viewSave reference, because the fragment's own
    // field is already null at this point.
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
