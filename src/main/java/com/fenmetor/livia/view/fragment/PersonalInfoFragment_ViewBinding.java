/*
 * Connects PersonalInfoFragment to its inflated layout, and undoes that link. The constructor lets
 * the base binding fill the inherited fields first, then looks up each view by id, casts it to the
 * field's type and stores it on the fragment. Three views also get debounced click listeners that
 * call the fragment's handlers. unbind reverses all of this once and then lets the base binding
 * clear its own fields.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileFragment_ViewBinding;

public class PersonalInfoFragment_ViewBinding extends BaseProfileFragment_ViewBinding {
  /**
   * Set to null by unbind, which lets unbind tell that the bindings have already been cleared.
   */
  private PersonalInfoFragment target;

  /**
   * Views that received click listeners are kept so unbind can remove those listeners.
   */
  private View viewInfoInClinic;

  private View viewInfoOnline;

  private View viewMyCity;

  @UiThread
  public PersonalInfoFragment_ViewBinding(final PersonalInfoFragment target, View source) {
    // The base binding runs first and fills the fields the fragment inherits from
    // BaseProfileFragment.
    super(target, source);

    this.target = target;

    // The findRequired helpers throw when the layout lacks the id or the view has the wrong type;
    // the quoted text names the field in that error.
    target.mPhoneCodeSpinner = Utils.findRequiredViewAsType(source, R.id.sp_codes, "field 'mPhoneCodeSpinner'", AppCompatSpinner.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEditText'", EditText.class);
    target.mRootView = Utils.findRequiredView(source, R.id.rl_root, "field 'mRootView'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_info_online, "field 'ivInfo' and method 'onClickInfo'");
    target.ivInfo = Utils.castView(view, R.id.iv_info_online, "field 'ivInfo'", ImageView.class);
    viewInfoOnline = view;
    // The debouncing listener drops repeated taps that come in quick succession, so a double tap
    // opens one tooltip.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_info_in_clinic, "field 'ivInClinicInfo' and method 'onClickInfoInClinic'");
    target.ivInClinicInfo = Utils.castView(view, R.id.iv_info_in_clinic, "field 'ivInClinicInfo'", ImageView.class);
    viewInfoInClinic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfoInClinic();
      }
    });
    target.tv_my_city_hint = Utils.findRequiredViewAsType(source, R.id.tv_my_city_hint, "field 'tv_my_city_hint'", TextView.class);
    target.tvNameHint = Utils.findRequiredViewAsType(source, R.id.tv_name_hint, "field 'tvNameHint'", TextView.class);
    target.tvlastNameHint = Utils.findRequiredViewAsType(source, R.id.tv_last_name_hint, "field 'tvlastNameHint'", TextView.class);
    target.tvEmailHint = Utils.findRequiredViewAsType(source, R.id.tv_profile_email_hint, "field 'tvEmailHint'", TextView.class);
    target.tvmpdb_registration_number_hint = Utils.findRequiredViewAsType(source, R.id.tv_mpdb_registration_number_hint, "field 'tvmpdb_registration_number_hint'", TextView.class);
    target.tv_qualification_hint = Utils.findRequiredViewAsType(source, R.id.tv_qualification_hint, "field 'tv_qualification_hint'", TextView.class);
    target.tv_doctor_year_start_work = Utils.findRequiredViewAsType(source, R.id.tv_year_start_work_hint, "field 'tv_doctor_year_start_work'", TextView.class);
    target.tv_online_consultation_fee = Utils.findRequiredViewAsType(source, R.id.tv_consultation_fees_hint, "field 'tv_online_consultation_fee'", TextView.class);
    target.tv_date_birth_hint = Utils.findRequiredViewAsType(source, R.id.tv_date_birth_hint, "field 'tv_date_birth_hint'", TextView.class);
    target.recyclerViewInsurances = Utils.findRequiredViewAsType(source, R.id.rv_insurancies, "field 'recyclerViewInsurances'", RecyclerView.class);
    target.tvEmptyTextInsurances = Utils.findRequiredViewAsType(source, R.id.tv_empty_list_insurances, "field 'tvEmptyTextInsurances'", TextView.class);
    // This view is not stored in a fragment field; it is kept here only so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.tv_my_city, "method 'changeMyCity'");
    viewMyCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeMyCity();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInfoFragment target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the fragment holds no views from the destroyed layout.
    target.mPhoneCodeSpinner = null;
    target.mPhoneEditText = null;
    target.mRootView = null;
    target.ivInfo = null;
    target.ivInClinicInfo = null;
    target.tv_my_city_hint = null;
    target.tvNameHint = null;
    target.tvlastNameHint = null;
    target.tvEmailHint = null;
    target.tvmpdb_registration_number_hint = null;
    target.tv_qualification_hint = null;
    target.tv_doctor_year_start_work = null;
    target.tv_online_consultation_fee = null;
    target.tv_date_birth_hint = null;
    target.recyclerViewInsurances = null;
    target.tvEmptyTextInsurances = null;

    viewInfoOnline.setOnClickListener(null);
    viewInfoOnline = null;
    viewInfoInClinic.setOnClickListener(null);
    viewInfoInClinic = null;
    viewMyCity.setOnClickListener(null);
    viewMyCity = null;

    // The base binding clears the inherited fields last, the reverse of the order in which they
    // were bound.
    super.unbind();
  }
}
