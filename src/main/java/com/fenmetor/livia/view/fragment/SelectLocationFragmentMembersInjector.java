/*
 * Injects a MapLocationPresenter into a SelectLocationFragment's mPresenter. The constructor
 * stores the provider; injectMembers fetches one presenter per call and assigns it through the
 * static setter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.MapLocationPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectLocationFragmentMembersInjector implements MembersInjector<SelectLocationFragment> {
  private final Provider<MapLocationPresenter> mPresenterProvider;

  public SelectLocationFragmentMembersInjector(
      Provider<MapLocationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SelectLocationFragment instance) {
    // The provider is asked each time this runs, so repeated injection may replace the presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Public and static so the field can be set without an injector; it writes the field directly.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.SelectLocationFragment.mPresenter")
  public static void injectMPresenter(SelectLocationFragment instance,
      MapLocationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
