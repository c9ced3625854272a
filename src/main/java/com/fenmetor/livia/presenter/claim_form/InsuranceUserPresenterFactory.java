/*
 * Dagger-generated factory that builds an InsuranceUserPresenter with its no-argument constructor;
 * get and provideInstance do the same, and the presenter pulls its own dependencies from the
 * application component while it is constructed.
 */
package com.fenmetor.livia.presenter.claim_form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsuranceUserPresenterFactory implements Factory<InsuranceUserPresenter> {
  @Override
  public InsuranceUserPresenter get() {
    return provideInstance();
  }

  public static InsuranceUserPresenter provideInstance() {
    return new InsuranceUserPresenter();
  }
}
