/*
 * Gives a ChooseClinicFromMyClinicsForEditFragment its MyClinicsPresenter. injectMembers asks the
 * stored Provider for an instance and passes it to injectMPresenter, which assigns the fragment's
 * mPresenter field.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.MyClinicsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChooseClinicFromMyClinicsForEditFragmentInjector implements MembersInjector<ChooseClinicFromMyClinicsForEditFragment> {
  private final Provider<MyClinicsPresenter> mPresenterProvider;

  public ChooseClinicFromMyClinicsForEditFragmentInjector(
      Provider<MyClinicsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ChooseClinicFromMyClinicsForEditFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Because this setter is public and static, a caller can supply a presenter directly without any
   * Provider, for example one built by hand.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChooseClinicFromMyClinicsForEditFragment.mPresenter")
  public static void injectMPresenter(ChooseClinicFromMyClinicsForEditFragment instance,
      MyClinicsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
