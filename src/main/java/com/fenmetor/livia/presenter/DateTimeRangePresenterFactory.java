/*
 * Supplies DateTimeRangePresenter instances for Dagger; each get builds a new presenter, which
 * injects itself from the application component in its constructor.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DateTimeRangePresenterFactory implements Factory<DateTimeRangePresenter> {
  @Override
  public DateTimeRangePresenter get() {
    return provideInstance();
  }

  public static DateTimeRangePresenter provideInstance() {
    return new DateTimeRangePresenter();
  }
}
