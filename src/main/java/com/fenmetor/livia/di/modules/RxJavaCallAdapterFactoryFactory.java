/*
 * Dagger factory whose only dependency is ModelModule: get() delegates to
 * provideRxJavaCallAdapterFactory on the module and null-checks the result.
 */
package com.fenmetor.livia.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxJavaCallAdapterFactoryFactory implements Factory<RxJavaCallAdapterFactory> {
  private final ModelModule module;

  public RxJavaCallAdapterFactoryFactory(ModelModule module) {
    this.module = module;
  }

  @Override
  public RxJavaCallAdapterFactory get() {
    // Calls the module on every get(), because this class keeps no instance.
    return provideRxJavaCallAdapterFactory(module);
  }

  public static RxJavaCallAdapterFactoryFactory create(ModelModule module) {
    return new RxJavaCallAdapterFactoryFactory(module);
  }

  public static RxJavaCallAdapterFactory provideRxJavaCallAdapterFactory(ModelModule instance) {
    // Both Retrofit factories in this package take this type as their third dependency. A null
    // result throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRxJavaCallAdapterFactory());
  }
}
