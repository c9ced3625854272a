/*
 * Supplies the context of an already built CacheRequestInterceptor, fetching it from the provider
 * each time injectMembers runs.
 */
package com.fenmetor.livia.model.interceptor;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes mContext on an existing CacheRequestInterceptor directly, so that field must stay
 * non-private.
 */
@DaggerGenerated
@QualifierMetadata
public final class CacheRequestInterceptorMembersInjector implements MembersInjector<CacheRequestInterceptor> {
  @Override
  public void injectMembers(CacheRequestInterceptor instance) {
    injectMContext(instance, mContextProvider.get());
  }

  /**
   * Queried once per injectMembers call, so the provider decides whether the same Context is
   * shared.
   */
  private final Provider<Context> mContextProvider;

  public CacheRequestInterceptorMembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  /**
   * Static so that the factory can set the field on an instance it built itself, without holding
   * an injector.
   */
  @InjectedFieldSignature("com.fenmetor.livia.model.interceptor.CacheRequestInterceptor.mContext")
  public static void injectMContext(
      CacheRequestInterceptor instance, Context mContext) {
    instance.mContext = mContext;
  }
}
