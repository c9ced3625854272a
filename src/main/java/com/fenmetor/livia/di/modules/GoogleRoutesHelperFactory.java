package com.fenmetor.livia.di.modules;

import com.fenmetor.livia.utils.interfaces.RoutesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies RoutesHelper from PresenterModule. The singleton scope is only recorded as metadata,
 * because get() keeps no instance between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleRoutesHelperFactory implements Factory<RoutesHelper> {
  private final PresenterModule module;

  public GoogleRoutesHelperFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public RoutesHelper get() {
    return proxyProvideGoogleRoutesHelper(module);
  }

  public static GoogleRoutesHelperFactory create(PresenterModule module) {
    return new GoogleRoutesHelperFactory(module);
  }

  // A null from provideGoogleRoutesHelper is rejected with a NullPointerException.
  public static RoutesHelper proxyProvideGoogleRoutesHelper(PresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleRoutesHelper());
  }
}
