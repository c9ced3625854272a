/*
 * Gives a SelectPatientLocationForPrescriptionFragment an OrderLocationPresenter. injectMembers
 * asks the Provider stored at construction for an instance, and the static injectMPresenter writes
 * that instance into the fragment's mPresenter field.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.OrderLocationPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SelectPatientLocationForPrescriptionFragmentInjector implements MembersInjector<SelectPatientLocationForPrescriptionFragment> {
  private final Provider<OrderLocationPresenter> mPresenterProvider;

  public SelectPatientLocationForPrescriptionFragmentInjector(
      Provider<OrderLocationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SelectPatientLocationForPrescriptionFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * No null check is made. The annotation's string must match the fragment's field name, and that
   * field must not be private.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.SelectPatientLocationForPrescriptionFragment.mPresenter")
  public static void injectMPresenter(SelectPatientLocationForPrescriptionFragment instance,
      OrderLocationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
