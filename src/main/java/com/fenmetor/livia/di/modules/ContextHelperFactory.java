/*
 * Turns a Context into a ChuckerInterceptor by passing it to ModelModule.provideNetworkStatus. The
 * Context is not resolved at construction. Instead, get() pulls it from contextProvider and hands
 * it straight to the static provideContextHelper, which can also be called directly with a module
 * and a Context.
 */
package com.fenmetor.livia.di.modules;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

/**
 * Provides the ChuckerInterceptor binding from ModelModule. The singleton scope is declared only, so this
 * factory calls the module on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContextHelperFactory implements Factory<ChuckerInterceptor> {
  private final ModelModule module;

  private final Provider<Context> contextProvider;

  public ContextHelperFactory(ModelModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    return provideContextHelper(module, contextProvider.get());
  }

  public static ContextHelperFactory create(ModelModule module, Provider<Context> contextProvider) {
    return new ContextHelperFactory(module, contextProvider);
  }

  // A null interceptor from the module becomes a NullPointerException here instead of being
  // returned.
  public static ChuckerInterceptor provideContextHelper(ModelModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkStatus(context));
  }
}
