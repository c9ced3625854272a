/*
 * Copies the claim-form fragment's views from an inflated layout into its fields and connects six
 * clickable views to the fragment's handler methods; unbind undoes both. The constructor does
 * every lookup against the source view up front. A layout that lacks a required id, or holds a
 * view of the wrong class, therefore fails at bind time rather than on first use. The six
 * click-view fields exist so unbind can detach their listeners. Construct one binding per inflated
 * view and call unbind once; a second call throws.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.widgets.InputLayout;

public class PatientClaimFormFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null here as its already-cleared marker.
   */
  private PatientClaimFormFragment target;

  /**
   * Click views are kept in this binding because five of the six (selfie, front id, back id, date
   * of claim, next) are never stored on the fragment. unbind still needs a handle to clear their
   * listeners.
   */
  private View cvMembershipCard;

  private View cvMembershipSelfie;

  private View cvFrontId;

  private View cvBackId;

  private View llDateOfClaim;

  private View btnNext;

  public PatientClaimFormFragment_ViewBinding(PatientClaimFormFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id and casts in one call. The quoted description appears
    // only in the exception message when the view is absent or of another class.
    target.acpBenefit = Utils.findRequiredViewAsType(source, R.id.acp_benefit, "field 'acpBenefit'", AppCompatSpinner.class);
    target.acpSubBenefit = Utils.findRequiredViewAsType(source, R.id.acp_sub_benefit, "field 'acpSubBenefit'", AppCompatSpinner.class);
    target.tvSubBenefits = Utils.findRequiredViewAsType(source, R.id.tv_sub_beefit_name, "field 'tvSubBenefits'", TextView.class);
    target.llBenefitHolder = Utils.findRequiredViewAsType(source, R.id.ll_benefit_holder, "field 'llBenefitHolder'", LinearLayout.class);
    target.mTVDateOfBirth = Utils.findRequiredViewAsType(source, R.id.tv_patient_date_of_birth, "field 'mTVDateOfBirth'", TextView.class);
    target.mTVDateOfClaim = Utils.findRequiredViewAsType(source, R.id.tv_date_of_claim, "field 'mTVDateOfClaim'", TextView.class);
    target.mILFullName = Utils.findRequiredViewAsType(source, R.id.et_user_full_name, "field 'mILFullName'", InputLayout.class);
    target.mNameOfHospital = Utils.findRequiredViewAsType(source, R.id.et_hospital_name, "field 'mNameOfHospital'", InputLayout.class);
    View view;
    // The membership card is both a fragment field and a click target. It is found once as a plain
    // View and then cast for the field, and the uncast reference is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.cv_membership_card, "field 'mCvMembership' and method 'showMembershipCard'");
    target.mCvMembership = Utils.castView(view, R.id.cv_membership_card, "field 'mCvMembership'", CardView.class);
    cvMembershipCard = view;
    // The debouncing listener ignores a rapid repeat tap, so a double tap reaches
    // showMembershipCard only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor's target parameter, not the field, so the fragment
        // stays reachable through it until unbind removes the listener.
        target.showMembershipCard();
      }
    });
    target.mIvMembershipCard = Utils.findRequiredViewAsType(source, R.id.iv_membership_card, "field 'mIvMembershipCard'", ImageView.class);
    target.mIvMembershipNoPhoto = Utils.findRequiredViewAsType(source, R.id.iv_membership_no_photo, "field 'mIvMembershipNoPhoto'", ImageView.class);
    target.mIvZoom = Utils.findRequiredViewAsType(source, R.id.iv_zoom1, "field 'mIvZoom'", ImageView.class);
    target.mIvMembershipSelfie = Utils.findRequiredViewAsType(source, R.id.iv_membership_selfie, "field 'mIvMembershipSelfie'", ImageView.class);
    target.mIvMembershipSelfieNoPhoto = Utils.findRequiredViewAsType(source, R.id.iv_membership_selfie_no_photo, "field 'mIvMembershipSelfieNoPhoto'", ImageView.class);
    target.mIvZoomSelfie = Utils.findRequiredViewAsType(source, R.id.iv_zoom2, "field 'mIvZoomSelfie'", ImageView.class);
    target.mFrontIdIv = Utils.findRequiredViewAsType(source, R.id.iv_frontend, "field 'mFrontIdIv'", ImageView.class);
    target.mFrontIdNoPhotoIv = Utils.findRequiredViewAsType(source, R.id.iv_frontend_no_photo, "field 'mFrontIdNoPhotoIv'", ImageView.class);
    target.mFrontIdZoom = Utils.findRequiredViewAsType(source, R.id.iv_zoom3, "field 'mFrontIdZoom'", ImageView.class);
    target.mBackIdIv = Utils.findRequiredViewAsType(source, R.id.iv_backend, "field 'mBackIdIv'", ImageView.class);
    target.mBackIdNoPhotoIv = Utils.findRequiredViewAsType(source, R.id.iv_backend_no_photo, "field 'mBackIdNoPhotoIv'", ImageView.class);
    target.mBackIdZoom = Utils.findRequiredViewAsType(source, R.id.iv_zoom4, "field 'mBackIdZoom'", ImageView.class);
    target.aspTypeCons = Utils.findRequiredViewAsType(source, R.id.acp_type_cons, "field 'aspTypeCons'", AppCompatSpinner.class);
    // From here on, click views are fetched with findRequiredView only and never cast, since the
    // fragment has no field for them; the reference lives solely in this binding.
    view = Utils.findRequiredView(source, R.id.cv_membership_selfie, "method 'showMembershipSelfie'");
    cvMembershipSelfie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMembershipSelfie();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_frontend, "method 'openFrontIdPhoto'");
    cvFrontId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFrontIdPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_backend, "method 'openBackIdPhoto'");
    cvBackId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBackIdPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date_of_claim, "method 'redactDateOfClaim'");
    llDateOfClaim = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redactDateOfClaim();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    btnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    PatientClaimFormFragment target = this.target;
    // A second call throws because the first call nulls the field below before doing anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 22 fields assigned in the constructor is cleared, so the fragment holds no views
    // from a layout that is going away.
    target.acpBenefit = null;
    target.acpSubBenefit = null;
    target.tvSubBenefits = null;
    target.llBenefitHolder = null;
    target.mTVDateOfBirth = null;
    target.mTVDateOfClaim = null;
    target.mILFullName = null;
    target.mNameOfHospital = null;
    target.mCvMembership = null;
    target.mIvMembershipCard = null;
    target.mIvMembershipNoPhoto = null;
    target.mIvZoom = null;
    target.mIvMembershipSelfie = null;
    target.mIvMembershipSelfieNoPhoto = null;
    target.mIvZoomSelfie = null;
    target.mFrontIdIv = null;
    target.mFrontIdNoPhotoIv = null;
    target.mFrontIdZoom = null;
    target.mBackIdIv = null;
    target.mBackIdNoPhotoIv = null;
    target.mBackIdZoom = null;
    target.aspTypeCons = null;

    // Removing the listeners drops the anonymous listeners, and through them the captured
    // fragment, from views that may outlive this binding. Nulling the fields then releases the
    // views themselves.
    cvMembershipCard.setOnClickListener(null);
    cvMembershipCard = null;
    cvMembershipSelfie.setOnClickListener(null);
    cvMembershipSelfie = null;
    cvFrontId.setOnClickListener(null);
    cvFrontId = null;
    cvBackId.setOnClickListener(null);
    cvBackId = null;
    llDateOfClaim.setOnClickListener(null);
    llDateOfClaim = null;
    btnNext.setOnClickListener(null);
    btnNext = null;
  }
}
