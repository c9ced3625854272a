/*
 * Dagger-generated provider that creates a new LocalePresenter through its no-argument constructor
 * on every get or newInstance call.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocalePresenterFactory implements Factory<LocalePresenter> {
  @Override
  public LocalePresenter get() {
    return newInstance();
  }

  public static LocalePresenter newInstance() {
    return new LocalePresenter();
  }
}
