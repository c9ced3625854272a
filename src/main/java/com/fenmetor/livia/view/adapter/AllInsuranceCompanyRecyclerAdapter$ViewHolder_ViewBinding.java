/*
 * Binds the three views of an AllInsuranceCompanyRecyclerAdapter row (avatar image, name text and
 * check box) to the holder's fields and nulls them on unbind; each lookup throws if its id is
 * missing or the view has the wrong type.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class AllInsuranceCompanyRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllInsuranceCompanyRecyclerAdapter.ViewHolder target;

  public AllInsuranceCompanyRecyclerAdapter$ViewHolder_ViewBinding(AllInsuranceCompanyRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_incurance_company_avatar, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_incurance_company_name, "field 'tvName'", TextView.class);
    target.appCompatCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_incurance_company, "field 'appCompatCheckBox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    AllInsuranceCompanyRecyclerAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.appCompatCheckBox = null;
  }
}
