/*
 * Dagger factory for ReminderPresenter: get() delegates to the static provideInstance(), which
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
public final class ReminderPresenterFactory implements Factory<ReminderPresenter> {
  @Override
  public ReminderPresenter get() {
    return provideInstance();
  }

  public static ReminderPresenter provideInstance() {
    return new ReminderPresenter();
  }
}
