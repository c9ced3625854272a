/*
 * Sets a SettingsFragment's mPresenter to a ContactUsPresenter. The presenter is fetched once per
 * injectMembers call from the Provider given to the constructor and assigned by the static setter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.ContactUsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SettingsFragmentInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ContactUsPresenter> mPresenterProvider;

  public SettingsFragmentInjector(Provider<ContactUsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The Provider is not called until this point, so building the injector creates no presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.SettingsFragment.mPresenter")
  public static void injectMPresenter(SettingsFragment instance, ContactUsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
