/*
 * Connects a CreateNewClinicFragment to the views of its layout and routes taps on those views to
 * the fragment's handler methods. The constructor searches a root view by resource id and stores
 * each match in a fragment field. Every lookup is required, so a missing id or a view of the wrong
 * class fails during binding. For each clickable view it installs a debouncing click listener that
 * calls a fragment method, and keeps that view in a field of this object. unbind later uses those
 * fields to detach the listeners and clears the fragment's view fields; it may run only once per
 * instance.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.widgets.CustomFloatingActionButton;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.InputRecyclerView;
import com.fenmetor.livia.view.widgets.ProgressLayout;

/**
 * Implementing Unbinder lets the fragment hold this object under that interface and call unbind()
 * when its views go away.
 */
public class CreateNewClinicFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind() sets it to null, and that null also marks
   * the binding as cleared, so a second unbind() call is refused.
   */
  private CreateNewClinicFragment target;

  /**
   * This and the following View fields hold only views that received a click listener. They exist
   * so unbind() can remove those listeners. Views bound without a handler are not kept here.
   */
  private View viewProfilePhoto;

  private View viewInfoLocation;

  private View viewTaxComplianceExpireValue;

  private View viewTaxComplianceExpireClear;

  private View viewRegulatorOneExpireValue;

  private View viewRegulatorOneExpireClear;

  private View viewRegulatorTwoExpireValue;

  private View viewRegulatorTwoExpireClear;

  private View viewRegulatorThreeExpireValue;

  private View viewRegulatorThreeExpireClear;

  private View viewSave;

  /**
   * Six doctor-photo image views share one handler, so the fragment tells them apart by the View
   * it is passed, not by a separate method.
   */
  private View viewDoctorPhoto1;

  private View viewDoctorPhoto2;

  private View viewDoctorPhoto3;

  private View viewDoctorPhoto4;

  private View viewDoctorPhoto5;

  private View viewDoctorPhoto6;

  private View viewRegulatorLicensesThree;

  private View viewRegulatorLicensesOne;

  private View viewRegulatorLicensesTwo;

  private View viewTaxCompliance;

  /**
   * The cr image view and its fab (the next field) are stored separately because one routes to
   * showPhotoFullScreen and the other to editPhoto.
   */
  private View viewCr;

  private View viewFabCr;

  private View viewFabTaxCompliance;

  private View viewChangePhoto;

  private View viewChangePhoto1;

  private View viewChangePhoto2;

  private View viewChangePhoto3;

  private View viewChangePhoto4;

  private View viewChangePhoto5;

  private View viewChangePhoto6;

  private View viewFabRegulatorLicensesOne;

  private View viewFabRegulatorLicensesTwo;

  private View viewFabRegulatorLicensesThree;

  private View viewFabKra;

  private View viewKra;

  private View viewWorkingDays;

  private View viewWorkingHoursStart;

  private View viewWorkingHoursEnd;

  /**
   * viewSelectLocation and viewEdit are the only listener views with no matching fragment field;
   * this object is the sole holder of their references.
   */
  private View viewSelectLocation;

  private View viewEdit;

  /**
   * source is the root to search and must already contain every id used below, since each lookup
   * throws on a miss. Statements run in order, so the first missing or wrongly typed view stops
   * binding there. Fields assigned before that point stay set on the fragment.
   */
  public CreateNewClinicFragment_ViewBinding(final CreateNewClinicFragment target, View source) {
    this.target = target;

    // Reused for each clickable view across four steps: lookup, cast into the fragment field,
    // store in this object, and attach the listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. It is used for views with
    // no click handler. The quoted text only labels the error message if the view is missing or of
    // another class.
    target.mRootScrollView = Utils.findRequiredViewAsType(source, R.id.root_scroll_view, "field 'mRootScrollView'", NestedScrollView.class);
    // For clickable views, the lookup and the cast are split so the same uncast View can also be
    // kept and given a listener. The message names both the field and the method that depend on
    // this id.
    view = Utils.findRequiredView(source, R.id.iv_profile_photo, "field 'mPhotoImageView' and method 'showPhotoFullScreen'");
    target.mPhotoImageView = Utils.castView(view, R.id.iv_profile_photo, "field 'mPhotoImageView'", ImageView.class);
    viewProfilePhoto = view;
    // The listener captures the constructor's final target parameter, not this.target. Clearing
    // this.target in unbind() therefore does not stop taps from reaching the fragment; only
    // removing the listener does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed on. showPhotoFullScreen receives taps from thirteen image
        // views (profile, six doctor photos, three regulator licences, tax, cr, kra) and must
        // branch on this argument.
        target.showPhotoFullScreen(v);
      }
    });
    // The four LinearLayouts are bound only as fields and get no listener.
    target.llTaxError = Utils.findRequiredViewAsType(source, R.id.ll_tax_error, "field 'llTaxError'", LinearLayout.class);
    target.llRegulatorOne = Utils.findRequiredViewAsType(source, R.id.ll_regulator_one, "field 'llRegulatorOne'", LinearLayout.class);
    target.llRegulatorTwo = Utils.findRequiredViewAsType(source, R.id.ll_regulator_two, "field 'llRegulatorTwo'", LinearLayout.class);
    target.llRegulatorThree = Utils.findRequiredViewAsType(source, R.id.ll_regulator_three, "field 'llRegulatorThree'", LinearLayout.class);
    // The info icon's handler takes no argument, so the fragment cannot learn which view was
    // tapped from this call.
    view = Utils.findRequiredView(source, R.id.iv_info_location, "field 'ivinfolocation' and method 'showInfoIconText'");
    target.ivinfolocation = Utils.castView(view, R.id.iv_info_location, "field 'ivinfolocation'", ImageView.class);
    viewInfoLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showInfoIconText();
      }
    });
    // Name, address and description fields use the project's InputLayout class. The cast requires
    // the layout to declare that class or a subclass.
    target.mNameInputLayout = Utils.findRequiredViewAsType(source, R.id.et_profile_name, "field 'mNameInputLayout'", InputLayout.class);
    target.mAddressInputLayout = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mAddressInputLayout'", InputLayout.class);
    target.mClinicDescriptionInputLayout = Utils.findRequiredViewAsType(source, R.id.et_clinic_description, "field 'mClinicDescriptionInputLayout'", InputLayout.class);
    // Four expiry-date text views (tax compliance and regulator licences one to three) route to
    // one handler, onClickChooseExpireDate(v). The handler must identify the row from v.
    view = Utils.findRequiredView(source, R.id.tv_expire_date_tax_compliance_value, "field 'tvExpireDateTaxComplianceValue' and method 'onClickChooseExpireDate'");
    target.tvExpireDateTaxComplianceValue = Utils.castView(view, R.id.tv_expire_date_tax_compliance_value, "field 'tvExpireDateTaxComplianceValue'", TextView.class);
    viewTaxComplianceExpireValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickChooseExpireDate(v);
      }
    });
    // The id starts with tv_, but the cast is to ImageView. castView checks the real class of the
    // inflated view, not the id name, so this element must be an ImageView or a subclass.
    view = Utils.findRequiredView(source, R.id.tv_expire_date_tax_compliance_clear, "field 'ivExpireDateTaxComplianceClear' and method 'onClickClear'");
    target.ivExpireDateTaxComplianceClear = Utils.castView(view, R.id.tv_expire_date_tax_compliance_clear, "field 'ivExpireDateTaxComplianceClear'", ImageView.class);
    viewTaxComplianceExpireClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each of the four clear icons routes to onClickClear(v), which pairs one-to-one with the
        // expiry value views above.
        target.onClickClear(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expire_regulator_licenses_one_value, "field 'tvExpireRegulatorLicensesOneValue' and method 'onClickChooseExpireDate'");
    target.tvExpireRegulatorLicensesOneValue = Utils.castView(view, R.id.tv_expire_regulator_licenses_one_value, "field 'tvExpireRegulatorLicensesOneValue'", TextView.class);
    viewRegulatorOneExpireValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickChooseExpireDate(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expire_regulator_licenses_one_clear, "field 'ivExpireRegulatorLicensesOneClear' and method 'onClickClear'");
    target.ivExpireRegulatorLicensesOneClear = Utils.castView(view, R.id.tv_expire_regulator_licenses_one_clear, "field 'ivExpireRegulatorLicensesOneClear'", ImageView.class);
    viewRegulatorOneExpireClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClear(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expire_date_regulator_licenses_two_value, "field 'tvExpireDateRegulatorLicensesTwoValue' and method 'onClickChooseExpireDate'");
    target.tvExpireDateRegulatorLicensesTwoValue = Utils.castView(view, R.id.tv_expire_date_regulator_licenses_two_value, "field 'tvExpireDateRegulatorLicensesTwoValue'", TextView.class);
    viewRegulatorTwoExpireValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickChooseExpireDate(v);
      }
    });
    // The id here must match the layout's spelling exactly as written; a different spelling would
    // make this required lookup throw.
    view = Utils.findRequiredView(source, R.id.tv_expire_date_regulator_licenses_twoe_clear, "field 'ivExpireDateRegulatorLicensesTwoClear' and method 'onClickClear'");
    target.ivExpireDateRegulatorLicensesTwoClear = Utils.castView(view, R.id.tv_expire_date_regulator_licenses_twoe_clear, "field 'ivExpireDateRegulatorLicensesTwoClear'", ImageView.class);
    viewRegulatorTwoExpireClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClear(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expire_regulator_licence_three_value, "field 'tvExpireDateRegulatorLicensesThreeValue' and method 'onClickChooseExpireDate'");
    target.tvExpireDateRegulatorLicensesThreeValue = Utils.castView(view, R.id.tv_expire_regulator_licence_three_value, "field 'tvExpireDateRegulatorLicensesThreeValue'", TextView.class);
    viewRegulatorThreeExpireValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickChooseExpireDate(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expire_regulator_licence_three_clear, "field 'ivExpireRegulatorLicenceThreeClear' and method 'onClickClear'");
    target.ivExpireRegulatorLicenceThreeClear = Utils.castView(view, R.id.tv_expire_regulator_licence_three_clear, "field 'ivExpireRegulatorLicenceThreeClear'", ImageView.class);
    viewRegulatorThreeExpireClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClear(v);
      }
    });
    // Five image views are bound as plain fields with no listener.
    target.ivCrDummy = Utils.findRequiredViewAsType(source, R.id.iv_cr_dummy, "field 'ivCrDummy'", ImageView.class);
    target.ivTaxDummy = Utils.findRequiredViewAsType(source, R.id.iv_tax_dummy, "field 'ivTaxDummy'", ImageView.class);
    target.ivR1Dummy = Utils.findRequiredViewAsType(source, R.id.iv_regulator_one_dummy, "field 'ivR1Dummy'", ImageView.class);
    target.ivR2Dummy = Utils.findRequiredViewAsType(source, R.id.iv_regulator_two_dummy, "field 'ivR2Dummy'", ImageView.class);
    target.ivR3Dummy = Utils.findRequiredViewAsType(source, R.id.iv_regulator_three_dummy, "field 'ivR3Dummy'", ImageView.class);
    // The save button calls save() with no arguments.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'save'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
    // The photo views follow the same pattern as the profile photo: bind, store, and forward the
    // tap with the view itself.
    view = Utils.findRequiredView(source, R.id.iv_doctors_photo_1, "field 'mDoctorPhoto1' and method 'showPhotoFullScreen'");
    target.mDoctorPhoto1 = Utils.castView(view, R.id.iv_doctors_photo_1, "field 'mDoctorPhoto1'", ImageView.class);
    viewDoctorPhoto1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPhotoFullScreen(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctors_photo_2, "field 'mDoctorPhoto2' and method 'showPhotoFullScreen'");
    target.mDoctorPhoto2 = Utils.castView(view, R.id.iv_doctors_photo_2, "field 'mDoctorPhoto2'", ImageView.class);
    viewDoctorPhoto2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPhotoFullScreen(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctors_photo_3, "field 'mDoctorPhoto3' and method 'showPhotoFullScreen'");
    target.mDoctorPhoto3 = Utils.castView(view, R.id.iv_doctors_photo_3, "field 'mDoctorPhoto3'", ImageView.class);
    viewDoctorPhoto3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPhotoFullScreen(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctors_photo_4, "field 'mDoctorPhoto4' and method 'showPhotoFullScreen'");
    target.mDoctorPhoto4 = Utils.castView(view, R.id.iv_doctors_photo_4, "field 'mDoctorPhoto4'", ImageView.class);
    viewDoctorPhoto4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPhotoFullScreen(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctors_photo_5, "field 'mDoctorPhoto5' and method 'showPhotoFullScreen'");
    target.mDoctorPhoto5 = Utils.castView(view, R.id.iv_doctors_photo_5, "field 'mDoctorPhoto5'", ImageView.class);
    viewDoctorPhoto5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPhotoFullScreen(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctors_photo_6, "field 'mDoctorPhoto6' and method 'showPhotoFullScreen'");
    target.mDoctorPhoto6 = Utils.castView(view, R.id.iv_doctors_photo_6, "field 'mDoctorPhoto6'", ImageView.class);
    viewDoctorPhoto6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPhotoFullScreen(v);
      }
    });
    // The regulator licence images are bound in the order three, one, two. The order matters only
    // in deciding which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.iv_regulator_licenses_three, "field 'mRegulatorLicensesThree' and method 'showPhotoFullScreen'");
    target.mRegulatorLicensesThree = Utils.castView(view, R.id.iv_regulator_licenses_three, "field 'mRegulatorLicensesThree'", ImageView.class);
    viewRegulatorLicensesThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPhotoFullScreen(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_regulator_licenses_one, "field 'mRegulatorLicensesOne' and method 'showPhotoFullScreen'");
    target.mRegulatorLicensesOne = Utils.castView(view, R.id.iv_regulator_licenses_one, "field 'mRegulatorLicensesOne'", ImageView.class);
    viewRegulatorLicensesOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPhotoFullScreen(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_regulator_licenses_two, "field 'mRegulatorLicensesTwo' and method 'showPhotoFullScreen'");
    target.mRegulatorLicensesTwo = Utils.castView(view, R.id.iv_regulator_licenses_two, "field 'mRegulatorLicensesTwo'", ImageView.class);
    viewRegulatorLicensesTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPhotoFullScreen(v);
      }
    });
    // The fragment field is named mTaxComliance; any code touching it must use that exact name.
    view = Utils.findRequiredView(source, R.id.iv_tax_compliance, "field 'mTaxComliance' and method 'showPhotoFullScreen'");
    target.mTaxComliance = Utils.castView(view, R.id.iv_tax_compliance, "field 'mTaxComliance'", ImageView.class);
    viewTaxCompliance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPhotoFullScreen(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cr, "field 'mIVCr' and method 'showPhotoFullScreen'");
    target.mIVCr = Utils.castView(view, R.id.iv_cr, "field 'mIVCr'", ImageView.class);
    viewCr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPhotoFullScreen(v);
      }
    });
    // Dot indicator image views are bound between the image and fab they sit next to, with no
    // listener.
    target.mIvDotCr = Utils.findRequiredViewAsType(source, R.id.iv_dot_cr, "field 'mIvDotCr'", ImageView.class);
    // The fabs are cast to the project's CustomFloatingActionButton. editPhoto(v) receives taps
    // from thirteen of them (cr, tax compliance, avatar, six photo slots, three regulator
    // licences, kra), so the handler must branch on v.
    view = Utils.findRequiredView(source, R.id.fab_cr, "field 'mfabCr' and method 'editPhoto'");
    target.mfabCr = Utils.castView(view, R.id.fab_cr, "field 'mfabCr'", CustomFloatingActionButton.class);
    viewFabCr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editPhoto(v);
      }
    });
    target.mIvDotTax = Utils.findRequiredViewAsType(source, R.id.iv_dot_tax, "field 'mIvDotTax'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fab_tax_compliance, "field 'mFabTaxCompliance' and method 'editPhoto'");
    target.mFabTaxCompliance = Utils.castView(view, R.id.fab_tax_compliance, "field 'mFabTaxCompliance'", CustomFloatingActionButton.class);
    viewFabTaxCompliance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editPhoto(v);
      }
    });
    // Three more dot indicators, for the regulator rows, are bound without listeners.
    target.mIvDotRegular = Utils.findRequiredViewAsType(source, R.id.iv_dot_regular, "field 'mIvDotRegular'", ImageView.class);
    target.mIvDotRegularThree = Utils.findRequiredViewAsType(source, R.id.iv_dot_regular_three, "field 'mIvDotRegularThree'", ImageView.class);
    target.mIvDotRegularTwo = Utils.findRequiredViewAsType(source, R.id.iv_dot_regular_two, "field 'mIvDotRegularTwo'", ImageView.class);
    // The avatar fab and the six numbered photo fabs all share editPhoto, like the document fabs.
    view = Utils.findRequiredView(source, R.id.fab_change_photo, "field 'mChangeAvatar' and method 'editPhoto'");
    target.mChangeAvatar = Utils.castView(view, R.id.fab_change_photo, "field 'mChangeAvatar'", CustomFloatingActionButton.class);
    viewChangePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editPhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_change_photo_1, "field 'mChangePhoto1' and method 'editPhoto'");
    target.mChangePhoto1 = Utils.castView(view, R.id.fab_change_photo_1, "field 'mChangePhoto1'", CustomFloatingActionButton.class);
    viewChangePhoto1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editPhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_change_photo_2, "field 'mChangePhoto2' and method 'editPhoto'");
    target.mChangePhoto2 = Utils.castView(view, R.id.fab_change_photo_2, "field 'mChangePhoto2'", CustomFloatingActionButton.class);
    viewChangePhoto2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editPhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_change_photo_3, "field 'mChangePhoto3' and method 'editPhoto'");
    target.mChangePhoto3 = Utils.castView(view, R.id.fab_change_photo_3, "field 'mChangePhoto3'", CustomFloatingActionButton.class);
    viewChangePhoto3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editPhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_change_photo_4, "field 'mChangePhoto4' and method 'editPhoto'");
    target.mChangePhoto4 = Utils.castView(view, R.id.fab_change_photo_4, "field 'mChangePhoto4'", CustomFloatingActionButton.class);
    viewChangePhoto4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editPhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_change_photo_5, "field 'mChangePhoto5' and method 'editPhoto'");
    target.mChangePhoto5 = Utils.castView(view, R.id.fab_change_photo_5, "field 'mChangePhoto5'", CustomFloatingActionButton.class);
    viewChangePhoto5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editPhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_change_photo_6, "field 'mChangePhoto6' and method 'editPhoto'");
    target.mChangePhoto6 = Utils.castView(view, R.id.fab_change_photo_6, "field 'mChangePhoto6'", CustomFloatingActionButton.class);
    viewChangePhoto6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editPhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_regulator_licenses_one, "field 'mFabRegularLicenceOne' and method 'editPhoto'");
    target.mFabRegularLicenceOne = Utils.castView(view, R.id.fab_regulator_licenses_one, "field 'mFabRegularLicenceOne'", CustomFloatingActionButton.class);
    viewFabRegulatorLicensesOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editPhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_regulator_licenses_two, "field 'mFabRegularLicenceTwo' and method 'editPhoto'");
    target.mFabRegularLicenceTwo = Utils.castView(view, R.id.fab_regulator_licenses_two, "field 'mFabRegularLicenceTwo'", CustomFloatingActionButton.class);
    viewFabRegulatorLicensesTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editPhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_regulator_licenses_three, "field 'mFabRegularLicenceThree' and method 'editPhoto'");
    target.mFabRegularLicenceThree = Utils.castView(view, R.id.fab_regulator_licenses_three, "field 'mFabRegularLicenceThree'", CustomFloatingActionButton.class);
    viewFabRegulatorLicensesThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editPhoto(v);
      }
    });
    // The kra fab goes to editPhoto and the kra image (next) goes to showPhotoFullScreen, matching
    // the split used for cr and tax compliance.
    view = Utils.findRequiredView(source, R.id.fab_kra, "field 'mChangeKraCertificate' and method 'editPhoto'");
    target.mChangeKraCertificate = Utils.castView(view, R.id.fab_kra, "field 'mChangeKraCertificate'", CustomFloatingActionButton.class);
    viewFabKra = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editPhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kra, "field 'mKraCertificate' and method 'showPhotoFullScreen'");
    target.mKraCertificate = Utils.castView(view, R.id.iv_kra, "field 'mKraCertificate'", ImageView.class);
    viewKra = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPhotoFullScreen(v);
      }
    });
    // The kra dot and placeholder image are plain fields with no listener.
    target.mKraDot = Utils.findRequiredViewAsType(source, R.id.iv_dot_kra, "field 'mKraDot'", ImageView.class);
    target.ivDummyKra = Utils.findRequiredViewAsType(source, R.id.iv_dummy_kra, "field 'ivDummyKra'", ImageView.class);
    // The working-days text view opens its own handler, which takes no arguments.
    view = Utils.findRequiredView(source, R.id.tv_working_days, "field 'tvWorkingDays' and method 'selectDays'");
    target.tvWorkingDays = Utils.castView(view, R.id.tv_working_days, "field 'tvWorkingDays'", TextView.class);
    viewWorkingDays = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectDays();
      }
    });
    // Start and end hours use two distinct no-argument handlers, so each can know which bound it
    // edits without inspecting a view.
    view = Utils.findRequiredView(source, R.id.tv_working_hours_start, "field 'tvWorkingHoursStart' and method 'editStartTime'");
    target.tvWorkingHoursStart = Utils.castView(view, R.id.tv_working_hours_start, "field 'tvWorkingHoursStart'", TextView.class);
    viewWorkingHoursStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_working_hours_end, "field 'tvWorkingHoursEnd' and method 'editEndTime'");
    target.tvWorkingHoursEnd = Utils.castView(view, R.id.tv_working_hours_end, "field 'tvWorkingHoursEnd'", TextView.class);
    viewWorkingHoursEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editEndTime();
      }
    });
    // The city-search card, results list, search input and progress layout are bound only as
    // fields; no tap handling is attached here.
    target.mResultsCardView = Utils.findRequiredViewAsType(source, R.id.cv_cities, "field 'mResultsCardView'", CardView.class);
    target.mResultsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_cities, "field 'mResultsRecyclerView'", RecyclerView.class);
    target.mCityInputLayout = Utils.findRequiredViewAsType(source, R.id.et_city_search, "field 'mCityInputLayout'", InputLayout.class);
    target.mProgressLayoutSearch = Utils.findRequiredViewAsType(source, R.id.pl_search_cities, "field 'mProgressLayoutSearch'", ProgressLayout.class);
    // The specs list and the reception-number input list are also bound without listeners.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_specs, "field 'recyclerView'", RecyclerView.class);
    target.mReceptionPhoneNumbers = Utils.findRequiredViewAsType(source, R.id.irv_input_numbers, "field 'mReceptionPhoneNumbers'", InputRecyclerView.class);
    // This view is looked up but not cast or stored on the fragment, so any View type is accepted.
    // The message names only the method, and this object keeps the only reference for unbind().
    view = Utils.findRequiredView(source, R.id.fab_select_location, "method 'selectLocation'");
    viewSelectLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectLocation();
      }
    });
    // Like the location fab, the edit button is used only for its tap; edit() is called with no
    // arguments.
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'edit'");
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.edit();
      }
    });
  }

  /**
   * Clears the fragment's view fields and detaches every listener installed by the constructor. A
   * second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    // Read into a local first, because this.target is nulled on the next lines but is still needed
    // to clear the fragment's fields.
    CreateNewClinicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling before any other work marks the binding as cleared right away; without it, a
    // repeated unbind() would pass the guard.
    this.target = null;

    // After this block, any fragment code that reads these fields gets null, so it must not touch
    // the views once unbind() has run.
    target.mRootScrollView = null;
    target.mPhotoImageView = null;
    target.llTaxError = null;
    target.llRegulatorOne = null;
    target.llRegulatorTwo = null;
    target.llRegulatorThree = null;
    target.ivinfolocation = null;
    target.mNameInputLayout = null;
    target.mAddressInputLayout = null;
    target.mClinicDescriptionInputLayout = null;
    target.tvExpireDateTaxComplianceValue = null;
    target.ivExpireDateTaxComplianceClear = null;
    target.tvExpireRegulatorLicensesOneValue = null;
    target.ivExpireRegulatorLicensesOneClear = null;
    target.tvExpireDateRegulatorLicensesTwoValue = null;
    target.ivExpireDateRegulatorLicensesTwoClear = null;
    target.tvExpireDateRegulatorLicensesThreeValue = null;
    target.ivExpireRegulatorLicenceThreeClear = null;
    target.ivCrDummy = null;
    target.ivTaxDummy = null;
    target.ivR1Dummy = null;
    target.ivR2Dummy = null;
    target.ivR3Dummy = null;
    target.btnSave = null;
    target.mDoctorPhoto1 = null;
    target.mDoctorPhoto2 = null;
    target.mDoctorPhoto3 = null;
    target.mDoctorPhoto4 = null;
    target.mDoctorPhoto5 = null;
    target.mDoctorPhoto6 = null;
    target.mRegulatorLicensesThree = null;
    target.mRegulatorLicensesOne = null;
    target.mRegulatorLicensesTwo = null;
    target.mTaxComliance = null;
    target.mIVCr = null;
    target.mIvDotCr = null;
    target.mfabCr = null;
    target.mIvDotTax = null;
    target.mFabTaxCompliance = null;
    target.mIvDotRegular = null;
    target.mIvDotRegularThree = null;
    target.mIvDotRegularTwo = null;
    target.mChangeAvatar = null;
    target.mChangePhoto1 = null;
    target.mChangePhoto2 = null;
    target.mChangePhoto3 = null;
    target.mChangePhoto4 = null;
    target.mChangePhoto5 = null;
    target.mChangePhoto6 = null;
    target.mFabRegularLicenceOne = null;
    target.mFabRegularLicenceTwo = null;
    target.mFabRegularLicenceThree = null;
    target.mChangeKraCertificate = null;
    target.mKraCertificate = null;
    target.mKraDot = null;
    target.ivDummyKra = null;
    target.tvWorkingDays = null;
    target.tvWorkingHoursStart = null;
    target.tvWorkingHoursEnd = null;
    target.mResultsCardView = null;
    target.mResultsRecyclerView = null;
    target.mCityInputLayout = null;
    target.mProgressLayoutSearch = null;
    target.recyclerView = null;
    target.mReceptionPhoneNumbers = null;

    // Each listener is removed before the reference is dropped. Otherwise the view would keep
    // calling into the fragment through the captured target parameter.
    viewProfilePhoto.setOnClickListener(null);
    viewProfilePhoto = null;
    viewInfoLocation.setOnClickListener(null);
    viewInfoLocation = null;
    viewTaxComplianceExpireValue.setOnClickListener(null);
    viewTaxComplianceExpireValue = null;
    viewTaxComplianceExpireClear.setOnClickListener(null);
    viewTaxComplianceExpireClear = null;
    viewRegulatorOneExpireValue.setOnClickListener(null);
    viewRegulatorOneExpireValue = null;
    viewRegulatorOneExpireClear.setOnClickListener(null);
    viewRegulatorOneExpireClear = null;
    viewRegulatorTwoExpireValue.setOnClickListener(null);
    viewRegulatorTwoExpireValue = null;
    viewRegulatorTwoExpireClear.setOnClickListener(null);
    viewRegulatorTwoExpireClear = null;
    viewRegulatorThreeExpireValue.setOnClickListener(null);
    viewRegulatorThreeExpireValue = null;
    viewRegulatorThreeExpireClear.setOnClickListener(null);
    viewRegulatorThreeExpireClear = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    // The same two-step removal applies to the doctor-photo views as to the earlier ones.
    viewDoctorPhoto1.setOnClickListener(null);
    viewDoctorPhoto1 = null;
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
    viewRegulatorLicensesThree.setOnClickListener(null);
    viewRegulatorLicensesThree = null;
    viewRegulatorLicensesOne.setOnClickListener(null);
    viewRegulatorLicensesOne = null;
    viewRegulatorLicensesTwo.setOnClickListener(null);
    viewRegulatorLicensesTwo = null;
    viewTaxCompliance.setOnClickListener(null);
    viewTaxCompliance = null;
    viewCr.setOnClickListener(null);
    viewCr = null;
    // The fab views get the same treatment: detach, then drop.
    viewFabCr.setOnClickListener(null);
    viewFabCr = null;
    viewFabTaxCompliance.setOnClickListener(null);
    viewFabTaxCompliance = null;
    viewChangePhoto.setOnClickListener(null);
    viewChangePhoto = null;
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
    viewFabRegulatorLicensesOne.setOnClickListener(null);
    viewFabRegulatorLicensesOne = null;
    viewFabRegulatorLicensesTwo.setOnClickListener(null);
    viewFabRegulatorLicensesTwo = null;
    viewFabRegulatorLicensesThree.setOnClickListener(null);
    viewFabRegulatorLicensesThree = null;
    viewFabKra.setOnClickListener(null);
    viewFabKra = null;
    viewKra.setOnClickListener(null);
    viewKra = null;
    viewWorkingDays.setOnClickListener(null);
    viewWorkingDays = null;
    viewWorkingHoursStart.setOnClickListener(null);
    viewWorkingHoursStart = null;
    viewWorkingHoursEnd.setOnClickListener(null);
    viewWorkingHoursEnd = null;
    // These last two views have no fragment field, so this is the only place their listeners are
    // removed.
    viewSelectLocation.setOnClickListener(null);
    viewSelectLocation = null;
    // Once this line runs, this object holds no view references, and the nulled target blocks any
    // further unbind().
    viewEdit.setOnClickListener(null);
    viewEdit = null;
  }
}
