/*
 * Populates the mPresenter field of a ChooseClinicFromMyClinicsFragment with a
 * ClinicSelectionPresenter obtained from the Provider passed to the constructor. injectMembers
 * calls get() once and forwards the value to the static setter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.ClinicSelectionPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChooseClinicFromMyClinicsFragmentInjector implements MembersInjector<ChooseClinicFromMyClinicsFragment> {
  private final Provider<ClinicSelectionPresenter> mPresenterProvider;

  public ChooseClinicFromMyClinicsFragmentInjector(
      Provider<ClinicSelectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ChooseClinicFromMyClinicsFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the target field. Renaming that field in
   * the fragment requires the string and the assignment below to change together.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChooseClinicFromMyClinicsFragment.mPresenter")
  public static void injectMPresenter(ChooseClinicFromMyClinicsFragment instance,
      ClinicSelectionPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
