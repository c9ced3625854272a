/*
 * Injects a RatingPresenter into a RattingListFragmentForMd through Dagger's MembersInjector.
 * create stores the provider, injectMembers draws one presenter from it per call, and the static
 * injectPresenter assigns that presenter to the fragment's mPresenter field.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.RatingPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RattingListFragmentForMdInjector implements MembersInjector<RattingListFragmentForMd> {
  @Override
  public void injectMembers(RattingListFragmentForMd instance) {
    // Calling this again on the same fragment replaces its presenter with a new draw from the
    // provider.
    injectPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<RattingListFragmentForMd> create(
      Provider<RatingPresenter> mPresenterProvider) {
    return new RattingListFragmentForMdInjector(mPresenterProvider);
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.RattingListFragmentForMd.mPresenter")
  public static void injectPresenter(RattingListFragmentForMd instance,
      RatingPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  private final Provider<RatingPresenter> mPresenterProvider;

  private RattingListFragmentForMdInjector(Provider<RatingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }
}
