/*
 * Binds the views of a PersonalDetailChildFragment and releases them. The constructor looks up
 * each id in source, casts the view to its field's type and stores it on the target. It routes
 * clicks on the birth-date field and the Next button through debounced listeners to onViewClicked.
 * onViewClicked tells them apart by view id. unbind clears every field and detaches both
 * listeners, and it can be called once.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.widgets.TermsCheckBox;

public class PersonalDetailChildFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A second unbind then throws IllegalStateException.
   */
  private PersonalDetailChildFragment target;

  /**
   * Kept so that unbind can remove the listener after target.etBirthDate has been cleared.
   */
  private View etBirthDateView;

  private View btnNextView;

  public PersonalDetailChildFragment_ViewBinding(final PersonalDetailChildFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spNamePrefix = Utils.findRequiredViewAsType(source, R.id.sp_name_prefix, "field 'spNamePrefix'", AppCompatSpinner.class);
    target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'tvFirstName'", TextView.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", EditText.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", EditText.class);
    target.tvBirthDate = Utils.findRequiredViewAsType(source, R.id.tv_birth_date, "field 'tvBirthDate'", TextView.class);
    // The birth-date view is a TextView with a click handler, not an EditText. Tapping it opens a
    // picker instead of the keyboard.
    view = Utils.findRequiredView(source, R.id.et_birth_date, "field 'etBirthDate' and method 'onViewClicked'");
    target.etBirthDate = Utils.castView(view, R.id.et_birth_date, "field 'etBirthDate'", TextView.class);
    etBirthDateView = view;
    // The clicked view is passed on, so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    // A missing btn_next id makes binding throw, like every other required view.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTermsCheckBox = Utils.findRequiredViewAsType(source, R.id.chb_terms, "field 'mTermsCheckBox'", TermsCheckBox.class);
  }

  @Override
  public void unbind() {
    PersonalDetailChildFragment target = this.target;
    // Guards against releasing the binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.spNamePrefix = null;
    target.tvFirstName = null;
    target.etFirstName = null;
    target.tvLastTime = null;
    target.etLastName = null;
    target.tvBirthDate = null;
    target.etBirthDate = null;
    target.tvEmail = null;
    target.etEmail = null;
    target.btnNext = null;
    target.mTermsCheckBox = null;

    // Listeners are detached through the saved views, because the target's fields were already
    // nulled above.
    etBirthDateView.setOnClickListener(null);
    etBirthDateView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
