/*
 * Supplies a ClinicLocationFragment with its ClinicRoutePresenter. injectMembers takes one
 * presenter from the held Provider and passes it to the static injectMPresenter, which writes the
 * fragment's mPresenter field.
 */
package com.fenmetor.livia.view.fragment.clinic;

import com.fenmetor.livia.presenter.clinic.ClinicRoutePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ClinicLocationFragmentMembersInjector implements MembersInjector<ClinicLocationFragment> {
  @Override
  public void injectMembers(ClinicLocationFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  private final Provider<ClinicRoutePresenter> mPresenterProvider;

  public ClinicLocationFragmentMembersInjector(
      Provider<ClinicRoutePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static, so it can be called with any presenter without building an injector. The annotation
   * names the field it writes.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.clinic.ClinicLocationFragment.mPresenter")
  public static void injectMPresenter(ClinicLocationFragment instance,
      ClinicRoutePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
