/*
 * Creates HeaderInterceptor instances and fills their token manager and preferences fields from
 * two providers. get() first runs the constructor through newInstance, and the constructor itself
 * calls injectHeaderInterceptor on the app component. get() then sets both fields through
 * HeaderInterceptorMembersInjector, so the interceptor it returns holds the provider values.
 */
package com.fenmetor.livia.model.interceptor;

import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.model.managers.TokenManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class HeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<AppPreferences> userManagerProvider;

  public HeaderInterceptorFactory(
      Provider<TokenManager> tokenManagerProvider,
      Provider<AppPreferences> userManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Only stores the providers; nothing is fetched from them until get() runs.
   */
  public static HeaderInterceptorFactory create(
      Provider<TokenManager> tokenManagerProvider,
      Provider<AppPreferences> userManagerProvider) {
    return new HeaderInterceptorFactory(tokenManagerProvider, userManagerProvider);
  }

  /**
   * Each call builds a new interceptor and calls each provider once.
   */
  @Override
  public HeaderInterceptor get() {
    HeaderInterceptor instance = newInstance();
    HeaderInterceptorMembersInjector.injectMTokenManager(
        instance, tokenManagerProvider.get());
    HeaderInterceptorMembersInjector.injectMUserManager(
        instance, userManagerProvider.get());
    return instance;
  }

  public static HeaderInterceptor newInstance() {
    return new HeaderInterceptor();
  }
}
