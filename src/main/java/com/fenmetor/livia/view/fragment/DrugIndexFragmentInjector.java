/*
 * Fills a DrugIndexFragment's field spelled mPresnter with a DrugIndexPresenter taken from the
 * Provider given to the constructor. injectMembers fetches the value and the static
 * injectMPresnter assigns it.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.DrugIndexPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DrugIndexFragmentInjector implements MembersInjector<DrugIndexFragment> {
  private final Provider<DrugIndexPresenter> mPresnterProvider;

  public DrugIndexFragmentInjector(Provider<DrugIndexPresenter> mPresnterProvider) {
    this.mPresnterProvider = mPresnterProvider;
  }

  @Override
  public void injectMembers(DrugIndexFragment instance) {
    injectMPresnter(instance, mPresnterProvider.get());
  }

  /**
   * The field name in this string has to match the fragment's field exactly as it is spelled.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.DrugIndexFragment.mPresnter")
  public static void injectMPresnter(DrugIndexFragment instance, DrugIndexPresenter mPresnter) {
    instance.mPresnter = mPresnter;
  }
}
