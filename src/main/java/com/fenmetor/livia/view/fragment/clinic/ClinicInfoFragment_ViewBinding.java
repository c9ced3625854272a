/*
 * Binds ClinicInfoFragment's view fields to the views of its inflated layout and wires click
 * handling, then releases all of it on unbind. The constructor first lets the base binding fill
 * the inherited fields, then looks up each view by id and fails at once when a required view is
 * absent or of the wrong type. Five licence and document images also get a click listener that
 * calls showPhotoFullScreen with the tapped view. Those views are kept in private fields so unbind
 * can detach the listeners. unbind clears the fragment fields, then the listeners, then the base
 * bindings.
 */
package com.fenmetor.livia.view.fragment.clinic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileWithSmallMapFragment_ViewBinding;
import com.fenmetor.livia.view.widgets.CustomFloatingActionButton;

public class ClinicInfoFragment_ViewBinding extends BaseProfileWithSmallMapFragment_ViewBinding {
  /**
   * The fragment being bound. unbind sets it to null, which makes a second unbind call throw.
   */
  private ClinicInfoFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view. The same holds for the other
   * four view fields below.
   */
  private View viewRegulatorLicensesThree;

  private View viewRegulatorLicensesOne;

  private View viewRegulatorLicensesTwo;

  private View viewTaxCompliance;

  private View viewCr;

  public ClinicInfoFragment_ViewBinding(ClinicInfoFragment target, View source) {
    // Runs first so the inherited fields of the base profile-with-map fragment are bound before
    // this class's own fields.
    super(target, source);

    this.target = target;

    // Reused for each clickable view. It holds the raw lookup result, which is cast into the
    // fragment field, stored for unbind and given a listener.
    View view;
    // Each findRequiredViewAsType call throws an IllegalStateException naming the field when the
    // id is missing from the layout or the view has another type. A layout change therefore shows
    // up at bind time rather than as a later null.
    target.relativeWithPager = Utils.findRequiredViewAsType(source, R.id.rl_relative_with_pager, "field 'relativeWithPager'", RelativeLayout.class);
    target.vpImages = Utils.findRequiredViewAsType(source, R.id.vp_images, "field 'vpImages'", ViewPager.class);
    target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout, "field 'recyclerTabLayout'", RecyclerTabLayout.class);
    target.tvClinicAddress = Utils.findRequiredViewAsType(source, R.id.tv_clinic_address, "field 'tvClinicAddress'", TextView.class);
    target.tvClinicDescription = Utils.findRequiredViewAsType(source, R.id.tv_clinic_description, "field 'tvClinicDescription'", TextView.class);
    target.tvClinicDoc = Utils.findRequiredViewAsType(source, R.id.tv_clinic_doc, "field 'tvClinicDoc'", TextView.class);
    // Looked up without a type check, so any view with this id is accepted.
    target.mClinicDocs = Utils.findRequiredView(source, R.id.professnail_docs, "field 'mClinicDocs'");
    target.ivCrDummy = Utils.findRequiredViewAsType(source, R.id.iv_cr_dummy, "field 'ivCrDummy'", ImageView.class);
    target.ivTaxDummy = Utils.findRequiredViewAsType(source, R.id.iv_tax_dummy, "field 'ivTaxDummy'", ImageView.class);
    target.ivR1Dummy = Utils.findRequiredViewAsType(source, R.id.iv_regulator_one_dummy, "field 'ivR1Dummy'", ImageView.class);
    target.ivR2Dummy = Utils.findRequiredViewAsType(source, R.id.iv_regulator_two_dummy, "field 'ivR2Dummy'", ImageView.class);
    target.ivR3Dummy = Utils.findRequiredViewAsType(source, R.id.iv_regulator_three_dummy, "field 'ivR3Dummy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_regulator_licenses_three, "field 'mRegulatorLicensesThree' and method 'showPhotoFullScreen'");
    target.mRegulatorLicensesThree = Utils.castView(view, R.id.iv_regulator_licenses_three, "field 'mRegulatorLicensesThree'", ImageView.class);
    viewRegulatorLicensesThree = view;
    // The debouncing listener ignores further clicks briefly after one is accepted, so a quick
    // double tap opens the full-screen photo once. All five images share the same handler and pass
    // the tapped view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPhotoFullScreen(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_regulator_licenses_one, "field 'mRegulatorLicensesOne' and method 'showPhotoFullScreen'");
    target.mRegulatorLicensesOne = Utils.castView(view, R.id.iv_regulator_licenses_one, "field 'mRegulatorLicensesOne'", ImageView.class);
    viewRegulatorLicensesOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPhotoFullScreen(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_regulator_licenses_two, "field 'mRegulatorLicensesTwo' and method 'showPhotoFullScreen'");
    target.mRegulatorLicensesTwo = Utils.castView(view, R.id.iv_regulator_licenses_two, "field 'mRegulatorLicensesTwo'", ImageView.class);
    viewRegulatorLicensesTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPhotoFullScreen(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tax_compliance, "field 'mTaxComliance' and method 'showPhotoFullScreen'");
    target.mTaxComliance = Utils.castView(view, R.id.iv_tax_compliance, "field 'mTaxComliance'", ImageView.class);
    viewTaxCompliance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPhotoFullScreen(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cr, "field 'mIVCr' and method 'showPhotoFullScreen'");
    target.mIVCr = Utils.castView(view, R.id.iv_cr, "field 'mIVCr'", ImageView.class);
    viewCr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPhotoFullScreen(p0);
      }
    });
    // The floating action buttons are bound but get no listener in this binding.
    target.mfabCr = Utils.findRequiredViewAsType(source, R.id.fab_cr, "field 'mfabCr'", CustomFloatingActionButton.class);
    target.mFabTaxCompliance = Utils.findRequiredViewAsType(source, R.id.fab_tax_compliance, "field 'mFabTaxCompliance'", CustomFloatingActionButton.class);
    target.mFabRegularLicenceOne = Utils.findRequiredViewAsType(source, R.id.fab_regulator_licenses_one, "field 'mFabRegularLicenceOne'", CustomFloatingActionButton.class);
    target.mFabRegularLicenceTwo = Utils.findRequiredViewAsType(source, R.id.fab_regulator_licenses_two, "field 'mFabRegularLicenceTwo'", CustomFloatingActionButton.class);
    target.mFabRegularLicenceThree = Utils.findRequiredViewAsType(source, R.id.fab_regulator_licenses_three, "field 'mFabRegularLicenceThree'", CustomFloatingActionButton.class);
    target.mClinicSpecialities = Utils.findRequiredViewAsType(source, R.id.tv_clinic_specialities, "field 'mClinicSpecialities'", TextView.class);
    // Both lists are bound only as RecyclerView. Their adapters are not set here.
    target.rvDoctors = Utils.findRequiredViewAsType(source, R.id.rv_doctors, "field 'rvDoctors'", RecyclerView.class);
    target.rvReceptionPhones = Utils.findRequiredViewAsType(source, R.id.rv_reception_phones, "field 'rvReceptionPhones'", RecyclerView.class);
    target.tvDoctorsHint = Utils.findRequiredViewAsType(source, R.id.tv_doctors_hint, "field 'tvDoctorsHint'", TextView.class);
  }

  @Override
  public void unbind() {
    ClinicInfoFragment target = this.target;
    // Guards against a second unbind: target is cleared just below, so a repeated call reaches
    // this check with null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree, so the views can be
    // released while the fragment instance lives on.
    target.relativeWithPager = null;
    target.vpImages = null;
    target.recyclerTabLayout = null;
    target.tvClinicAddress = null;
    target.tvClinicDescription = null;
    target.tvClinicDoc = null;
    target.mClinicDocs = null;
    target.ivCrDummy = null;
    target.ivTaxDummy = null;
    target.ivR1Dummy = null;
    target.ivR2Dummy = null;
    target.ivR3Dummy = null;
    target.mRegulatorLicensesThree = null;
    target.mRegulatorLicensesOne = null;
    target.mRegulatorLicensesTwo = null;
    target.mTaxComliance = null;
    target.mIVCr = null;
    target.mfabCr = null;
    target.mFabTaxCompliance = null;
    target.mFabRegularLicenceOne = null;
    target.mFabRegularLicenceTwo = null;
    target.mFabRegularLicenceThree = null;
    target.mClinicSpecialities = null;
    target.rvDoctors = null;
    target.rvReceptionPhones = null;
    target.tvDoctorsHint = null;

    // Removing each listener detaches the anonymous class, which holds the fragment through
    // target, from its view.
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

    // Base bindings are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
