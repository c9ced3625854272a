/*
 * Dagger members injector for EthicalSubstitutionFragment: injectMembers reads one
 * EthicalSubstitutionPresenter from the provider per call and passes it to injectMPresnter, which
 * writes it into the fragment's mPresnter field.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.EthicalSubstitutionPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes the injected fields of EthicalSubstitutionFragment directly, so they must not be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class EthicalSubstitutionFragmentMembersInjector implements MembersInjector<EthicalSubstitutionFragment> {
  /**
   * Read once per injectMembers call, never in the constructor.
   */
  private final Provider<EthicalSubstitutionPresenter> mPresnterProvider;

  public EthicalSubstitutionFragmentMembersInjector(
      Provider<EthicalSubstitutionPresenter> mPresnterProvider) {
    this.mPresnterProvider = mPresnterProvider;
  }

  @Override
  public void injectMembers(EthicalSubstitutionFragment instance) {
    // Each injected fragment triggers its own provider call; sharing follows the provider's scope.
    injectMPresnter(instance, mPresnterProvider.get());
  }

  /**
   * The signature string must name the field exactly as spelled, mPresnter included.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.EthicalSubstitutionFragment.mPresnter")
  public static void injectMPresnter(EthicalSubstitutionFragment instance,
      EthicalSubstitutionPresenter mPresnter) {
    instance.mPresnter = mPresnter;
  }
}
