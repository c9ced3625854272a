/*
 * Shows the moderation waiting screen. It displays the phone number the presenter sends through
 * showNumber, lets the user ask for a support email, and reloads the user on every resume. A
 * boolean argument decides whether the home button is hidden. The presenter is injected in
 * onCreate and attached in onViewCreated, after the home button state is set.
 */
package com.fenmetor.livia.view.fragment.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.login.UserProfilePresenter;
import com.fenmetor.livia.utils.Analytics;
import com.fenmetor.livia.view.registration.PhoneNumberView;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import javax.inject.Inject;

public class ModerationFragment extends BaseFragment implements PhoneNumberView {
  @Inject UserProfilePresenter mPresenter;

  @BindView(R.id.tv_moderation_therd_hint) TextView mPhoneNumberTextView;

  /**
   * A boxed Boolean, so null means not yet set; newInstance sets it directly on a reused instance,
   * and readArguments fills it from the bundle otherwise.
   */
  private Boolean finishPreviousActivity;

  private void readArguments() {
    if (finishPreviousActivity == null) {
      // Bundle.getBoolean returns false when the key is missing.
      finishPreviousActivity = getArguments().getBoolean("KEY_FINISH_PREVIOUS_ACTIVITY");
    }
  }

  /**
   * Get new or existing instance of ModerationFragment.
   */
  public static BaseFragment newInstance(FragmentManager fragmentManager,
                                         boolean finishPreviousActivity) {
    String tag = ModerationFragment.class.getSimpleName();
    BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(tag);
    if (fragment == null) {
      fragment = new ModerationFragment();
      Bundle bundle = new Bundle(1);
      bundle.putBoolean("KEY_FINISH_PREVIOUS_ACTIVITY", finishPreviousActivity);
      fragment.setArguments(bundle);
    } else {
      ((ModerationFragment) fragment).finishPreviousActivity = finishPreviousActivity;
    }
    return fragment;
  }

  @Override
  protected BasePresenter getPresenter() {
    return mPresenter;
  }
  
  @OnClick(R.id.btn_send_email)
  public void sendEmail() {
    mPresenter.sendSupportEmail();
  }

  public void resendEmail() {
    // Makes the same loadUser call that onResume makes.
    mPresenter.loadUser();
  }

  @Override
  public String getFragmentTag() {
    return ModerationFragment.class.getSimpleName();
  }

  @Override
  protected void onViewBound(final View view) {
    super.onViewBound(view);
    ButterKnife.bind(this, view);
  }

  @Override
  public int getTitleRes() {
    return R.string.moderation_view_title;
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    BaseApplication.getAppComponent().inject(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_moderation;
  }

  @Override
  public void onResume() {
    Analytics.logEvent(getContext(),"moderScreen_opened");
    super.onResume();
    showActionBar();
    // The user is reloaded on every resume, after the action bar is shown.
    mPresenter.loadUser();
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    // The flag has to be read before it chooses between hideHomeButton and showHomeButton below.
    readArguments();
    super.onViewCreated(view, savedInstanceState);
    // A null flag counts as false and leads to showHomeButton.
    if (finishPreviousActivity != null && finishPreviousActivity) {
      hideHomeButton();
    } else {
      showHomeButton();
    }
    // Attached last, once the home button state has been chosen.
    mPresenter.attachView(this);
  }

  @Override
  public String getEntityName() {
    return "moderation";
  }

  @Override
  public void showNumber(String phoneNumber) {
    mPhoneNumberTextView.setText(phoneNumber);
  }
}
