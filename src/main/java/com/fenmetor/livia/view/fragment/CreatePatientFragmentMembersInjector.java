/*
 * Injects two members of a CreatePatientFragment: a PersonalInfoPresenter and a
 * LimitedPhoneFormatWatcher, each with its own provider stored at construction. injectMembers
 * reads one value from each provider and passes it to the matching static setter, which assigns
 * the field directly. The two fields are set independently and share no state.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.PersonalInfoPresenter;
import com.fenmetor.livia.view.widgets.helpers.LimitedPhoneFormatWatcher;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreatePatientFragmentMembersInjector implements MembersInjector<CreatePatientFragment> {
  private final Provider<PersonalInfoPresenter> mPresenterProvider;

  /**
   * Source of the phone-format watcher placed in mPhoneTextWatcher.
   */
  private final Provider<LimitedPhoneFormatWatcher> mPhoneTextWatcherProvider;

  public CreatePatientFragmentMembersInjector(
      Provider<PersonalInfoPresenter> mPresenterProvider,
      Provider<LimitedPhoneFormatWatcher> mPhoneTextWatcherProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPhoneTextWatcherProvider = mPhoneTextWatcherProvider;
  }

  @Override
  public void injectMembers(CreatePatientFragment instance) {
    // The presenter is stored before the watcher, and each provider is asked once per call.
    // Neither setter touches the other field, so this order does not change what ends up in the
    // fragment.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPhoneTextWatcher(instance, mPhoneTextWatcherProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.CreatePatientFragment.mPresenter")
  public static void injectMPresenter(CreatePatientFragment instance,
      PersonalInfoPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Usable on its own, for example to replace only the watcher.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.CreatePatientFragment.mPhoneTextWatcher")
  public static void injectMPhoneTextWatcher(CreatePatientFragment instance,
      LimitedPhoneFormatWatcher mPhoneTextWatcher) {
    instance.mPhoneTextWatcher = mPhoneTextWatcher;
  }
}
