/*
 * Dagger-generated factory for PhoneNumberPresenter. Both get and newInstance construct it with
 * its no-argument constructor and take no providers.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneNumberPresenterFactory implements Factory<PhoneNumberPresenter> {
  @Override
  public PhoneNumberPresenter get() {
    return new PhoneNumberPresenter();
  }

  public static PhoneNumberPresenter newInstance() {
    return new PhoneNumberPresenter();
  }
}
