/*
 * Supplies a ClinicInfoFragment with its ClinicPresenter through Dagger's MembersInjector
 * contract. injectMembers takes one presenter from the held Provider and hands it to the static
 * injectMPresenter, which writes the fragment's mPresenter field.
 */
package com.fenmetor.livia.view.fragment.clinic;

import com.fenmetor.livia.presenter.clinic.ClinicPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ClinicInfoFragmentMembersInjector implements MembersInjector<ClinicInfoFragment> {
  @Override
  public void injectMembers(ClinicInfoFragment instance) {
    // The provider is asked once per call, so each injection gets whatever instance the provider
    // returns at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  private final Provider<ClinicPresenter> mPresenterProvider;

  public ClinicInfoFragmentMembersInjector(Provider<ClinicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.clinic.ClinicInfoFragment.mPresenter")
  public static void injectMPresenter(ClinicInfoFragment instance, ClinicPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
