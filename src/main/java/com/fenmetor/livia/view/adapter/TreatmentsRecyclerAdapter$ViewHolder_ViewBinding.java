/*
 * Connects the six view fields of TreatmentsRecyclerAdapter.ViewHolder to a treatment row and
 * releases them on unbind. Five are type-checked TextViews; the delete control is taken as a plain
 * View, so any view class is accepted for that id.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class TreatmentsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which makes any further unbind call throw.
   */
  private TreatmentsRecyclerAdapter.ViewHolder target;

  public TreatmentsRecyclerAdapter$ViewHolder_ViewBinding(TreatmentsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is absent from the source view's tree.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_treatment_date, "field 'mTvDate'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_treatment_status, "field 'mTvStatus'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_treatment_amount, "field 'mTvAmount'", TextView.class);
    target.mTvProcedure = Utils.findRequiredViewAsType(source, R.id.tv_treatment_procedure, "field 'mTvProcedure'", TextView.class);
    target.mTvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_treatment_quantity, "field 'mTvQuantity'", TextView.class);
    target.mVDelete = Utils.findRequiredView(source, R.id.v_treatment_delete, "field 'mVDelete'");
  }

  @Override
  public void unbind() {
    TreatmentsRecyclerAdapter.ViewHolder target = this.target;
    // Guards against unbinding the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mTvStatus = null;
    target.mTvAmount = null;
    target.mTvProcedure = null;
    target.mTvQuantity = null;
    target.mVDelete = null;
  }
}
