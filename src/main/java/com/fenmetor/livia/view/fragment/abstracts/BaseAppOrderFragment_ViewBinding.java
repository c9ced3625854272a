/*
 * Looks up each view that BaseAppOrderFragment binds in the given source tree, stores it in the
 * fragment's field, then hooks seven debounced click listeners to methods on the fragment. The
 * constructor does all the binding at once. unbind undoes it by dropping the target reference,
 * nulling the bound fields and removing each listener, and it may run only once per binding.
 * Because the fields are written directly, they cannot be private in BaseAppOrderFragment. Each id
 * must exist in every layout inflated for a screen that uses this binding.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.google.android.flexbox.FlexboxLayout;
import com.nshmura.recyclertablayout.RecyclerTabLayout;
import uk.co.senab.photoview.PhotoView;

/**
 * Binds the views and click handlers of BaseAppOrderFragment; the status screens (OrderInProcessFragment and
 * the others) have no bindings of their own, so ButterKnife uses this one for them. Every view is required.
 */
public class BaseAppOrderFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; null marks a binding that has already been unbound.
   */
  private BaseAppOrderFragment target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener.
   * ll_order_details and tv_appeal_done_disputes are bound only for clicks and have no field on
   * the target to reach them through.
   */
  private View openBootomSheetView;

  private View onClickReorderView;

  private View onClickViewReceiptView;

  private View zoomView;

  private View expandCollapseView;

  private View hidePrescriptionView;

  private View openClamView;

  /**
   * Lookups run in order, and the first missing or mistyped view throws, leaving the fields
   * assigned before it already set on the target.
   */
  public BaseAppOrderFragment_ViewBinding(final BaseAppOrderFragment target, View source) {
    this.target = target;

    // One local is reused for each of the click bindings below.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is
    // not of the given class; the quoted text only names the field in that error message.
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    // The id keeps the layout's spelling "commision" while the field name differs; the id has to
    // match the layout exactly, the field name does not.
    target.rlWithHoldingCommission = Utils.findRequiredViewAsType(source, R.id.rl_withholding_commision, "field 'rlWithHoldingCommission'", RelativeLayout.class);
    target.rlAppealCommission = Utils.findRequiredViewAsType(source, R.id.rl_appeal_commision, "field 'rlAppealCommission'", RelativeLayout.class);
    target.rlLiviaCOMMISON = Utils.findRequiredViewAsType(source, R.id.rl_livia_commision, "field 'rlLiviaCOMMISON'", RelativeLayout.class);
    target.rlIcd10Code = Utils.findRequiredViewAsType(source, R.id.rl_icd_10_code, "field 'rlIcd10Code'", RelativeLayout.class);
    // The field and id names differ here, as with tvHeading and tv_heading_payment below; the id
    // decides which view is found.
    target.totalDiscountValue = Utils.findRequiredViewAsType(source, R.id.tv_total_discount, "field 'totalDiscountValue'", TextView.class);
    target.tvDateValue = Utils.findRequiredViewAsType(source, R.id.tv_date_value, "field 'tvDateValue'", TextView.class);
    target.tvTotalPriceWithLiviaCommission = Utils.findRequiredViewAsType(source, R.id.tv_total_price_with_livia_commission, "field 'tvTotalPriceWithLiviaCommission'", TextView.class);
    target.tvLiviaCommission = Utils.findRequiredViewAsType(source, R.id.tv_livia_commission, "field 'tvLiviaCommission'", TextView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tvPaymentMethod'", TextView.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tv_heading_payment, "field 'tvHeading'", TextView.class);
    target.tvPaymentTransactionId = Utils.findRequiredViewAsType(source, R.id.tv_payment_transaction_id, "field 'tvPaymentTransactionId'", TextView.class);
    target.tvPaymentTransactionStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_transaction_status, "field 'tvPaymentTransactionStatus'", TextView.class);
    target.tvLiviaCommissionValue = Utils.findRequiredViewAsType(source, R.id.tv_livia_commission_value, "field 'tvLiviaCommissionValue'", TextView.class);
    target.tvNetAvailableValue = Utils.findRequiredViewAsType(source, R.id.tv_net_available_value, "field 'tvNetAvailableValue'", TextView.class);
    target.tvNetAvailable = Utils.findRequiredViewAsType(source, R.id.tv_net_available, "field 'tvNetAvailable'", TextView.class);
    target.tvTransactionCostPercent = Utils.findRequiredViewAsType(source, R.id.tv_transaction_cost_percent, "field 'tvTransactionCostPercent'", TextView.class);
    target.tvTransactionCostValue = Utils.findRequiredViewAsType(source, R.id.tv_transaction_cost_value, "field 'tvTransactionCostValue'", TextView.class);
    target.tvTransactionCostText = Utils.findRequiredViewAsType(source, R.id.tv_transaction_cost_text, "field 'tvTransactionCostText'", TextView.class);
    target.tvPlatformFeesPercent = Utils.findRequiredViewAsType(source, R.id.tv_platform_fees_percent, "field 'tvPlatformFeesPercent'", TextView.class);
    target.tvPlatformFeesValue = Utils.findRequiredViewAsType(source, R.id.tv_platform_fees_value, "field 'tvPlatformFeesValue'", TextView.class);
    target.tvPlatformFeesText = Utils.findRequiredViewAsType(source, R.id.tv_platform_fees_text, "field 'tvPlatformFeesText'", TextView.class);
    target.tvWithholdingCommissionPercent = Utils.findRequiredViewAsType(source, R.id.tv_withholding_commission_percent, "field 'tvWithholdingCommissionPercent'", TextView.class);
    target.tvWithholdingCommissionValue = Utils.findRequiredViewAsType(source, R.id.tv_withholding_commission_value, "field 'tvWithholdingCommissionValue'", TextView.class);
    target.tvWithHoldingCommision = Utils.findRequiredViewAsType(source, R.id.tv_withholding_commission, "field 'tvWithHoldingCommision'", TextView.class);
    target.tvClaimAmount = Utils.findRequiredViewAsType(source, R.id.tv_claim_amount, "field 'tvClaimAmount'", TextView.class);
    target.tvStandardAppealCommission = Utils.findRequiredViewAsType(source, R.id.tv_standard_appeal_commission, "field 'tvStandardAppealCommission'", TextView.class);
    target.tvAppealCommission = Utils.findRequiredViewAsType(source, R.id.tv_appeal_commission, "field 'tvAppealCommission'", TextView.class);
    target.tvAppealCommissionPercent = Utils.findRequiredViewAsType(source, R.id.tv_appeal_commission_percent, "field 'tvAppealCommissionPercent'", TextView.class);
    target.tvAppealCommissionValue = Utils.findRequiredViewAsType(source, R.id.tv_appeal_commission_value, "field 'tvAppealCommissionValue'", TextView.class);
    target.tvClaimAmountValue = Utils.findRequiredViewAsType(source, R.id.tv_claim_amount_value, "field 'tvClaimAmountValue'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvStandardAppealCommissionValue = Utils.findRequiredViewAsType(source, R.id.tv_standard_appeal_commission_value, "field 'tvStandardAppealCommissionValue'", TextView.class);
    target.rlStandardAppealCommission = Utils.findRequiredViewAsType(source, R.id.rl_standard_appeal_commision, "field 'rlStandardAppealCommission'", RelativeLayout.class);
    target.tvOrderDiagnosis = Utils.findRequiredViewAsType(source, R.id.tv_order_diagnosis, "field 'tvOrderDiagnosis'", TextView.class);
    // Typed as FlexboxLayout, so the layout must put that class or a subclass at this id.
    target.llOrderDetailsExpandable = Utils.findRequiredViewAsType(source, R.id.ll_order_details_expandable, "field 'llOrderDetailsExpandable'", FlexboxLayout.class);
    target.ivArrowDownOrderDetails = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down_order_details, "field 'ivArrowDownOrderDetails'", ImageView.class);
    target.mTVClaimDate = Utils.findRequiredViewAsType(source, R.id.tv_claim_date, "field 'mTVClaimDate'", TextView.class);
    target.mTVClaimStatus = Utils.findRequiredViewAsType(source, R.id.tv_claim_status, "field 'mTVClaimStatus'", TextView.class);
    target.cardViewOrderFor = Utils.findRequiredViewAsType(source, R.id.cv_order_info, "field 'cardViewOrderFor'", CardView.class);
    // Despite its tv prefix this field is a Button; the same view gets the onClickReorder listener
    // below.
    target.tvReorder = Utils.findRequiredViewAsType(source, R.id.tv_reorder, "field 'tvReorder'", Button.class);
    // findRequiredView does no cast, so any view type at ib_zoom is accepted; this view also
    // receives the zoom listener.
    target.mZoomView = Utils.findRequiredView(source, R.id.ib_zoom, "field 'mZoomView'");
    target.mIVInsuranceAvatar = Utils.findRequiredViewAsType(source, R.id.iv_insurance_avatar, "field 'mIVInsuranceAvatar'", ImageView.class);
    target.mCashValTextView = Utils.findRequiredViewAsType(source, R.id.tv_cash_val, "field 'mCashValTextView'", TextView.class);
    target.ivInfoIcon = Utils.findRequiredViewAsType(source, R.id.iv_info_icon, "field 'ivInfoIcon'", ImageView.class);
    target.mCvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.cv_office_phone_number, "field 'mCvPhoneNumber'", CardView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout, "field 'recyclerTabLayout'", RecyclerTabLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
    target.tvRelationShipName = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'tvRelationShipName'", TextView.class);
    target.mTvPharmacyMessage = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_message, "field 'mTvPharmacyMessage'", TextView.class);
    target.cvSavingAmount = Utils.findRequiredViewAsType(source, R.id.cv_saving_amount, "field 'cvSavingAmount'", CardView.class);
    target.mTvPaiNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_pai_number, "field 'mTvPaiNumber'", TextView.class);
    target.mArrowDownView = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down, "field 'mArrowDownView'", ImageView.class);
    target.mRlHInt = Utils.findRequiredViewAsType(source, R.id.rl_hint, "field 'mRlHInt'", RelativeLayout.class);
    target.mPrescriptionDividerView = Utils.findRequiredView(source, R.id.v_prescription_divider, "field 'mPrescriptionDividerView'");
    target.cvDate = Utils.findRequiredViewAsType(source, R.id.cv_date, "field 'cvDate'", CardView.class);
    target.mTotalPriceTextView = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTotalPriceTextView'", TextView.class);
    // A second phone field, separate from tvPhoneNumber: that one reads tv_phone_number, this one
    // reads tv_profile_info_phone.
    target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_profile_info_phone, "field 'mTvPhoneNumber'", TextView.class);
    // Bound to the ICD-10 code list id, while mPharmaciesRecyclerView below reads rv_pharmacies.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_selected_icd_10_code, "field 'mRecyclerView'", RecyclerView.class);
    target.mPrescriptionPhotoPreView = Utils.findRequiredViewAsType(source, R.id.iv_prescription_preview, "field 'mPrescriptionPhotoPreView'", ImageView.class);
    target.cvDoctorDetails = Utils.findRequiredViewAsType(source, R.id.cv_order_doctor_details, "field 'cvDoctorDetails'", CardView.class);
    target.mOrderDetailsView = Utils.findRequiredView(source, R.id.cv_order_details, "field 'mOrderDetailsView'");
    target.mPrescriptionView = Utils.findRequiredView(source, R.id.cv_prescription_details, "field 'mPrescriptionView'");
    target.mPharmaciesRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_pharmacies, "field 'mPharmaciesRecyclerView'", RecyclerView.class);
    target.acbViewReceipt = Utils.findRequiredViewAsType(source, R.id.acb_view_receipt, "field 'acbViewReceipt'", AppCompatButton.class);
    // PhotoView is a library ImageView subclass, so the layout must declare that class at
    // iv_photo.
    target.mPrescriptionPhotoView = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mPrescriptionPhotoView'", PhotoView.class);
    target.mButtonPayout = Utils.findRequiredViewAsType(source, R.id.btn_payout, "field 'mButtonPayout'", Button.class);
    // The id starts with rl_, but the view is cast to LinearLayout, so the layout element must be
    // a LinearLayout.
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.rl_coupon_layout, "field 'couponLayout'", LinearLayout.class);
    target.couponUsed = Utils.findRequiredViewAsType(source, R.id.tv_coupon_used, "field 'couponUsed'", TextView.class);
    target.couponDiscount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_discount, "field 'couponDiscount'", TextView.class);
    // rvImages is a ViewPager, not a RecyclerView; clicks on it call hidePrescription.
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", ViewPager.class);
    // tvSavingValue reads tv_total_value, not an id named for savings.
    target.tvSavingValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvSavingValue'", TextView.class);
    target.mOrderTypeTextView = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'mOrderTypeTextView'", TextView.class);
    target.mPayoutData = Utils.findRequiredView(source, R.id.ll_payout_data, "field 'mPayoutData'");
    target.mDeliveryCostCustomerTextView = Utils.findRequiredViewAsType(source, R.id.tv_delivery_cost_customer, "field 'mDeliveryCostCustomerTextView'", TextView.class);
    target.mConvenienceFeeTextView = Utils.findRequiredViewAsType(source, R.id.tv_convenience_fee, "field 'mConvenienceFeeTextView'", TextView.class);
    // A separate commission view from tvLiviaCommission: tv_livia_commission_order versus
    // tv_livia_commission.
    target.mLiviaCommissionTextView = Utils.findRequiredViewAsType(source, R.id.tv_livia_commission_order, "field 'mLiviaCommissionTextView'", TextView.class);
    target.mTotalItemsPriceWithoutDeliveryTextView = Utils.findRequiredViewAsType(source, R.id.tv_drugs_cost_without_delivery, "field 'mTotalItemsPriceWithoutDeliveryTextView'", TextView.class);
    target.mTvPrescriptionAmount = Utils.findRequiredViewAsType(source, R.id.tv_prescription_amount_price, "field 'mTvPrescriptionAmount'", TextView.class);
    target.mDeliveryCostTextView = Utils.findRequiredViewAsType(source, R.id.tv_delivery_cost, "field 'mDeliveryCostTextView'", TextView.class);
    target.mOrderCashView = Utils.findRequiredView(source, R.id.cv_order_cash_payment, "field 'mOrderCashView'");
    target.mCashHintTextView = Utils.findRequiredViewAsType(source, R.id.tv_cash_hint, "field 'mCashHintTextView'", TextView.class);
    target.mCommentText = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mCommentText'", TextView.class);
    target.mLlComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mLlComment'", LinearLayout.class);
    target.mNetAmountDueTextView = Utils.findRequiredViewAsType(source, R.id.tv_net_amount_due, "field 'mNetAmountDueTextView'", TextView.class);
    target.mTVBottomText = Utils.findRequiredViewAsType(source, R.id.tv_order_bottom_text, "field 'mTVBottomText'", TextView.class);
    target.mCVBottomText = Utils.findRequiredView(source, R.id.cv_order_bottom_text, "field 'mCVBottomText'");
    target.mCvClaim = Utils.findRequiredViewAsType(source, R.id.cv_order_claim, "field 'mCvClaim'", CardView.class);
    target.mTvInsuranceName = Utils.findRequiredViewAsType(source, R.id.tv_insurance_name, "field 'mTvInsuranceName'", TextView.class);
    // btn_payout was already fetched for mButtonPayout; it is looked up again here and yields the
    // same view, with only the method name in the error text.
    view = Utils.findRequiredView(source, R.id.btn_payout, "method 'openBootomSheet'");
    openBootomSheetView = view;
    // Butterknife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it by posting to the main thread. So a second tap on any of these seven views
    // before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, so this listener still reaches the fragment
        // after this.target is cleared; only removing the listener in unbind stops that.
        target.openBootomSheet();
      }
    });
    // tv_reorder, already bound as tvReorder, gets the reorder handler.
    view = Utils.findRequiredView(source, R.id.tv_reorder, "method 'onClickReorder'");
    onClickReorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReorder();
      }
    });
    // acb_view_receipt is also the acbViewReceipt field.
    view = Utils.findRequiredView(source, R.id.acb_view_receipt, "method 'onClickViewReceipt'");
    onClickViewReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewReceipt();
      }
    });
    // ib_zoom, the mZoomView field, calls zoom.
    view = Utils.findRequiredView(source, R.id.ib_zoom, "method 'zoom'");
    zoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zoom();
      }
    });
    // ll_order_details has no field of its own; this listener is its only binding.
    view = Utils.findRequiredView(source, R.id.ll_order_details, "method 'expandCollapse'");
    expandCollapseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandCollapse();
      }
    });
    // Setting a click listener makes the ViewPager clickable; taps on it call hidePrescription.
    view = Utils.findRequiredView(source, R.id.rv_images, "method 'hidePrescription'");
    hidePrescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hidePrescription();
      }
    });
    // tv_appeal_done_disputes is the other click-only view and calls openClam.
    view = Utils.findRequiredView(source, R.id.tv_appeal_done_disputes, "method 'openClam'");
    openClamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openClam();
      }
    });
  }

  /**
   * Must run on a binding whose constructor completed, since the listener views below are used
   * without null checks.
   */
  @Override
  public void unbind() {
    BaseAppOrderFragment target = this.target;
    // A second unbind throws, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first; the local copy is what the nulling below works on.
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree, so code that reads
    // these fields after unbind sees null.
    target.tvPhoneNumber = null;
    target.rlWithHoldingCommission = null;
    target.rlAppealCommission = null;
    target.rlLiviaCOMMISON = null;
    target.rlIcd10Code = null;
    target.totalDiscountValue = null;
    target.tvDateValue = null;
    target.tvTotalPriceWithLiviaCommission = null;
    target.tvLiviaCommission = null;
    target.tvPaymentMethod = null;
    target.tvHeading = null;
    target.tvPaymentTransactionId = null;
    target.tvPaymentTransactionStatus = null;
    target.tvLiviaCommissionValue = null;
    target.tvNetAvailableValue = null;
    target.tvNetAvailable = null;
    target.tvTransactionCostPercent = null;
    target.tvTransactionCostValue = null;
    target.tvTransactionCostText = null;
    target.tvPlatformFeesPercent = null;
    target.tvPlatformFeesValue = null;
    target.tvPlatformFeesText = null;
    target.tvWithholdingCommissionPercent = null;
    target.tvWithholdingCommissionValue = null;
    target.tvWithHoldingCommision = null;
    target.tvClaimAmount = null;
    target.tvStandardAppealCommission = null;
    target.tvAppealCommission = null;
    target.tvAppealCommissionPercent = null;
    target.tvAppealCommissionValue = null;
    target.tvClaimAmountValue = null;
    target.tvId = null;
    target.tvStandardAppealCommissionValue = null;
    target.rlStandardAppealCommission = null;
    target.tvOrderDiagnosis = null;
    target.llOrderDetailsExpandable = null;
    target.ivArrowDownOrderDetails = null;
    target.mTVClaimDate = null;
    target.mTVClaimStatus = null;
    target.cardViewOrderFor = null;
    target.tvReorder = null;
    target.mZoomView = null;
    target.mIVInsuranceAvatar = null;
    target.mCashValTextView = null;
    target.ivInfoIcon = null;
    target.mCvPhoneNumber = null;
    target.ivUser = null;
    target.recyclerTabLayout = null;
    target.tvUserName = null;
    target.ivInfo = null;
    target.tvRelationShipName = null;
    target.mTvPharmacyMessage = null;
    target.cvSavingAmount = null;
    target.mTvPaiNumber = null;
    target.mArrowDownView = null;
    target.mRlHInt = null;
    target.mPrescriptionDividerView = null;
    target.cvDate = null;
    target.mTotalPriceTextView = null;
    target.mTvPhoneNumber = null;
    target.mRecyclerView = null;
    target.mPrescriptionPhotoPreView = null;
    target.cvDoctorDetails = null;
    target.mOrderDetailsView = null;
    target.mPrescriptionView = null;
    target.mPharmaciesRecyclerView = null;
    target.acbViewReceipt = null;
    target.mPrescriptionPhotoView = null;
    target.mButtonPayout = null;
    target.couponLayout = null;
    target.couponUsed = null;
    target.couponDiscount = null;
    target.rvImages = null;
    target.tvSavingValue = null;
    target.mOrderTypeTextView = null;
    target.mPayoutData = null;
    target.mDeliveryCostCustomerTextView = null;
    target.mConvenienceFeeTextView = null;
    target.mLiviaCommissionTextView = null;
    target.mTotalItemsPriceWithoutDeliveryTextView = null;
    target.mTvPrescriptionAmount = null;
    target.mDeliveryCostTextView = null;
    target.mOrderCashView = null;
    target.mCashHintTextView = null;
    target.mCommentText = null;
    target.mLlComment = null;
    target.mNetAmountDueTextView = null;
    target.mTVBottomText = null;
    target.mCVBottomText = null;
    target.mCvClaim = null;
    target.mTvInsuranceName = null;

    // Removing the listeners also releases the fragment captured by each anonymous listener; each
    // stored view is then dropped.
    openBootomSheetView.setOnClickListener(null);
    openBootomSheetView = null;
    onClickReorderView.setOnClickListener(null);
    onClickReorderView = null;
    onClickViewReceiptView.setOnClickListener(null);
    onClickViewReceiptView = null;
    zoomView.setOnClickListener(null);
    zoomView = null;
    expandCollapseView.setOnClickListener(null);
    expandCollapseView = null;
    hidePrescriptionView.setOnClickListener(null);
    hidePrescriptionView = null;
    openClamView.setOnClickListener(null);
    openClamView = null;
  }
}
