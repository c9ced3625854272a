/*
 * Dagger factory that returns a new InsuranceRegistrationPresenter from every get() call, with no
 * inputs and no cached instance.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsuranceRegistrationPresenterFactory implements Factory<InsuranceRegistrationPresenter> {
  @Override
  public InsuranceRegistrationPresenter get() {  
    return newInstance();
  }

  public static InsuranceRegistrationPresenter newInstance() {
    return new InsuranceRegistrationPresenter();
  }
}
