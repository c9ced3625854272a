/*
 * Connects a BaseProfileFragment to the views of its inflated profile layout using Butterknife
 * helpers. The constructor looks up each view by resource id, casts it to the field's type and
 * stores it on the fragment. For tappable views it also attaches a debounced click listener that
 * forwards to a fragment method. The superclass binding runs first in the constructor and its
 * unbind runs last, so base fields are bound before and released after this class's own. Each view
 * that got a listener is also kept in a private field, because unbind must reach those exact views
 * again to detach it.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.widgets.CustomFloatingActionButton;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.InputRecyclerView;

/**
 * Extending the base binding lets one construct/unbind pair cover both levels of the fragment
 * hierarchy, provided super is called at the start of the constructor and at the end of unbind.
 */
public class BaseProfileFragment_ViewBinding extends BaseUserProfileFragment_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private BaseProfileFragment target;

  /**
   * Holds the year-start-work view only so unbind can remove its click listener; every view* field
   * below plays the same role for one clickable view.
   */
  private View viewYearStartWork;

  private View viewDateBirth;

  private View viewPracticeLicensePhoto;

  private View viewExpirePracticeLicense;

  private View viewExpireDateProfessional;

  private View viewExpireDateTaxCompliance;

  private View viewExpireDatePractiseClear;

  private View viewExpireDateProfessionalClear;

  private View viewExpireDateTaxComplianceClear;

  private View viewKraCertificate;

  private View viewFabTaxCompliance;

  private View viewTaxCompliance;

  private View viewProfessionalIndemnity;

  private View viewChangeLicensePhoto;

  private View viewChangeKraCertificate;

  private View viewChangeProfessionalIndemnity;

  private View viewDoctorPhoto1;

  /**
   * Stays null when the layout has no iv_signature_photo view, which is why unbind checks it
   * before use.
   */
  private View viewDoctorSignature;

  private View viewDoctorPhoto2;

  private View viewDoctorPhoto3;

  private View viewDoctorPhoto4;

  private View viewDoctorPhoto5;

  private View viewDoctorPhoto6;

  private View viewChangePhoto1;

  private View viewChangePhoto2;

  private View viewChangePhoto3;

  private View viewChangePhoto4;

  private View viewChangePhoto5;

  private View viewChangePhoto6;

  /**
   * Like viewDoctorSignature, only set when fab_signature exists in the layout, so it may remain
   * null.
   */
  private View viewChangeSignature;

  /**
   * The edit-specialities button has no fragment field; this reference is the only one kept, and
   * it exists purely so the listener can be detached.
   */
  private View viewEditSpecialities;

  /**
   * source is the root under which every id is searched; each required id below must exist there
   * with a compatible view class, or construction throws before the fragment is usable.
   */
  public BaseProfileFragment_ViewBinding(final BaseProfileFragment target, View source) {
    // Java requires this call first, so the inherited fields are already bound when this
    // constructor starts on the subclass fields.
    super(target, source);

    this.target = target;

    // Reused for each view that needs both a field and a listener, since the same View object has
    // to be cast, remembered in a view* field and given a listener.
    View view;
    // Optional lookups return null instead of throwing when the id is absent, so ivSignatureDot,
    // ivDocDot and mRootScrollView may be null and fragment code reading them must allow for that.
    target.ivSignatureDot = Utils.findOptionalViewAsType(source, R.id.iv_signature, "field 'ivSignatureDot'", ImageView.class);
    // Required lookups throw at bind time if the id is missing or the view is not of the given
    // class; the quoted text names the field in that error message.
    target.tvMySignature = Utils.findRequiredViewAsType(source, R.id.tv_my_signature, "field 'tvMySignature'", TextView.class);
    target.ivDocDot = Utils.findOptionalViewAsType(source, R.id.iv_doc, "field 'ivDocDot'", ImageView.class);
    target.mRootScrollView = Utils.findOptionalViewAsType(source, R.id.root_scroll_view, "field 'mRootScrollView'", NestedScrollView.class);
    target.mLastNameInputLayout = Utils.findRequiredViewAsType(source, R.id.et_doctor_last_name, "field 'mLastNameInputLayout'", EditText.class);
    target.mCityTextView = Utils.findRequiredViewAsType(source, R.id.tv_my_city, "field 'mCityTextView'", EditText.class);
    target.mCityDot = Utils.findRequiredViewAsType(source, R.id.tv_city_dot, "field 'mCityDot'", TextView.class);
    target.mReceptionPhoneNumbers = Utils.findRequiredViewAsType(source, R.id.irv_input_numbers, "field 'mReceptionPhoneNumbers'", InputRecyclerView.class);
    target.mAboutMeInputLayout = Utils.findRequiredViewAsType(source, R.id.et_about_me, "field 'mAboutMeInputLayout'", InputLayout.class);
    // This id carries both a field and a click method, so the view is fetched once and then cast,
    // letting one object serve as the field value and as the listener host.
    view = Utils.findRequiredView(source, R.id.tv_year_start_work, "field 'mYearStartWorkTextView' and method 'redactYearStartWork'");
    target.mYearStartWorkTextView = Utils.castView(view, R.id.tv_year_start_work, "field 'mYearStartWorkTextView'", TextView.class);
    viewYearStartWork = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before the main thread
    // re-enables clicks after the previous one, so a fast double tap does not run
    // redactYearStartWork twice. The anonymous listener captures the final target parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.redactYearStartWork();
      }
    });
    // The mix of EditText and InputLayout types here must agree with both the layout and the
    // fragment's field declarations; a mismatch fails the cast while binding, not later.
    target.mQualificationInputLayout = Utils.findRequiredViewAsType(source, R.id.et_qualification, "field 'mQualificationInputLayout'", EditText.class);
    target.mConsultationFeesInputLayout = Utils.findRequiredViewAsType(source, R.id.et_consultation_fees, "field 'mConsultationFeesInputLayout'", EditText.class);
    target.mOnlineConsultationFeesInputLayout = Utils.findRequiredViewAsType(source, R.id.et_onlineconsultation_fees, "field 'mOnlineConsultationFeesInputLayout'", InputLayout.class);
    target.tvADDOLINEfEES = Utils.findRequiredViewAsType(source, R.id.tv_add_online_fees, "field 'tvADDOLINEfEES'", TextView.class);
    target.mMPDBNumberInputLayout = Utils.findRequiredViewAsType(source, R.id.et_mpdb_registration_number, "field 'mMPDBNumberInputLayout'", EditText.class);
    // Bound like the year-start-work view: the same view is the mDateBirth field and the trigger
    // for redactBirthDate.
    view = Utils.findRequiredView(source, R.id.tv_date_birth, "field 'mDateBirth' and method 'redactBirthDate'");
    target.mDateBirth = Utils.castView(view, R.id.tv_date_birth, "field 'mDateBirth'", TextView.class);
    viewDateBirth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.redactBirthDate();
      }
    });
    target.tvNoOfView = Utils.findRequiredViewAsType(source, R.id.et_no_of_view, "field 'tvNoOfView'", TextView.class);
    target.mGenderRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'mGenderRadioGroup'", RadioGroup.class);
    target.mUserPhotoImageView = Utils.findRequiredViewAsType(source, R.id.iv_profile_photo, "field 'mUserPhotoImageView'", ImageView.class);
    // The license photo, KRA, tax compliance, indemnity and doctor photo images all forward to
    // showPhotoFullScreen, passing the tapped view, which is the only thing that tells these calls
    // apart.
    view = Utils.findRequiredView(source, R.id.iv_doctor_practice_license_photo, "field 'mDoctorPracticeLicensePhoto'");
    target.mDoctorPracticeLicensePhoto = Utils.castView(view, R.id.iv_doctor_practice_license_photo, "field 'mDoctorPracticeLicensePhoto'", ImageView.class);
    viewPracticeLicensePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showPhotoFullScreen(clicked);
      }
    });
    // The three expiry-date text views share onClickExpireDate; the clicked argument is what
    // distinguishes the practice license, professional and tax compliance dates.
    view = Utils.findRequiredView(source, R.id.tv_expire_date_value, "field 'tvExpirePracticeLicense' and method 'onClickExpireDate'");
    target.tvExpirePracticeLicense = Utils.castView(view, R.id.tv_expire_date_value, "field 'tvExpirePracticeLicense'", TextView.class);
    viewExpirePracticeLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickExpireDate(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expire_date_professional_value, "field 'tvExpireDateProfessional' and method 'onClickExpireDate'");
    target.tvExpireDateProfessional = Utils.castView(view, R.id.tv_expire_date_professional_value, "field 'tvExpireDateProfessional'", TextView.class);
    viewExpireDateProfessional = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickExpireDate(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expire_date_tax_compliance_value, "field 'tvExpireDateTaxCompliance' and method 'onClickExpireDate'");
    target.tvExpireDateTaxCompliance = Utils.castView(view, R.id.tv_expire_date_tax_compliance_value, "field 'tvExpireDateTaxCompliance'", TextView.class);
    viewExpireDateTaxCompliance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickExpireDate(clicked);
      }
    });
    // The three clear controls share onClickExpireDateClear in the same way, and each is cast to
    // ImageView, so the layout must supply an ImageView or subclass for these ids.
    view = Utils.findRequiredView(source, R.id.tv_expire_date_practise_clear, "field 'ivExpireDatePractiseClear' and method 'onClickExpireDateClear'");
    target.ivExpireDatePractiseClear = Utils.castView(view, R.id.tv_expire_date_practise_clear, "field 'ivExpireDatePractiseClear'", ImageView.class);
    viewExpireDatePractiseClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickExpireDateClear(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expire_date_professional_clear, "field 'ivExpireDateProfessionalClear' and method 'onClickExpireDateClear'");
    target.ivExpireDateProfessionalClear = Utils.castView(view, R.id.tv_expire_date_professional_clear, "field 'ivExpireDateProfessionalClear'", ImageView.class);
    viewExpireDateProfessionalClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickExpireDateClear(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expire_date_tax_compliance_clear, "field 'ivExpireDateTaxComplianceClear' and method 'onClickExpireDateClear'");
    target.ivExpireDateTaxComplianceClear = Utils.castView(view, R.id.tv_expire_date_tax_compliance_clear, "field 'ivExpireDateTaxComplianceClear'", ImageView.class);
    viewExpireDateTaxComplianceClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickExpireDateClear(clicked);
      }
    });
    // Containers and status images bound without listeners get no view* field; unbind only nulls
    // them on the fragment.
    target.llTax = Utils.findRequiredViewAsType(source, R.id.ll_tax, "field 'llTax'", LinearLayout.class);
    target.llPro = Utils.findRequiredViewAsType(source, R.id.ll_professional, "field 'llPro'", LinearLayout.class);
    target.llPractise = Utils.findRequiredViewAsType(source, R.id.ll_practise, "field 'llPractise'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_kra, "field 'mKraCertificate'");
    target.mKraCertificate = Utils.castView(view, R.id.iv_kra, "field 'mKraCertificate'", ImageView.class);
    viewKraCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showPhotoFullScreen(clicked);
      }
    });
    target.mKraDot = Utils.findRequiredViewAsType(source, R.id.iv_dot_kra, "field 'mKraDot'", ImageView.class);
    target.ivDotPractise = Utils.findRequiredViewAsType(source, R.id.iv_dot_practise, "field 'ivDotPractise'", ImageView.class);
    target.ivDotProfessinal = Utils.findRequiredViewAsType(source, R.id.iv_dot_professinal, "field 'ivDotProfessinal'", ImageView.class);
    target.ivDummyKra = Utils.findRequiredViewAsType(source, R.id.iv_dummy_kra, "field 'ivDummyKra'", ImageView.class);
    target.mIvDotTax = Utils.findRequiredViewAsType(source, R.id.iv_dot_tax, "field 'mIvDotTax'", ImageView.class);
    // Each CustomFloatingActionButton here (tax compliance, license, KRA, indemnity, the six photo
    // buttons and the signature button) calls editPhoto with the tapped button, so a single method
    // receives every replace-image tap.
    view = Utils.findRequiredView(source, R.id.fab_tax_compliance, "field 'mFabTaxCompliance'");
    target.mFabTaxCompliance = Utils.castView(view, R.id.fab_tax_compliance, "field 'mFabTaxCompliance'", CustomFloatingActionButton.class);
    viewFabTaxCompliance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editPhoto(clicked);
      }
    });
    target.ivTaxDummy = Utils.findRequiredViewAsType(source, R.id.iv_tax_dummy, "field 'ivTaxDummy'", ImageView.class);
    target.ivDoctorProfessionDummy = Utils.findRequiredViewAsType(source, R.id.iv_doctor_professional_indemnity_photo_dummy, "field 'ivDoctorProfessionDummy'", ImageView.class);
    target.ivDoctorPractiseDummy = Utils.findRequiredViewAsType(source, R.id.iv_doctor_practice_license_photo_dummy, "field 'ivDoctorPractiseDummy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_tax_compliance, "field 'mTaxComliance'");
    target.mTaxComliance = Utils.castView(view, R.id.iv_tax_compliance, "field 'mTaxComliance'", ImageView.class);
    viewTaxCompliance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showPhotoFullScreen(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctor_professional_indemnity, "field 'mDoctorProfessionalIndemnity'");
    target.mDoctorProfessionalIndemnity = Utils.castView(view, R.id.iv_doctor_professional_indemnity, "field 'mDoctorProfessionalIndemnity'", ImageView.class);
    viewProfessionalIndemnity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showPhotoFullScreen(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_change_profile_license, "field 'mChangeLicensePhoto'");
    target.mChangeLicensePhoto = Utils.castView(view, R.id.fab_change_profile_license, "field 'mChangeLicensePhoto'", CustomFloatingActionButton.class);
    viewChangeLicensePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editPhoto(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_kra, "field 'mChangeKraCertificate'");
    target.mChangeKraCertificate = Utils.castView(view, R.id.fab_kra, "field 'mChangeKraCertificate'", CustomFloatingActionButton.class);
    viewChangeKraCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editPhoto(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_change_professional_indemnity, "field 'mChangeProfessionalIndemnity'");
    target.mChangeProfessionalIndemnity = Utils.castView(view, R.id.fab_change_professional_indemnity, "field 'mChangeProfessionalIndemnity'", CustomFloatingActionButton.class);
    viewChangeProfessionalIndemnity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editPhoto(clicked);
      }
    });
    // The six doctor photo slots are bound the same way, each with its own field, its own view*
    // reference and its own listener forwarding to showPhotoFullScreen.
    view = Utils.findRequiredView(source, R.id.iv_doctors_photo_1, "field 'mDoctorPhoto1'");
    target.mDoctorPhoto1 = Utils.castView(view, R.id.iv_doctors_photo_1, "field 'mDoctorPhoto1'", ImageView.class);
    viewDoctorPhoto1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showPhotoFullScreen(clicked);
      }
    });
    // Plain findViewById replaces the required lookup, so a layout without iv_signature_photo is
    // accepted; castView then receives null and mDoctorSignature stays null.
    view = source.findViewById(R.id.iv_signature_photo);
    target.mDoctorSignature = Utils.castView(view, R.id.iv_signature_photo, "field 'mDoctorSignature'", ImageView.class);
    // The listener and viewDoctorSignature are set only when the view exists, which is why unbind
    // null-checks this field.
    if (view != null) {
      viewDoctorSignature = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.showPhotoFullScreen(clicked);
        }
      });
    }
    view = Utils.findRequiredView(source, R.id.iv_doctors_photo_2, "field 'mDoctorPhoto2'");
    target.mDoctorPhoto2 = Utils.castView(view, R.id.iv_doctors_photo_2, "field 'mDoctorPhoto2'", ImageView.class);
    viewDoctorPhoto2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showPhotoFullScreen(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctors_photo_3, "field 'mDoctorPhoto3'");
    target.mDoctorPhoto3 = Utils.castView(view, R.id.iv_doctors_photo_3, "field 'mDoctorPhoto3'", ImageView.class);
    viewDoctorPhoto3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showPhotoFullScreen(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctors_photo_4, "field 'mDoctorPhoto4'");
    target.mDoctorPhoto4 = Utils.castView(view, R.id.iv_doctors_photo_4, "field 'mDoctorPhoto4'", ImageView.class);
    viewDoctorPhoto4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showPhotoFullScreen(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctors_photo_5, "field 'mDoctorPhoto5'");
    target.mDoctorPhoto5 = Utils.castView(view, R.id.iv_doctors_photo_5, "field 'mDoctorPhoto5'", ImageView.class);
    viewDoctorPhoto5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showPhotoFullScreen(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctors_photo_6, "field 'mDoctorPhoto6'");
    target.mDoctorPhoto6 = Utils.castView(view, R.id.iv_doctors_photo_6, "field 'mDoctorPhoto6'", ImageView.class);
    viewDoctorPhoto6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showPhotoFullScreen(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_change_photo_1, "field 'mChangePhoto1'");
    target.mChangePhoto1 = Utils.castView(view, R.id.fab_change_photo_1, "field 'mChangePhoto1'", CustomFloatingActionButton.class);
    viewChangePhoto1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editPhoto(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_change_photo_2, "field 'mChangePhoto2'");
    target.mChangePhoto2 = Utils.castView(view, R.id.fab_change_photo_2, "field 'mChangePhoto2'", CustomFloatingActionButton.class);
    viewChangePhoto2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editPhoto(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_change_photo_3, "field 'mChangePhoto3'");
    target.mChangePhoto3 = Utils.castView(view, R.id.fab_change_photo_3, "field 'mChangePhoto3'", CustomFloatingActionButton.class);
    viewChangePhoto3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editPhoto(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_change_photo_4, "field 'mChangePhoto4'");
    target.mChangePhoto4 = Utils.castView(view, R.id.fab_change_photo_4, "field 'mChangePhoto4'", CustomFloatingActionButton.class);
    viewChangePhoto4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editPhoto(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_change_photo_5, "field 'mChangePhoto5'");
    target.mChangePhoto5 = Utils.castView(view, R.id.fab_change_photo_5, "field 'mChangePhoto5'", CustomFloatingActionButton.class);
    viewChangePhoto5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editPhoto(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_change_photo_6, "field 'mChangePhoto6'");
    target.mChangePhoto6 = Utils.castView(view, R.id.fab_change_photo_6, "field 'mChangePhoto6'", CustomFloatingActionButton.class);
    viewChangePhoto6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editPhoto(clicked);
      }
    });
    // Same optional pattern as the signature photo: the signature edit button may be absent,
    // leaving mChangeSignature and viewChangeSignature null.
    view = source.findViewById(R.id.fab_signature);
    target.mChangeSignature = Utils.castView(view, R.id.fab_signature, "field 'mChangeSignature'", CustomFloatingActionButton.class);
    if (view != null) {
      viewChangeSignature = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.editPhoto(clicked);
        }
      });
    }
    // rvSpecialities is only stored here; nothing in this binding sets its adapter or layout
    // manager.
    target.rvSpecialities = Utils.findRequiredViewAsType(source, R.id.recycler_view_specs, "field 'rvSpecialities'", RecyclerView.class);
    // Bound for its method only, so the description names just editSpecialities and no fragment
    // field receives the view.
    view = Utils.findRequiredView(source, R.id.btn_edit_specialities, "method 'editSpecialities'");
    viewEditSpecialities = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editSpecialities();
      }
    });
  }

  /**
   * Releases everything the constructor set: this class's fragment fields first, then the
   * listeners and view* references, then the superclass through super.unbind.
   */
  @Override
  public void unbind() {
    BaseProfileFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; from here on any further unbind call throws, whatever happens in the steps
    // below.
    this.target = null;

    // Nulling the fragment fields drops its references to the views of the layout being released;
    // optionally bound fields are nulled the same way whether or not they were found.
    target.ivSignatureDot = null;
    target.tvMySignature = null;
    target.ivDocDot = null;
    target.mRootScrollView = null;
    target.mLastNameInputLayout = null;
    target.mCityTextView = null;
    target.mCityDot = null;
    target.mReceptionPhoneNumbers = null;
    target.mAboutMeInputLayout = null;
    target.mYearStartWorkTextView = null;
    target.mQualificationInputLayout = null;
    target.mConsultationFeesInputLayout = null;
    target.mOnlineConsultationFeesInputLayout = null;
    target.tvADDOLINEfEES = null;
    target.mMPDBNumberInputLayout = null;
    target.mDateBirth = null;
    target.tvNoOfView = null;
    target.mGenderRadioGroup = null;
    target.mUserPhotoImageView = null;
    target.mDoctorPracticeLicensePhoto = null;
    target.tvExpirePracticeLicense = null;
    target.tvExpireDateProfessional = null;
    target.tvExpireDateTaxCompliance = null;
    target.ivExpireDatePractiseClear = null;
    target.ivExpireDateProfessionalClear = null;
    target.ivExpireDateTaxComplianceClear = null;
    target.llTax = null;
    target.llPro = null;
    target.llPractise = null;
    target.mKraCertificate = null;
    target.mKraDot = null;
    target.ivDotPractise = null;
    target.ivDotProfessinal = null;
    target.ivDummyKra = null;
    target.mIvDotTax = null;
    target.mFabTaxCompliance = null;
    target.ivTaxDummy = null;
    target.ivDoctorProfessionDummy = null;
    target.ivDoctorPractiseDummy = null;
    target.mTaxComliance = null;
    target.mDoctorProfessionalIndemnity = null;
    target.mChangeLicensePhoto = null;
    target.mChangeKraCertificate = null;
    target.mChangeProfessionalIndemnity = null;
    target.mDoctorPhoto1 = null;
    target.mDoctorSignature = null;
    target.mDoctorPhoto2 = null;
    target.mDoctorPhoto3 = null;
    target.mDoctorPhoto4 = null;
    target.mDoctorPhoto5 = null;
    target.mDoctorPhoto6 = null;
    target.mChangePhoto1 = null;
    target.mChangePhoto2 = null;
    target.mChangePhoto3 = null;
    target.mChangePhoto4 = null;
    target.mChangePhoto5 = null;
    target.mChangePhoto6 = null;
    target.mChangeSignature = null;
    target.rvSpecialities = null;

    // Removing each listener matters because every anonymous listener holds the fragment through
    // the captured target; a view outliving this binding would otherwise still call back into the
    // fragment.
    viewYearStartWork.setOnClickListener(null);
    viewYearStartWork = null;
    viewDateBirth.setOnClickListener(null);
    viewDateBirth = null;
    viewPracticeLicensePhoto.setOnClickListener(null);
    viewPracticeLicensePhoto = null;
    viewExpirePracticeLicense.setOnClickListener(null);
    viewExpirePracticeLicense = null;
    viewExpireDateProfessional.setOnClickListener(null);
    viewExpireDateProfessional = null;
    viewExpireDateTaxCompliance.setOnClickListener(null);
    viewExpireDateTaxCompliance = null;
    viewExpireDatePractiseClear.setOnClickListener(null);
    viewExpireDatePractiseClear = null;
    viewExpireDateProfessionalClear.setOnClickListener(null);
    viewExpireDateProfessionalClear = null;
    viewExpireDateTaxComplianceClear.setOnClickListener(null);
    viewExpireDateTaxComplianceClear = null;
    viewKraCertificate.setOnClickListener(null);
    viewKraCertificate = null;
    viewFabTaxCompliance.setOnClickListener(null);
    viewFabTaxCompliance = null;
    viewTaxCompliance.setOnClickListener(null);
    viewTaxCompliance = null;
    viewProfessionalIndemnity.setOnClickListener(null);
    viewProfessionalIndemnity = null;
    viewChangeLicensePhoto.setOnClickListener(null);
    viewChangeLicensePhoto = null;
    viewChangeKraCertificate.setOnClickListener(null);
    viewChangeKraCertificate = null;
    viewChangeProfessionalIndemnity.setOnClickListener(null);
    viewChangeProfessionalIndemnity = null;
    viewDoctorPhoto1.setOnClickListener(null);
    viewDoctorPhoto1 = null;
    // Only this field and viewChangeSignature can be null here, because they came from optional
    // lookups; the other view* fields were set after required lookups that would have thrown
    // otherwise.
    if (viewDoctorSignature != null) {
      viewDoctorSignature.setOnClickListener(null);
      viewDoctorSignature = null;
    }
    viewDoctorPhoto2.setOnClickListener(null);
    viewDoctorPhoto2 = null;
    viewDoctorPhoto3.setOnClickListener(null);
    viewDoctorPhoto3 = null;
    viewDoctorPhoto4.setOnClickListener(null);
    viewDoctorPhoto4 = null;
    viewDoctorPhoto5.setOnClickListener(null);
    viewDoctorPhoto5 = null;
    viewDoctorPhoto6.setOnClickListener(null);
    viewDoctorPhoto6 = null;
    viewChangePhoto1.setOnClickListener(null);
    viewChangePhoto1 = null;
    viewChangePhoto2.setOnClickListener(null);
    viewChangePhoto2 = null;
    viewChangePhoto3.setOnClickListener(null);
    viewChangePhoto3 = null;
    viewChangePhoto4.setOnClickListener(null);
    viewChangePhoto4 = null;
    viewChangePhoto5.setOnClickListener(null);
    viewChangePhoto5 = null;
    viewChangePhoto6.setOnClickListener(null);
    viewChangePhoto6 = null;
    if (viewChangeSignature != null) {
      viewChangeSignature.setOnClickListener(null);
      viewChangeSignature = null;
    }
    // The edit-specialities button is released like the others even though the fragment never held
    // a field for it.
    viewEditSpecialities.setOnClickListener(null);
    viewEditSpecialities = null;

    // Called last, mirroring the constructor, so the superclass releases what it bound after this
    // class has released its own.
    super.unbind();
  }
}
