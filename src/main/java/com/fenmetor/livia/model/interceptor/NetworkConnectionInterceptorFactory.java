/*
 * Creates NetworkConnectionInterceptor instances. get() constructs one through newInstance, then
 * sets its context from the provider with NetworkConnectionInterceptorMembersInjector. It returns
 * a new interceptor on each call.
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
public final class NetworkConnectionInterceptorFactory implements Factory<NetworkConnectionInterceptor> {
  private final Provider<Context> contextProvider;

  public NetworkConnectionInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectionInterceptor get() {
    NetworkConnectionInterceptor instance = newInstance();
    NetworkConnectionInterceptorMembersInjector.injectMContext(instance, contextProvider.get());
    return instance;
  }

  public static NetworkConnectionInterceptorFactory create(Provider<Context> contextProvider) {
    return new NetworkConnectionInterceptorFactory(contextProvider);
  }

  /**
   * Constructs the interceptor without the provider's context; the constructor's own app-component
   * call runs, and get() still sets mContext afterwards.
   */
  public static NetworkConnectionInterceptor newInstance() {
    return new NetworkConnectionInterceptor();
  }
}
