/*
 * Connects the views of MainFragment's layout to its fields and click handlers, and later undoes
 * that connection. The constructor first runs the base binding. It then looks up each view by id
 * in source and casts it where the field is typed, then stores it on the target. Each clickable
 * view also gets a DebouncingOnClickListener that forwards to one target method. Every clickable
 * view is also kept in a private field here, so unbind can clear the target's fields, detach each
 * listener and then hand over to the base unbind. A second unbind throws because target is already
 * null.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.github.demono.AutoScrollViewPager;
import com.fenmetor.livia.view.fragment.abstracts.BaseMainFragment_ViewBinding;

public class MainFragment_ViewBinding extends BaseMainFragment_ViewBinding {
  /**
   * Held only so unbind can reach the fragment's fields; unbind sets it to null, and that null is
   * what marks the binding as cleared.
   */
  private MainFragment target;

  /**
   * This and the following private View fields keep each clickable view, so unbind can remove its
   * listener after the target's own field is nulled. Views from labRequestItem onward have no
   * target field at all, so these fields are their only reference.
   */
  private View paymentStatusItem;

  private View documentsText;

  private View missedCallText;

  private View appointmentItem;

  private View drugIndexItem;

  private View imagingRequestItem;

  private View blogItem;

  private View basketButtonView;

  private View prescriptionButtonView;

  private View tutorialView;

  private View deliveryAddressView;

  private View availableNowView;

  private View labRequestItem;

  private View makePrescriptionItem;

  private View accountNameView;

  private View myPatientsItem;

  private View claimsItem;

  private View inviteFriendsItem;

  private View invitePatientItem;

  private View settingsItem;

  public MainFragment_ViewBinding(final MainFragment target, View source) {
    // The base binding runs first, so its views are bound before any of this class's lookups run.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and handler so that failure message points at what needed the view. The field is
    // stored as a plain View, so no cast is done.
    target.menuItemPaymentStatus = Utils.findRequiredView(source, R.id.mi_payment_status, "field 'menuItemPaymentStatus' and method 'openPaymentStatus'");
    view = target.menuItemPaymentStatus;
    paymentStatusItem = view;
    // ButterKnife's debouncing listener lets only one of several rapid taps reach doClick, so a
    // quick double tap opens the payment status screen once. The anonymous class captures target,
    // which is why unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPaymentStatus();
      }
    });
    // The view is both a typed field and a click target, so it is found once and then cast
    // separately. castView throws if tv_documents is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_documents, "field 'tvDouments' and method 'onClickDocuments'");
    target.tvDouments = Utils.castView(view, R.id.tv_documents, "field 'tvDouments'", TextView.class);
    documentsText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDocuments();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_missed_call, "field 'tvMissedCall' and method 'onClickMissedCall'");
    target.tvMissedCall = Utils.castView(view, R.id.tv_missed_call, "field 'tvMissedCall'", TextView.class);
    missedCallText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMissedCall();
      }
    });
    // Views with no handler use findRequiredViewAsType, which does the lookup and the cast in one
    // call and fails the same way when the id is missing or the type differs.
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mi_appointment, "field 'menuItemLayoutMyDiary' and method 'openAppointment'");
    // The field name and the id differ (mi_appointment into menuItemLayoutMyDiary). The click
    // still calls openAppointment.
    target.menuItemLayoutMyDiary = view;
    appointmentItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAppointment();
      }
    });
    view = Utils.findRequiredView(source, R.id.mi_drug_index, "field 'menuItemLayoutDrugIndex' and method 'openDrugIndex'");
    target.menuItemLayoutDrugIndex = view;
    drugIndexItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDrugIndex();
      }
    });
    view = Utils.findRequiredView(source, R.id.mi_imaging_request, "field 'menuItemLayoutImagingRequest' and method 'openImagingReports'");
    target.menuItemLayoutImagingRequest = view;
    imagingRequestItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openImagingReports();
      }
    });
    target.tvLabReportDot = Utils.findRequiredViewAsType(source, R.id.tv_lab_report_dot, "field 'tvLabReportDot'", TextView.class);
    target.tvImagingReportDot = Utils.findRequiredViewAsType(source, R.id.tv_imaging_report_dot, "field 'tvImagingReportDot'", TextView.class);
    // tvRedDotBlog is bound from the tv_blog id, separate from the mi_blog item bound just after.
    target.tvRedDotBlog = Utils.findRequiredViewAsType(source, R.id.tv_blog, "field 'tvRedDotBlog'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mi_blog, "field 'miBlog' and method 'onClickBlog'");
    target.miBlog = Utils.castView(view, R.id.mi_blog, "field 'miBlog'", RelativeLayout.class);
    blogItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBlog();
      }
    });
    target.rvReclam = Utils.findRequiredViewAsType(source, R.id.rv_reclam, "field 'rvReclam'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_basket, "field 'mBasketButton' and method 'openBasket'");
    target.mBasketButton = Utils.castView(view, R.id.ib_basket, "field 'mBasketButton'", ImageView.class);
    basketButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBasket();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_prescriptions, "field 'mPrescriptionImageButton' and method 'openPrescriptionPreview'");
    target.mPrescriptionImageButton = Utils.castView(view, R.id.btn_prescriptions, "field 'mPrescriptionImageButton'", Button.class);
    prescriptionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPrescriptionPreview();
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivInviteFriends = Utils.findRequiredViewAsType(source, R.id.iv_invite_friends, "field 'ivInviteFriends'", ImageView.class);
    target.ivInvitePatient = Utils.findRequiredViewAsType(source, R.id.iv_invite_patient, "field 'ivInvitePatient'", ImageView.class);
    target.tvMyAppointment = Utils.findRequiredViewAsType(source, R.id.tv_my_appointment, "field 'tvMyAppointment'", TextView.class);
    target.tvMyOrder = Utils.findRequiredViewAsType(source, R.id.tv_my_order, "field 'tvMyOrder'", TextView.class);
    target.ivAvailable = Utils.findRequiredViewAsType(source, R.id.iv_available, "field 'ivAvailable'", ImageView.class);
    target.tvMyPatient = Utils.findRequiredViewAsType(source, R.id.tv_my_patient, "field 'tvMyPatient'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", AutoScrollViewPager.class);
    target.ivDollar = Utils.findRequiredViewAsType(source, R.id.iv_dollar_sign_payment, "field 'ivDollar'", ImageView.class);
    // rlPrescrription is bound from the rl_basket id.
    target.rlPrescrription = Utils.findRequiredViewAsType(source, R.id.rl_basket, "field 'rlPrescrription'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_tutorial, "field 'ivTutorial' and method 'hideScreen'");
    target.ivTutorial = Utils.castView(view, R.id.iv_tutorial, "field 'ivTutorial'", ImageView.class);
    tutorialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideScreen();
      }
    });
    // The delivery address text and the tv_name view further down both call openAccountName. They
    // are stored in two separate fields so each listener is detached on unbind.
    view = Utils.findRequiredView(source, R.id.tv_delivery_address, "field 'tvDeliveryAddress' and method 'openAccountName'");
    target.tvDeliveryAddress = Utils.castView(view, R.id.tv_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
    deliveryAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAccountName();
      }
    });
    target.tvAddOnlineFees = Utils.findRequiredViewAsType(source, R.id.tv_add_online_fees, "field 'tvAddOnlineFees'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_available, "field 'rlAvailableNow' and method 'onClickAvailableNow'");
    target.rlAvailableNow = Utils.castView(view, R.id.rl_available, "field 'rlAvailableNow'", RelativeLayout.class);
    availableNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAvailableNow();
      }
    });
    target.rlMissed = Utils.findRequiredViewAsType(source, R.id.rl_missed, "field 'rlMissed'", RelativeLayout.class);
    target.tvRedDotSettings = Utils.findRequiredViewAsType(source, R.id.tv_red_dot_setting, "field 'tvRedDotSettings'", TextView.class);
    // From here on, each view only gets a handler and sets no target field. That is why the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.mi_lab_request, "method 'onClickLabRequest'");
    labRequestItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLabRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.mi_make_prescription, "method 'makePrescription'");
    makePrescriptionItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makePrescription();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "method 'openAccountName'");
    accountNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAccountName();
      }
    });
    view = Utils.findRequiredView(source, R.id.mi_my_patients, "method 'openMyPatients'");
    myPatientsItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMyPatients();
      }
    });
    view = Utils.findRequiredView(source, R.id.mi_claims, "method 'openMyClaims'");
    claimsItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMyClaims();
      }
    });
    view = Utils.findRequiredView(source, R.id.mi_invite_friends, "method 'openInviteFriends'");
    inviteFriendsItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openInviteFriends();
      }
    });
    view = Utils.findRequiredView(source, R.id.mi_invite_patient, "method 'openInvitePatient'");
    invitePatientItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openInvitePatient();
      }
    });
    view = Utils.findRequiredView(source, R.id.mi_settings, "method 'openSettings'");
    settingsItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSettings();
      }
    });
  }

  /**
   * Clears everything the constructor set, then lets the base binding clear its own part.
   */
  @Override
  public void unbind() {
    MainFragment target = this.target;
    // A second call finds target null and throws, so unbind must run at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // fragment once unbind returns.
    this.target = null;

    // Every target field set in the constructor is nulled here. A field added to the constructor
    // needs a matching line here, or the fragment keeps a reference to its old view.
    target.menuItemPaymentStatus = null;
    target.tvDouments = null;
    target.tvMissedCall = null;
    target.llInfo = null;
    target.rlImage = null;
    target.menuItemLayoutMyDiary = null;
    target.menuItemLayoutDrugIndex = null;
    target.menuItemLayoutImagingRequest = null;
    target.tvLabReportDot = null;
    target.tvImagingReportDot = null;
    target.tvRedDotBlog = null;
    target.miBlog = null;
    target.rvReclam = null;
    target.mBasketButton = null;
    target.mPrescriptionImageButton = null;
    target.tvCount = null;
    target.ivInviteFriends = null;
    target.ivInvitePatient = null;
    target.tvMyAppointment = null;
    target.tvMyOrder = null;
    target.ivAvailable = null;
    target.tvMyPatient = null;
    target.tvViewCount = null;
    target.mViewPager = null;
    target.ivDollar = null;
    target.rlPrescrription = null;
    target.ivTutorial = null;
    target.tvDeliveryAddress = null;
    target.tvAddOnlineFees = null;
    target.rlAvailableNow = null;
    target.rlMissed = null;
    target.tvRedDotSettings = null;

    // Each kept view loses its listener, which drops the anonymous class's captured reference to
    // the fragment. The view field is then nulled. All twenty kept fields are handled, and each
    // must be non-null here.
    paymentStatusItem.setOnClickListener(null);
    paymentStatusItem = null;
    documentsText.setOnClickListener(null);
    documentsText = null;
    missedCallText.setOnClickListener(null);
    missedCallText = null;
    appointmentItem.setOnClickListener(null);
    appointmentItem = null;
    drugIndexItem.setOnClickListener(null);
    drugIndexItem = null;
    imagingRequestItem.setOnClickListener(null);
    imagingRequestItem = null;
    blogItem.setOnClickListener(null);
    blogItem = null;
    basketButtonView.setOnClickListener(null);
    basketButtonView = null;
    prescriptionButtonView.setOnClickListener(null);
    prescriptionButtonView = null;
    tutorialView.setOnClickListener(null);
    tutorialView = null;
    deliveryAddressView.setOnClickListener(null);
    deliveryAddressView = null;
    availableNowView.setOnClickListener(null);
    availableNowView = null;
    labRequestItem.setOnClickListener(null);
    labRequestItem = null;
    makePrescriptionItem.setOnClickListener(null);
    makePrescriptionItem = null;
    accountNameView.setOnClickListener(null);
    accountNameView = null;
    myPatientsItem.setOnClickListener(null);
    myPatientsItem = null;
    claimsItem.setOnClickListener(null);
    claimsItem = null;
    inviteFriendsItem.setOnClickListener(null);
    inviteFriendsItem = null;
    invitePatientItem.setOnClickListener(null);
    invitePatientItem = null;
    settingsItem.setOnClickListener(null);
    settingsItem = null;

    // super runs last, mirroring the constructor's order so the base binding clears its views
    // after this class's.
    super.unbind();
  }
}
