package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.SimplePresenter2;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets AboutRatingFragment.mPresenter to a SimplePresenter2 from the provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class AboutRatingFragmentMembersInjector implements MembersInjector<AboutRatingFragment> {
  private final Provider<SimplePresenter2> mPresenterProvider;

  public AboutRatingFragmentMembersInjector(Provider<SimplePresenter2> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AboutRatingFragment instance) {
    // Calls get() on each injection. Sharing follows the provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.AboutRatingFragment.mPresenter")
  public static void injectMPresenter(AboutRatingFragment instance,
      SimplePresenter2 mPresenter) {
    // A direct field write, so mPresenter must not be private.
    instance.mPresenter = mPresenter;
  }
}
