/*
 * Dagger factory for PhoneContactsPresenter: get and the static helper each return a new instance
 * from the no-argument constructor, with nothing cached.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneContactsPresenterFactory implements Factory<PhoneContactsPresenter> {
  @Override
  public PhoneContactsPresenter get() {
    return new PhoneContactsPresenter();
  }

  public static PhoneContactsPresenter newPhoneContactsPresenter() {
    return new PhoneContactsPresenter();
  }
}
