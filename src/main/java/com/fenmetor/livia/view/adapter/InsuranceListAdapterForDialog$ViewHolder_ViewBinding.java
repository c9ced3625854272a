/*
 * Connects the name TextView and the avatar ImageView of an
 * InsuranceListAdapterForDialog.ViewHolder to the views with ids tv_insurance_name and
 * iv_insurance_avatar in the row, and sets both fields back to null on unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class InsuranceListAdapterForDialog$ViewHolder_ViewBinding implements Unbinder {
  private InsuranceListAdapterForDialog.ViewHolder target;

  public InsuranceListAdapterForDialog$ViewHolder_ViewBinding(InsuranceListAdapterForDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_insurance_name, "field 'mTitleTextView'", TextView.class);
    target.ivInsuranceImage = Utils.findRequiredViewAsType(source, R.id.iv_insurance_avatar, "field 'ivInsuranceImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    InsuranceListAdapterForDialog.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.ivInsuranceImage = null;
  }
}
