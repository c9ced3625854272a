/*
 * Dagger members injector for RegistrationAfterSocialNetworkFragment, holding one Provider for
 * each injected field. injectMembers pulls a value from each provider and assigns the main phone
 * watcher, the confirm phone watcher and the presenter, in that order, through static setters.
 * Each setter writes its fragment field directly, so none of these fields can be private.
 */
package com.fenmetor.livia.view.fragment.login;

import com.fenmetor.livia.presenter.login.SocialNetworkRegistrationPresenter;
import com.fenmetor.livia.view.widgets.helpers.LimitedPhoneFormatWatcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationAfterSocialNetworkFragmentMembersInjector implements MembersInjector<RegistrationAfterSocialNetworkFragment> {
  // The two watcher fields have separate providers of the same type and separate get() calls;
  // whether they receive one shared object or two depends on the binding.
  private final Provider<LimitedPhoneFormatWatcher> mPhoneTextWatcherProvider;

  private final Provider<LimitedPhoneFormatWatcher> mPhoneTextWatcherConfirmProvider;

  private final Provider<SocialNetworkRegistrationPresenter> mPresenterProvider;

  public RegistrationAfterSocialNetworkFragmentMembersInjector(
      Provider<LimitedPhoneFormatWatcher> mPhoneTextWatcherProvider,
      Provider<LimitedPhoneFormatWatcher> mPhoneTextWatcherConfirmProvider,
      Provider<SocialNetworkRegistrationPresenter> mPresenterProvider) {
    this.mPhoneTextWatcherProvider = mPhoneTextWatcherProvider;
    this.mPhoneTextWatcherConfirmProvider = mPhoneTextWatcherConfirmProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(RegistrationAfterSocialNetworkFragment instance) {
    // Every call asks each provider again, so injecting the same fragment twice replaces all three
    // fields.
    injectMPhoneTextWatcher(instance, mPhoneTextWatcherProvider.get());
    injectMPhoneTextWatcherConfirm(instance, mPhoneTextWatcherConfirmProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  // Each static setter fills one field and can be called on its own without a Provider.
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.login.RegistrationAfterSocialNetworkFragment.mPhoneTextWatcher")
  public static void injectMPhoneTextWatcher(RegistrationAfterSocialNetworkFragment instance,
      LimitedPhoneFormatWatcher mPhoneTextWatcher) {
    instance.mPhoneTextWatcher = mPhoneTextWatcher;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.login.RegistrationAfterSocialNetworkFragment.mPhoneTextWatcherConfirm")
  public static void injectMPhoneTextWatcherConfirm(RegistrationAfterSocialNetworkFragment instance,
      LimitedPhoneFormatWatcher mPhoneTextWatcherConfirm) {
    instance.mPhoneTextWatcherConfirm = mPhoneTextWatcherConfirm;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.login.RegistrationAfterSocialNetworkFragment.mPresenter")
  public static void injectMPresenter(RegistrationAfterSocialNetworkFragment instance,
      SocialNetworkRegistrationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
