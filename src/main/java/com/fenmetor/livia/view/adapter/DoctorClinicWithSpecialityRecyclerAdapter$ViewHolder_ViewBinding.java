/*
 * Binds the six views of a clinic row to DoctorClinicWithSpecialityRecyclerAdapter.ViewHolder and
 * clears them on unbind. The class name matches that nested holder's binary name, which is how
 * ButterKnife.bind in the holder's constructor finds this binder. Renaming either class breaks
 * that lookup.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class DoctorClinicWithSpecialityRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DoctorClinicWithSpecialityRecyclerAdapter.ViewHolder target;

  public DoctorClinicWithSpecialityRecyclerAdapter$ViewHolder_ViewBinding(DoctorClinicWithSpecialityRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // All six lookups are required, so the row layout must contain every id. The holder's
    // constructor uses recyclerView, llClinic and ivDelete straight after binding and relies on
    // them being non-null.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.llClinic = Utils.findRequiredViewAsType(source, R.id.ll_clinic, "field 'llClinic'", LinearLayout.class);
    target.ivClinicIcon = Utils.findRequiredViewAsType(source, R.id.iv_clinic_avatar, "field 'ivClinicIcon'", ImageView.class);
    target.tvClinicName = Utils.findRequiredViewAsType(source, R.id.tv_clinic_name, "field 'tvClinicName'", TextView.class);
    target.tvClinicAddress = Utils.findRequiredViewAsType(source, R.id.tv_clinic_address, "field 'tvClinicAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_specialities, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DoctorClinicWithSpecialityRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind throws, so the fields are only reset once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.llClinic = null;
    target.ivClinicIcon = null;
    target.tvClinicName = null;
    target.tvClinicAddress = null;
    target.recyclerView = null;
  }
}
