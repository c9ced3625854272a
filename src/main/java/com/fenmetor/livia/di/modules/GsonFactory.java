/*
 * Supplies Gson by calling PresenterModule.provideGson on every get(), so each call builds a
 * freshly configured Gson unless something above this factory caches it.
 */
package com.fenmetor.livia.di.modules;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GsonFactory implements Factory<Gson> {
  private final PresenterModule module;

  public GsonFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return proxyProvideGson(module);
  }

  public static GsonFactory create(PresenterModule module) {
    return new GsonFactory(module);
  }

  /**
   * Null results are rejected with NullPointerException.
   */
  public static Gson proxyProvideGson(PresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
