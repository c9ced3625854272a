package com.fenmetor.livia.di.modules;

import com.fenmetor.livia.utils.interfaces.PresenterUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies PresenterUtils from PresenterModule. The singleton scope is only recorded as metadata,
 * because get() keeps no instance between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterUtilsFactory implements Factory<PresenterUtils> {
  private final PresenterModule module;

  public PresenterUtilsFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public PresenterUtils get() {
    return provideUtils(module);
  }

  public static PresenterUtilsFactory create(PresenterModule module) {
    return new PresenterUtilsFactory(module);
  }

  // A null from providePresenterUtils is rejected with a NullPointerException.
  public static PresenterUtils provideUtils(PresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleRoutesHelper());
  }
}
