/*
 * Dagger factory with no dependencies or scope: get() delegates to provideInstance(), so every
 * call returns a fresh InsuranceCompaniesPresenter built with its no-argument constructor.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsuranceCompaniesPresenterFactory implements Factory<InsuranceCompaniesPresenter> {
  @Override
  public InsuranceCompaniesPresenter get() {
    return provideInstance();
  }

  public static InsuranceCompaniesPresenter provideInstance() {
    return new InsuranceCompaniesPresenter();
  }
}
