/*
 * Dagger factory for ScheduleFormPresenter: get() delegates to the static provideInstance(), which
 * calls the no-argument constructor, so every call returns a new instance.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduleFormPresenterFactory implements Factory<ScheduleFormPresenter> {
  @Override
  public ScheduleFormPresenter get() {
    return provideInstance();
  }

  public static ScheduleFormPresenter provideInstance() {
    return new ScheduleFormPresenter();
  }
}
