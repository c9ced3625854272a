/*
 * Provides the OkHttp Cache by passing a Context from its provider to ModelModule.provideCache
 * each time get() runs. No Cache is held here, so two get() calls make two module calls. Whether
 * those calls share storage depends on what provideCache builds.
 */
package com.fenmetor.livia.di.modules;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Cache;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheFactory implements Factory<Cache> {
  private final ModelModule module;

  private final Provider<Context> contextProvider;

  public CacheFactory(ModelModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideCache(module, contextProvider.get());
  }

  public static CacheFactory create(ModelModule module, Provider<Context> contextProvider) {
    return new CacheFactory(module, contextProvider);
  }

  // Throws NullPointerException if provideCache returns null, so consumers never receive a null
  // Cache.
  public static Cache provideCache(ModelModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCache(context));
  }
}
