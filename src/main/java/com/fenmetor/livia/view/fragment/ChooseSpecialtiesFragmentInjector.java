/*
 * Sets the mPresenter field of a ChooseSpecyalitiesFragment to a ClinicSpecialitiesPresenter,
 * implementing Dagger's MembersInjector. The provider handed to create is kept, each injectMembers
 * call obtains a presenter from it, and injectPresenter writes that presenter into the fragment.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.ClinicSpecialitiesPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChooseSpecialtiesFragmentInjector implements MembersInjector<ChooseSpecyalitiesFragment> {
  @Override
  public void injectMembers(ChooseSpecyalitiesFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<ChooseSpecyalitiesFragment> create(
      Provider<ClinicSpecialitiesPresenter> mPresenterProvider) {
    return new ChooseSpecialtiesFragmentInjector(mPresenterProvider);
  }

  /**
   * The annotation records which fragment field this method fills. That field lives in
   * ChooseSpecyalitiesFragment, whose class name is spelled differently from this injector's name.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChooseSpecyalitiesFragment.mPresenter")
  public static void injectPresenter(ChooseSpecyalitiesFragment instance,
      ClinicSpecialitiesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  private final Provider<ClinicSpecialitiesPresenter> mPresenterProvider;

  private ChooseSpecialtiesFragmentInjector(
      Provider<ClinicSpecialitiesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }
}
