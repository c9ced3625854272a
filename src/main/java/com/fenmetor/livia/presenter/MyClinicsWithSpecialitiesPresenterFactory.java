/*
 * Unscoped Dagger factory: get() and the static provideInstance() each return a fresh
 * MyClinicsWithSpecialitiesPresenter from its no-argument constructor.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyClinicsWithSpecialitiesPresenterFactory implements Factory<MyClinicsWithSpecialitiesPresenter> {
  @Override
  public MyClinicsWithSpecialitiesPresenter get() {
    // Delegates to provideInstance(), so Dagger injection and direct static callers build the
    // presenter the same way.
    return provideInstance();
  }

  public static MyClinicsWithSpecialitiesPresenter provideInstance() {
    return new MyClinicsWithSpecialitiesPresenter();
  }
}
