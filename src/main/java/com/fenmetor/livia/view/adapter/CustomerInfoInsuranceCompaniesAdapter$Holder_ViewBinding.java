/*
 * Connects an insurance row's name, number and avatar views to
 * CustomerInfoInsuranceCompaniesAdapter.Holder and releases them later. This must run on the
 * inflated row before Holder.bind touches the fields, or those fields are still null. Each lookup
 * is required, so a missing id or a wrong view type throws at construction.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class CustomerInfoInsuranceCompaniesAdapter$Holder_ViewBinding implements Unbinder {
  private CustomerInfoInsuranceCompaniesAdapter.Holder target;

  public CustomerInfoInsuranceCompaniesAdapter$Holder_ViewBinding(
      CustomerInfoInsuranceCompaniesAdapter.Holder target, View source) {
    this.target = target;

    target.mInsuranceName = Utils.findRequiredViewAsType(source, R.id.tv_insurance_name, "field 'mInsuranceName'", TextView.class);
    target.mMembershipNumber = Utils.findRequiredViewAsType(source, R.id.tv_insurance_number, "field 'mMembershipNumber'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iv_insurance_avatar, "field 'mAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomerInfoInsuranceCompaniesAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes unbind one-shot; the three view fields are then nulled so the
    // holder no longer references the row's views.
    this.target = null;

    target.mInsuranceName = null;
    target.mMembershipNumber = null;
    target.mAvatar = null;
  }
}
