/*
 * Binds BaseOrderReviewFragment's fields to views of its layout, wires the make-order button and
 * releases both on unbind. The constructor binds the base map views first, then looks up each view
 * by id. Required lookups fail when a view is missing, while recycler_tab_layout and rv_images may
 * come back null. unbind clears the fields and the click listener once and refuses a second call.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.nshmura.recyclertablayout.RecyclerTabLayout;

import uk.co.senab.photoview.PhotoView;

public class BaseOrderReviewFragment_ViewBinding extends BaseMapFragment_ViewBinding {
  /**
   * Fragment being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private BaseOrderReviewFragment target;

  /**
   * Kept so unbind can remove the click listener from the button.
   */
  private View viewMakeOrder;

  @UiThread
  public BaseOrderReviewFragment_ViewBinding(final BaseOrderReviewFragment target, View source) {
    // Base map fragment views are bound before this class's own fields.
    super(target, source);

    this.target = target;

    View view;
    // Optional lookups return null instead of failing, matching the @Nullable fields.
    target.recyclerTabLayout = Utils.findOptionalViewAsType(source, R.id.recycler_tab_layout, "field 'recyclerTabLayout'", RecyclerTabLayout.class);
    // Required lookups throw, using the quoted field description, when the id is missing or the
    // view has the wrong type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_drugs_title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRecyclerView'", RecyclerView.class);
    target.mPrescriptionPhotoView = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mPrescriptionPhotoView'", PhotoView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRootView'", RelativeLayout.class);
    target.cardViewPharmacy = Utils.findRequiredViewAsType(source, R.id.cv_pharmacy_info, "field 'cardViewPharmacy'", CardView.class);
    target.ivPharmacyPhoto = Utils.findRequiredViewAsType(source, R.id.iv_pharmacy_photo, "field 'ivPharmacyPhoto'", ImageView.class);
    target.tvPharmacyName = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_name, "field 'tvPharmacyName'", TextView.class);
    target.tvPharmacyAddress = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_address, "field 'tvPharmacyAddress'", TextView.class);
    target.vPharmacyDivider = Utils.findRequiredView(source, R.id.v_pharmacy_divider, "field 'vPharmacyDivider'");
    target.rvImages = Utils.findOptionalViewAsType(source, R.id.rv_images, "field 'rvImages'", ViewPager.class);
    target.mCardViewPatientInsurance = Utils.findRequiredViewAsType(source, R.id.cv_patient_insurance_info, "field 'mCardViewPatientInsurance'", CardView.class);
    target.mTvPatientInsuranceName = Utils.findRequiredViewAsType(source, R.id.tv_patient_insurance_company_name, "field 'mTvPatientInsuranceName'", TextView.class);
    target.mTvPatientInsuranceNumber = Utils.findRequiredViewAsType(source, R.id.tv_patient_insurance_company_number, "field 'mTvPatientInsuranceNumber'", TextView.class);
    target.mTvPatientInsuranceMaxSum = Utils.findRequiredViewAsType(source, R.id.tv_patient_insurance_company_max_sum, "field 'mTvPatientInsuranceMaxSum'", TextView.class);
    target.mIvPatientInsurance = Utils.findRequiredViewAsType(source, R.id.iv_patient_insurance_company_avatar, "field 'mIvPatientInsurance'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_make_order, "method 'makeOrder'");
    viewMakeOrder = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls makeOrder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.makeOrder();
      }
    });
  }

  @Override
  public void unbind() {
    BaseOrderReviewFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTabLayout = null;
    target.mTitle = null;
    target.mRecyclerView = null;
    target.mPrescriptionPhotoView = null;
    target.mRootView = null;
    target.cardViewPharmacy = null;
    target.ivPharmacyPhoto = null;
    target.tvPharmacyName = null;
    target.tvPharmacyAddress = null;
    target.vPharmacyDivider = null;
    target.rvImages = null;
    target.mCardViewPatientInsurance = null;
    target.mTvPatientInsuranceName = null;
    target.mTvPatientInsuranceNumber = null;
    target.mTvPatientInsuranceMaxSum = null;
    target.mIvPatientInsurance = null;

    // Detaching the listener stops the button from holding a reference to the fragment.
    viewMakeOrder.setOnClickListener(null);
    viewMakeOrder = null;

    // Base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
