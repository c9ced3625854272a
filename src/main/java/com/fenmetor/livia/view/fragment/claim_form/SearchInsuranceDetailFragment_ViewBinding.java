/*
 * Binds the insurance-search detail fragment by copying 31 views from an inflated layout into its
 * fields. Clicks on the search row, the next button and the view-all label go to the fragment's
 * handlers. Each click target is also a fragment field, so it is found once and cast for the
 * field, and the uncast reference is kept here for unbind. All lookups run in the constructor,
 * which fails at once if the layout lacks an id or has a view of another class. unbind clears
 * fields and listeners and may run only once.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class SearchInsuranceDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses null here to detect a repeated call.
   */
  private SearchInsuranceDetailFragment target;

  /**
   * unbind nulls the fragment's own copies of these views before it reaches the listeners, so it
   * relies on these three references to detach them.
   */
  private View tvSearchView;

  private View btnNextView;

  private View tvViewAllView;

  public SearchInsuranceDetailFragment_ViewBinding(SearchInsuranceDetailFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler and only shows up in the exception
    // raised when tv_search is missing.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'clickOnSearch'");
    // castView throws if tv_search is not a RelativeLayout, so changing that view's type in the
    // layout needs a matching change in the fragment.
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", RelativeLayout.class);
    tvSearchView = view;
    // The debouncing listener drops a rapid repeat tap, so a double tap starts only one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The captured target is the constructor parameter, not the field, so the fragment stays
        // reachable through this listener until unbind removes it.
        target.clickOnSearch();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearchHeader = Utils.findRequiredViewAsType(source, R.id.tv_search_header, "field 'tvSearchHeader'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.rvBenifits = Utils.findRequiredViewAsType(source, R.id.rv_benfit, "field 'rvBenifits'", RecyclerView.class);
    target.tvBenefites = Utils.findRequiredViewAsType(source, R.id.tv_benefits, "field 'tvBenefites'", TextView.class);
    target.tvEmployerLabel = Utils.findRequiredViewAsType(source, R.id.tv_employer_label, "field 'tvEmployerLabel'", TextView.class);
    // Bound as TextView; an EditText in the layout still passes the type check because it extends
    // TextView.
    target.etEmployerName = Utils.findRequiredViewAsType(source, R.id.et_employer_name, "field 'etEmployerName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    target.cvDetail = Utils.findRequiredViewAsType(source, R.id.cv_detail, "field 'cvDetail'", CardView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.etPatientName = Utils.findRequiredViewAsType(source, R.id.et_patient_name, "field 'etPatientName'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.etGender = Utils.findRequiredViewAsType(source, R.id.et_gender, "field 'etGender'", TextView.class);
    target.tvBirthDay = Utils.findRequiredViewAsType(source, R.id.tv_birth_day, "field 'tvBirthDay'", TextView.class);
    target.etDob = Utils.findRequiredViewAsType(source, R.id.et_dob, "field 'etDob'", TextView.class);
    // Uses the same find-then-cast pattern as the search row; the fragment holds the next button
    // as a Button.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClickBtnNext'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_all, "field 'tvViewAll' and method 'onClickViewAll'");
    target.tvViewAll = Utils.castView(view, R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
    tvViewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewAll();
      }
    });
    // The remaining views have no click handlers and are only fetched and cast.
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.tvFamilyPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_family_phone_number, "field 'tvFamilyPhoneNumber'", TextView.class);
    target.rlPhoneAddFamily = Utils.findRequiredViewAsType(source, R.id.rl_phone_add_family, "field 'rlPhoneAddFamily'", RelativeLayout.class);
    target.tvPhoneAddedFamilyLabel = Utils.findRequiredViewAsType(source, R.id.tv_phone_added_family, "field 'tvPhoneAddedFamilyLabel'", TextView.class);
    target.etPhoneAddedFamily = Utils.findRequiredViewAsType(source, R.id.et_phone_added_family, "field 'etPhoneAddedFamily'", EditText.class);
    target.spFamilyNumber = Utils.findRequiredViewAsType(source, R.id.sp_family_number, "field 'spFamilyNumber'", Spinner.class);
    target.cbFamily = Utils.findRequiredViewAsType(source, R.id.cb_family, "field 'cbFamily'", CheckBox.class);
    target.tvPhoneAddedLabel = Utils.findRequiredViewAsType(source, R.id.tv_phone_added, "field 'tvPhoneAddedLabel'", TextView.class);
    target.tvPhoneNumberAdded = Utils.findRequiredViewAsType(source, R.id.tv_phone_number_added, "field 'tvPhoneNumberAdded'", TextView.class);
    target.etPhoneAdded = Utils.findRequiredViewAsType(source, R.id.et_phone_added, "field 'etPhoneAdded'", EditText.class);
    target.rlPhoneAdded = Utils.findRequiredViewAsType(source, R.id.rl_phone_add, "field 'rlPhoneAdded'", RelativeLayout.class);
    target.cbFamilyAdded = Utils.findRequiredViewAsType(source, R.id.cb_family_added, "field 'cbFamilyAdded'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SearchInsuranceDetailFragment target = this.target;
    // A second call throws because the first nulls the field below before any other work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 31 fields assigned in the constructor are cleared, leaving the fragment no views from a
    // layout that is going away.
    target.tvSearch = null;
    target.etSearch = null;
    target.tvSearchHeader = null;
    target.tvMessage = null;
    target.rvBenifits = null;
    target.tvBenefites = null;
    target.tvEmployerLabel = null;
    target.etEmployerName = null;
    target.tvPhoneNumber = null;
    target.etPhone = null;
    target.cvDetail = null;
    target.tvPatientName = null;
    target.etPatientName = null;
    target.tvGender = null;
    target.etGender = null;
    target.tvBirthDay = null;
    target.etDob = null;
    target.btnNext = null;
    target.tvViewAll = null;
    target.tvError = null;
    target.tvFamilyPhoneNumber = null;
    target.rlPhoneAddFamily = null;
    target.tvPhoneAddedFamilyLabel = null;
    target.etPhoneAddedFamily = null;
    target.spFamilyNumber = null;
    target.cbFamily = null;
    target.tvPhoneAddedLabel = null;
    target.tvPhoneNumberAdded = null;
    target.etPhoneAdded = null;
    target.rlPhoneAdded = null;
    target.cbFamilyAdded = null;

    // Detaching the listeners releases the captured fragment from the views; only then are the
    // binding's references dropped.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvViewAllView.setOnClickListener(null);
    tvViewAllView = null;
  }
}
