/*
 * Builds CacheRequestInterceptor instances. get() calls the no-argument constructor through
 * newInstance, then writes mContext from the context provider through
 * CacheRequestInterceptorMembersInjector. Each get() call asks the provider again and returns a
 * new interceptor.
 */
package com.fenmetor.livia.model.interceptor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CacheRequestInterceptorFactory implements Factory<CacheRequestInterceptor> {
  private final Provider<Context> contextProvider;

  public CacheRequestInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheRequestInterceptor get() {
    CacheRequestInterceptor instance = newInstance();
    CacheRequestInterceptorMembersInjector.injectMContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor; it only stores the provider and calls nothing on it.
   */
  public static CacheRequestInterceptorFactory create(Provider<Context> contextProvider) {
    return new CacheRequestInterceptorFactory(contextProvider);
  }

  public static CacheRequestInterceptor newInstance() {
    return new CacheRequestInterceptor();
  }
}
