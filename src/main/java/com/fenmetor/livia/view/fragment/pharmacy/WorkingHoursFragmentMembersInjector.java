/*
 * Assigns a SettingsViewPresenter taken from the provider to the fragment's mPresenter field
 * whenever injectMembers is called.
 */
package com.fenmetor.livia.view.fragment.pharmacy;

import com.fenmetor.livia.presenter.SettingsViewPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes the injected fields of WorkingHoursFragment directly, so they must not be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class WorkingHoursFragmentMembersInjector implements MembersInjector<WorkingHoursFragment> {
  /**
   * Queried on every injection, so a fragment injected twice gets whatever the provider yields
   * each time.
   */
  private final Provider<SettingsViewPresenter> mPresenterProvider;

  public WorkingHoursFragmentMembersInjector(Provider<SettingsViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(WorkingHoursFragment instance) {
    // Delegates to the static method, which holds the only field assignment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.pharmacy.WorkingHoursFragment.mPresenter")
  public static void injectMPresenter(WorkingHoursFragment instance,
      SettingsViewPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
