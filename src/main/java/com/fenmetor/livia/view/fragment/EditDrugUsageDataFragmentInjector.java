/*
 * Injects a DrugEditPresenter into an EditDrugUsageDataFragment. Each injectMembers call draws one
 * presenter from the stored Provider and forwards it to injectMPresenter, which sets the
 * fragment's mPresenter field.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.DrugEditPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class EditDrugUsageDataFragmentInjector implements MembersInjector<EditDrugUsageDataFragment> {
  private final Provider<DrugEditPresenter> mPresenterProvider;

  public EditDrugUsageDataFragmentInjector(Provider<DrugEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(EditDrugUsageDataFragment instance) {
    // If get() throws, the exception leaves this method and the field keeps its previous value.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.EditDrugUsageDataFragment.mPresenter")
  public static void injectMPresenter(EditDrugUsageDataFragment instance,
      DrugEditPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
