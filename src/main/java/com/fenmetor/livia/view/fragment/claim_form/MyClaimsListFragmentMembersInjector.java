/*
 * Gives a MyClaimsListFragment its ClaimFormDraftPresenter. On each injectMembers call, the stored
 * Provider is asked for one presenter. That presenter is passed to the static injectPresenter,
 * which stores it in the fragment's mPresenter field.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.ClaimFormDraftPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyClaimsListFragmentMembersInjector implements MembersInjector<MyClaimsListFragment> {
  // One get() call per injection; sharing presenters between fragments is the provider's choice.
  private final Provider<ClaimFormDraftPresenter> mPresenterProvider;

  public MyClaimsListFragmentMembersInjector(Provider<ClaimFormDraftPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MyClaimsListFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.MyClaimsListFragment.mPresenter")
  public static void injectPresenter(MyClaimsListFragment instance,
      ClaimFormDraftPresenter mPresenter) {
    // Overwrites any earlier value, and needs mPresenter to be at least package-visible.
    instance.mPresenter = mPresenter;
  }
}
