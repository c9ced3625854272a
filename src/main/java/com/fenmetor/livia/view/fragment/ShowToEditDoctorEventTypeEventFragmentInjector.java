/*
 * Gives a ShowToEditDoctorEventTypeEventFragment a DateTimeRangePresenter. The constructor keeps
 * the Provider, and each injectMembers call fetches one value and hands it to the static
 * injectMPresenter for direct assignment.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.DateTimeRangePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ShowToEditDoctorEventTypeEventFragmentInjector implements MembersInjector<ShowToEditDoctorEventTypeEventFragment> {
  private final Provider<DateTimeRangePresenter> mPresenterProvider;

  public ShowToEditDoctorEventTypeEventFragmentInjector(
      Provider<DateTimeRangePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ShowToEditDoctorEventTypeEventFragment instance) {
    // Injecting the same fragment twice replaces the first presenter with the result of the second
    // get().
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeEventFragment.mPresenter")
  public static void injectMPresenter(ShowToEditDoctorEventTypeEventFragment instance,
      DateTimeRangePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
