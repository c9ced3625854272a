/*
 * Creates a CustomerInsurancePresenter through its no-argument constructor on every get(), so no
 * instance is shared between calls.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerInsurancePresenterFactory implements Factory<CustomerInsurancePresenter> {
  @Override
  public CustomerInsurancePresenter get() {
    return newInstance();
  }

  public static CustomerInsurancePresenter newInstance() {
    return new CustomerInsurancePresenter();
  }
}
