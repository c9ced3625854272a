/*
 * Links the doctor profile fragment to its layout for ButterKnife. After the base binding runs,
 * the constructor looks up each view by id, stores it in the fragment's matching field, and sets
 * click listeners that call the fragment's handler methods. Each clickable view is also kept here,
 * so that unbind can remove its listener later. unbind clears the fragment's fields and this
 * binding's references, then lets the base class do the same; it can run only once per binding.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileWithSmallMapFragment_ViewBinding;

public class DoctorInfoFragment_ViewBinding extends BaseProfileWithSmallMapFragment_ViewBinding {
  /**
   * Set to null by unbind, which relies on this to reject a second call.
   */
  private DoctorInfoFragment target;

  /**
   * These view fields exist only so unbind can remove their click listeners.
   */
  private View viewReceptionCall;

  private View viewFav;

  private View viewScheduleLater;

  private View viewConnectNow;

  private View viewBookAppointment;

  private View viewProfilePhoto;

  private View viewHome;

  private View viewShare;

  private View viewSeeAllClinics;

  public DoctorInfoFragment_ViewBinding(final DoctorInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view is of a different type, so the
    // layout and the field types must agree.
    target.mDoctorReceptionPhoneTextView = Utils.findRequiredViewAsType(source, R.id.tv_doctor_reception_phone, "field 'mDoctorReceptionPhoneTextView'", TextView.class);
    target.mDoctorConsultationFees = Utils.findRequiredViewAsType(source, R.id.tv_doctor_consultation_fees, "field 'mDoctorConsultationFees'", TextView.class);
    target.mllFees = Utils.findRequiredViewAsType(source, R.id.ll_consultation_fees, "field 'mllFees'", LinearLayout.class);
    target.tvDocSpecialitiesData = Utils.findRequiredViewAsType(source, R.id.tv_doctor_specialities, "field 'tvDocSpecialitiesData'", TextView.class);
    target.mDoctorAboutMeHint = Utils.findRequiredViewAsType(source, R.id.tv_doctor_about_me_hint, "field 'mDoctorAboutMeHint'", TextView.class);
    target.mDoctorAboutMe = Utils.findRequiredViewAsType(source, R.id.tv_doctor_about_me, "field 'mDoctorAboutMe'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_doctor_experience, "field 'tvExperience'", TextView.class);
    target.tvImagesHint = Utils.findRequiredViewAsType(source, R.id.tv_doctor_images_hint, "field 'tvImagesHint'", TextView.class);
    target.recyclerViewImages = Utils.findRequiredViewAsType(source, R.id.rv_doctor_images, "field 'recyclerViewImages'", RecyclerView.class);
    // Looked up once as a plain view, then cast for the field and reused for the listener, since
    // this view is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.ll_book_appointment, "field 'btnBook' and method 'openDoctorBook'");
    target.btnBook = Utils.castView(view, R.id.ll_book_appointment, "field 'btnBook'", LinearLayout.class);
    viewBookAppointment = view;
    // The debouncing listener ignores a second click that arrives in quick succession, so a double
    // tap does not start booking twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDoctorBook();
      }
    });
    target.mButtons = Utils.findRequiredViewAsType(source, R.id.buttons, "field 'mButtons'", LinearLayout.class);
    target.ivClinicAvatar = Utils.findRequiredViewAsType(source, R.id.iv_clinic_avatar, "field 'ivClinicAvatar'", ImageView.class);
    target.tvClinicName = Utils.findRequiredViewAsType(source, R.id.tv_clinic_name, "field 'tvClinicName'", TextView.class);
    target.tvClinicAddress = Utils.findRequiredViewAsType(source, R.id.tv_clinic_address, "field 'tvClinicAddress'", TextView.class);
    target.rvReceptionPhones = Utils.findRequiredViewAsType(source, R.id.rv_reception_phones, "field 'rvReceptionPhones'", RecyclerView.class);
    target.tvReviews = Utils.findRequiredViewAsType(source, R.id.tv_reviews, "field 'tvReviews'", TextView.class);
    target.tvBookAppointment = Utils.findRequiredViewAsType(source, R.id.tv_book_appointment, "field 'tvBookAppointment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'ivFav' and method 'onClick'");
    target.ivFav = Utils.castView(view, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    viewFav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so that onClick can switch on its id.
        target.onClick(p0);
      }
    });
    // Optional lookup: the field stays null when the layout has no such id, instead of throwing.
    target.tvCountView = Utils.findOptionalViewAsType(source, R.id.tv_count_view, "field 'tvCountView'", TextView.class);
    target.tvQualifications = Utils.findRequiredViewAsType(source, R.id.tv_qualification, "field 'tvQualifications'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_connect_now, "method 'onClick'");
    target.buttonConnectNow = Utils.castView(view, R.id.iv_connect_now, "field 'buttonConnectNow'", LinearLayout.class);
    viewConnectNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Also optional, so mLlButtonsHolder can be null with layouts that lack this id.
    target.mLlButtonsHolder = Utils.findOptionalViewAsType(source, R.id.ll_button_holder, "field 'mLlButtonsHolder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_schedule_later, "field 'buttonScheduleLater' and method 'onClick'");
    target.buttonScheduleLater = Utils.castView(view, R.id.iv_schedule_later, "field 'buttonScheduleLater'", LinearLayout.class);
    viewScheduleLater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no field in the fragment; only their listener is attached and remembered
    // here.
    view = Utils.findRequiredView(source, R.id.fab_doctor_reception_call, "method 'callDoctorReceptionByPhone'");
    viewReceptionCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callDoctorReceptionByPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_profile_info_photo, "method 'openPhotoFullScreen'");
    viewProfilePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPhotoFullScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_see_all_clinics, "method 'showAllClinics'");
    viewSeeAllClinics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllClinics();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_home, "method 'onClickBack'");
    viewHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClickShare'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
  }

  @Override
  public void unbind() {
    DoctorInfoFragment target = this.target;
    // target is cleared on the first call, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field so the fragment no longer holds the old view tree after unbinding.
    target.mDoctorReceptionPhoneTextView = null;
    target.mDoctorConsultationFees = null;
    target.mllFees = null;
    target.tvDocSpecialitiesData = null;
    target.mDoctorAboutMeHint = null;
    target.mDoctorAboutMe = null;
    target.tvExperience = null;
    target.tvImagesHint = null;
    target.recyclerViewImages = null;
    target.btnBook = null;
    target.mButtons = null;
    target.ivClinicAvatar = null;
    target.tvClinicName = null;
    target.tvClinicAddress = null;
    target.rvReceptionPhones = null;
    target.tvReviews = null;
    target.tvBookAppointment = null;
    target.ivFav = null;
    target.tvCountView = null;
    target.tvQualifications = null;
    target.buttonConnectNow = null;
    target.mLlButtonsHolder = null;
    target.buttonScheduleLater = null;

    // Listeners are removed so the old views no longer point back to the fragment through them.
    viewBookAppointment.setOnClickListener(null);
    viewBookAppointment = null;
    viewFav.setOnClickListener(null);
    viewFav = null;
    viewConnectNow.setOnClickListener(null);
    viewConnectNow = null;
    viewScheduleLater.setOnClickListener(null);
    viewScheduleLater = null;
    viewReceptionCall.setOnClickListener(null);
    viewReceptionCall = null;
    viewProfilePhoto.setOnClickListener(null);
    viewProfilePhoto = null;
    viewSeeAllClinics.setOnClickListener(null);
    viewSeeAllClinics = null;
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewShare.setOnClickListener(null);
    viewShare = null;

    // The base binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
