/*
 * Supplies a ChoosePharmacyListFragment with its PharmacyPresenter via Dagger's MembersInjector
 * interface. The provider given to create is stored, each injectMembers call pulls a presenter
 * from it, and the static injectPresenter assigns it to the fragment's mPresenter field.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.PharmacyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChoosePharmacyListFragmentInjector implements MembersInjector<ChoosePharmacyListFragment> {
  @Override
  public void injectMembers(ChoosePharmacyListFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<ChoosePharmacyListFragment> create(
      Provider<PharmacyPresenter> mPresenterProvider) {
    return new ChoosePharmacyListFragmentInjector(mPresenterProvider);
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChoosePharmacyListFragment.mPresenter")
  public static void injectPresenter(ChoosePharmacyListFragment instance,
      PharmacyPresenter mPresenter) {
    // Being public and static, this can set the field without an injector instance; there is no
    // null check, so a null argument is stored as is.
    instance.mPresenter = mPresenter;
  }

  private final Provider<PharmacyPresenter> mPresenterProvider;

  private ChoosePharmacyListFragmentInjector(Provider<PharmacyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }
}
