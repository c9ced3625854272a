/*
 * Injects a MedicineDetailPresenter into the mPresnter field of a MedicineDetailFragment. The
 * presenter is fetched from the constructor's Provider during injectMembers and assigned through
 * the static injectMPresnter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.MedicineDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MedicineDetailFragmentInjector implements MembersInjector<MedicineDetailFragment> {
  private final Provider<MedicineDetailPresenter> mPresnterProvider;

  public MedicineDetailFragmentInjector(Provider<MedicineDetailPresenter> mPresnterProvider) {
    this.mPresnterProvider = mPresnterProvider;
  }

  @Override
  public void injectMembers(MedicineDetailFragment instance) {
    // The Provider is consulted only here, so no presenter is fetched until a fragment is actually
    // injected.
    injectMPresnter(instance, mPresnterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.MedicineDetailFragment.mPresnter")
  public static void injectMPresnter(MedicineDetailFragment instance,
      MedicineDetailPresenter mPresnter) {
    instance.mPresnter = mPresnter;
  }
}
