/*
 * Injects a DoctorEventsPresenter into the mPresenter field of a HistoryActualEventsFragment. The
 * constructor keeps the provider, and injectMembers fetches a presenter from it. The static
 * injectMPresenter carries out the plain field write that both paths share.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.DoctorEventsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HistoryActualEventsFragmentMembersInjector implements MembersInjector<HistoryActualEventsFragment> {
  @Override
  public void injectMembers(HistoryActualEventsFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  private final Provider<DoctorEventsPresenter> mPresenterProvider;

  public HistoryActualEventsFragmentMembersInjector(
      Provider<DoctorEventsPresenter> mPresenterProvider) {
    // The provider is not checked for null; a null one fails only later, when injectMembers calls
    // get().
    this.mPresenterProvider = mPresenterProvider;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.HistoryActualEventsFragment.mPresenter")
  public static void injectMPresenter(HistoryActualEventsFragment instance,
      DoctorEventsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
