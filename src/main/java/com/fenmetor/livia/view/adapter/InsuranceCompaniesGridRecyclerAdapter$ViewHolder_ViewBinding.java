/*
 * Connects the title TextView of an InsuranceCompaniesGridRecyclerAdapter.ViewHolder to the view
 * with id tv_doctor_insurance_name inside the row, and clears that reference again when unbind is
 * called.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class InsuranceCompaniesGridRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InsuranceCompaniesGridRecyclerAdapter.ViewHolder target;

  public InsuranceCompaniesGridRecyclerAdapter$ViewHolder_ViewBinding(
      InsuranceCompaniesGridRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_doctor_insurance_name, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    InsuranceCompaniesGridRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
  }
}
