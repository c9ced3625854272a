/*
 * Gives a FavoriteAddedFragment a ReplyMessagePresenter in its field spelled mPresnter.
 * injectMembers asks the Provider stored by the constructor for a value, and the static
 * injectMPresnter writes it.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.ReplyMessagePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FavoriteAddedFragmentInjector implements MembersInjector<FavoriteAddedFragment> {
  private final Provider<ReplyMessagePresenter> mPresnterProvider;

  public FavoriteAddedFragmentInjector(Provider<ReplyMessagePresenter> mPresnterProvider) {
    this.mPresnterProvider = mPresnterProvider;
  }

  @Override
  public void injectMembers(FavoriteAddedFragment instance) {
    // The presenter type is fixed by the Provider's type parameter, so the fragment's field must
    // accept a ReplyMessagePresenter for the assignment to compile.
    injectMPresnter(instance, mPresnterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.FavoriteAddedFragment.mPresnter")
  public static void injectMPresnter(FavoriteAddedFragment instance, ReplyMessagePresenter mPresnter) {
    instance.mPresnter = mPresnter;
  }
}
