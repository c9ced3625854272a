/*
 * Gives a PersonalInfoFragment an InsuranceRegistrationPresenter in mPresenter and a
 * LimitedPhoneFormatWatcher in mPhoneTextWatcher, each obtained from a separate Provider.
 * injectMembers fetches the presenter first and the watcher second. Each goes to its own static
 * inject method, which writes one field. The static methods share no state, so calling one leaves
 * the other field untouched.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.InsuranceRegistrationPresenter;
import com.fenmetor.livia.view.widgets.helpers.LimitedPhoneFormatWatcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PersonalInfoFragmentMembersInjector implements MembersInjector<PersonalInfoFragment> {
  @Override
  public void injectMembers(PersonalInfoFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    // If the presenter provider threw, this line is never reached and mPhoneTextWatcher keeps its
    // prior value.
    injectMPhoneTextWatcher(instance, mPhoneTextWatcherProvider.get());
  }

  private final Provider<InsuranceRegistrationPresenter> mPresenterProvider;

  private final Provider<LimitedPhoneFormatWatcher> mPhoneTextWatcherProvider;

  public PersonalInfoFragmentMembersInjector(
      Provider<InsuranceRegistrationPresenter> mPresenterProvider,
      Provider<LimitedPhoneFormatWatcher> mPhoneTextWatcherProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPhoneTextWatcherProvider = mPhoneTextWatcherProvider;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.PersonalInfoFragment.mPresenter")
  public static void injectMPresenter(PersonalInfoFragment instance,
      InsuranceRegistrationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.PersonalInfoFragment.mPhoneTextWatcher")
  public static void injectMPhoneTextWatcher(PersonalInfoFragment instance,
      LimitedPhoneFormatWatcher mPhoneTextWatcher) {
    instance.mPhoneTextWatcher = mPhoneTextWatcher;
  }
}
