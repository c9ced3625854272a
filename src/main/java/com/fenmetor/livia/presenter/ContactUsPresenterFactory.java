/*
 * Dagger Factory for ContactUsPresenter. Every get call returns a new presenter from newInstance,
 * and the factory keeps no instance.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactUsPresenterFactory implements Factory<ContactUsPresenter> {
  @Override
  public ContactUsPresenter get() {
    return newInstance();
  }

  public static ContactUsPresenter newInstance() {
    return new ContactUsPresenter();
  }
}
