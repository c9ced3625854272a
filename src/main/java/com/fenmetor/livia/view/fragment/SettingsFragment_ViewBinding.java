/*
 * Connects SettingsFragment to its inflated layout. The constructor looks up nine views by id and
 * casts two of them into the fragment's MenuItemLayout fields. It gives each view a debouncing
 * click listener that calls the matching fragment method. Each view reference is kept so that
 * unbind can remove its listener and clear the fragment's fields. unbind works once; a second call
 * throws IllegalStateException.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.widgets.MenuItemLayout;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * This is cleared by unbind, and its null value marks the bindings as already released.
   */
  private SettingsFragment target;

  /**
   * These view references exist only so unbind can remove their listeners.
   */
  private View miRatingView;
  private View miGiveFeedbackView;
  private View contactUsForAnyQueryView;
  private View termsView;
  private View faqView;
  private View contactUsView;
  private View logoutThisDeviceView;
  private View logoutAllDevicesView;

  private View changeNumberView;

  public SettingsFragment_ViewBinding(final SettingsFragment fragment, View source) {
    target = fragment;

    View view;
    // findRequiredView throws when the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.mi_rating, "field 'miRating' and method 'openRating'");
    // castView checks that the view really is a MenuItemLayout before it is stored in the
    // fragment's field.
    fragment.miRating = Utils.castView(view, R.id.mi_rating, "field 'miRating'", MenuItemLayout.class);
    miRatingView = view;
    // The debouncing listener filters rapid repeated clicks, so a quick double tap does not open
    // the rating screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.openRating();
      }
    });

    view = Utils.findRequiredView(source, R.id.mi_give_feed_back, "field 'miGiveFeedback' and method 'giveFeedBack'");
    fragment.miGiveFeedback = Utils.castView(view, R.id.mi_give_feed_back, "field 'miGiveFeedback'", MenuItemLayout.class);
    miGiveFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.giveFeedBack();
      }
    });
    // Views with no matching field are only wired to a click method and are not stored in the
    // fragment.
    view = Utils.findRequiredView(source, R.id.mi_contact_us_for_any_query, "method 'openCallScreen'");
    contactUsForAnyQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.openCallScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.mi_terms, "method 'onClickTermsAndConditions'");
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClickTermsAndConditions();
      }
    });
    view = Utils.findRequiredView(source, R.id.mi_faq, "method 'openFaq'");
    faqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.openFaq();
      }
    });
    view = Utils.findRequiredView(source, R.id.mi_contact_us, "method 'contactUs'");
    contactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.contactUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.mi_logout_from_one_device, "method 'doLogoutFromThis'");
    logoutThisDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.doLogoutFromThis();
      }
    });
    view = Utils.findRequiredView(source, R.id.mi_logout_from_all_devices, "method 'doLogoutFromAll'");
    logoutAllDevicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.doLogoutFromAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.mi_change_number, "method 'changeNumber'");
    changeNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.changeNumber();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and nulled before any clearing, so a repeated unbind hits the exception
    // instead of touching released views.
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared so it keeps no views after unbinding.
    target.miRating = null;
    target.miGiveFeedback = null;

    // Each listener captures the fragment, so it is removed from its view before the reference is
    // dropped.
    miRatingView.setOnClickListener(null);
    miRatingView = null;
    miGiveFeedbackView.setOnClickListener(null);
    miGiveFeedbackView = null;
    contactUsForAnyQueryView.setOnClickListener(null);
    contactUsForAnyQueryView = null;
    termsView.setOnClickListener(null);
    termsView = null;
    faqView.setOnClickListener(null);
    faqView = null;
    contactUsView.setOnClickListener(null);
    contactUsView = null;
    logoutThisDeviceView.setOnClickListener(null);
    logoutThisDeviceView = null;
    logoutAllDevicesView.setOnClickListener(null);
    logoutAllDevicesView = null;
    changeNumberView.setOnClickListener(null);
    changeNumberView = null;
  }
}
