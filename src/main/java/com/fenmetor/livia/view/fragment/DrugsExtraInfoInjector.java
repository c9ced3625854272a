/*
 * Assigns a SimplePresenter to the mPresnter field of a DrugsExtraInfo instance, using the
 * Provider kept from construction. injectMembers obtains the presenter and the static
 * injectMPresnter performs the write.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.SimplePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DrugsExtraInfoInjector implements MembersInjector<DrugsExtraInfo> {
  private final Provider<SimplePresenter> mPresnterProvider;

  public DrugsExtraInfoInjector(Provider<SimplePresenter> mPresnterProvider) {
    this.mPresnterProvider = mPresnterProvider;
  }

  @Override
  public void injectMembers(DrugsExtraInfo instance) {
    injectMPresnter(instance, mPresnterProvider.get());
  }

  /**
   * The setter can also be called on its own with any presenter, null included, since it checks
   * nothing.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.DrugsExtraInfo.mPresnter")
  public static void injectMPresnter(DrugsExtraInfo instance, SimplePresenter mPresnter) {
    instance.mPresnter = mPresnter;
  }
}
