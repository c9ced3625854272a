/*
 * Connects the pharmacy-row view holder to the views of its item layout with ButterKnife. The
 * constructor finds each required view by id under the row's root view and stores it in the
 * matching holder field. unbind() later sets those same fields back to null and detaches the
 * holder, so the two methods must always cover the same set of fields.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.widgets.CustomFloatingActionButton;

/**
 * Holds the one view holder whose fields it fills, from construction until unbind() is called.
 */
public class OrderPharmaciesAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); a null value marks the bindings as
   * cleared.
   */
  private OrderPharmaciesAdapter.ViewHolder target;

  /**
   * Each lookup searches under source for the id and checks the view's type. A missing or wrongly
   * typed view makes construction fail, and the quoted text names the holder field that was being
   * filled.
   */
  public OrderPharmaciesAdapter$ViewHolder_ViewBinding(OrderPharmaciesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Assignment order does not matter, because each lookup is independent of the others.
    target.linearPharmacy = Utils.findRequiredViewAsType(source, R.id.ll_pharmacy, "field 'linearPharmacy'", LinearLayout.class);
    target.tvPharmacyLabel = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_label, "field 'tvPharmacyLabel'", TextView.class);
    target.tvPharmacyPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_phone_number, "field 'tvPharmacyPhoneNumber'", TextView.class);
    target.fabPhone = Utils.findRequiredViewAsType(source, R.id.fab_pharmacy_admin_call, "field 'fabPhone'", CustomFloatingActionButton.class);
    target.mPharmacyPhotoImageView = Utils.findRequiredViewAsType(source, R.id.iv_pharmacy_photo, "field 'mPharmacyPhotoImageView'", ImageView.class);
    target.mPharmacyDoneImageView = Utils.findRequiredViewAsType(source, R.id.iv_done_arrow, "field 'mPharmacyDoneImageView'", ImageView.class);
    target.linearDelivery = Utils.findRequiredViewAsType(source, R.id.ll_delivery_man, "field 'linearDelivery'", LinearLayout.class);
    target.tvDeliveryManName = Utils.findRequiredViewAsType(source, R.id.tv_delivery_man_name, "field 'tvDeliveryManName'", TextView.class);
    target.mDeliveryPhotoImageView = Utils.findRequiredViewAsType(source, R.id.iv_delivery_photo, "field 'mDeliveryPhotoImageView'", ImageView.class);
    target.linearCustomer = Utils.findRequiredViewAsType(source, R.id.ll_customer_man, "field 'linearCustomer'", LinearLayout.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.mCustomerPhotoImageView = Utils.findRequiredViewAsType(source, R.id.iv_customer_photo, "field 'mCustomerPhotoImageView'", ImageView.class);
    target.linearClinic = Utils.findRequiredViewAsType(source, R.id.ll_clinic, "field 'linearClinic'", LinearLayout.class);
    target.tvClinicName = Utils.findRequiredViewAsType(source, R.id.tv_clinic_name, "field 'tvClinicName'", TextView.class);
    target.mClinicPhotoImageView = Utils.findRequiredViewAsType(source, R.id.iv_clinic_photo, "field 'mClinicPhotoImageView'", ImageView.class);
    target.linearDoctor = Utils.findRequiredViewAsType(source, R.id.ll_doctor, "field 'linearDoctor'", LinearLayout.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.mDoctorPhotoImageView = Utils.findRequiredViewAsType(source, R.id.iv_doctor_photo, "field 'mDoctorPhotoImageView'", ImageView.class);
    target.titlePrescription = Utils.findRequiredViewAsType(source, R.id.tv_title_prescription, "field 'titlePrescription'", TextView.class);
    target.cvDrugs = Utils.findRequiredViewAsType(source, R.id.cv_drug, "field 'cvDrugs'", CardView.class);
    target.mDrugsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_drugs, "field 'mDrugsRecyclerView'", RecyclerView.class);
  }

  /**
   * Clears the bindings once, so the holder no longer keeps references to views in an inflated
   * layout.
   */
  @Override
  public void unbind() {
    OrderPharmaciesAdapter.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the holder's fields are nulled, so the cleared state is
    // recorded even though the fields are reset afterwards.
    this.target = null;

    // Every field set in the constructor is reset here, so the holder keeps no references to the
    // row's views.
    target.linearPharmacy = null;
    target.tvPharmacyLabel = null;
    target.tvPharmacyPhoneNumber = null;
    target.fabPhone = null;
    target.mPharmacyPhotoImageView = null;
    target.mPharmacyDoneImageView = null;
    target.linearDelivery = null;
    target.tvDeliveryManName = null;
    target.mDeliveryPhotoImageView = null;
    target.linearCustomer = null;
    target.tvCustomerName = null;
    target.mCustomerPhotoImageView = null;
    target.linearClinic = null;
    target.tvClinicName = null;
    target.mClinicPhotoImageView = null;
    target.linearDoctor = null;
    target.tvDoctorName = null;
    target.mDoctorPhotoImageView = null;
    target.titlePrescription = null;
    target.cvDrugs = null;
    target.mDrugsRecyclerView = null;
  }
}
