/*
 * Creates a MissedCallPresenter through its no-argument constructor on every get(), so each caller
 * receives its own instance.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MissedCallPresenterFactory implements Factory<MissedCallPresenter> {
  @Override
  public MissedCallPresenter get() {
    return newInstance();
  }

  public static MissedCallPresenter newInstance() {
    return new MissedCallPresenter();
  }
}
