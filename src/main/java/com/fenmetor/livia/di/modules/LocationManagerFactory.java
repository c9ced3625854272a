/*
 * Obtains the Android LocationManager by passing a Context from contextProvider to
 * PresenterModule.provideLocationManager on every get(). The binding is unscoped, per its empty
 * ScopeMetadata, and the factory caches nothing.
 */
package com.fenmetor.livia.di.modules;

import javax.inject.Provider;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationManagerFactory implements Factory<LocationManager> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public LocationManagerFactory(PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return provideLocationManager(module, contextProvider.get());
  }

  // Callers holding a module and a Context can use this directly. A null result throws
  // NullPointerException.
  public static LocationManager provideLocationManager(PresenterModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager(context));
  }
}
