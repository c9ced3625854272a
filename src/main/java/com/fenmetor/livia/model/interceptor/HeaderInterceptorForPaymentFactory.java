/*
 * Produces HeaderInterceptorForPayment instances with their token manager and preferences fields
 * set from providers. get() creates the object through newInstance, whose constructor already
 * calls injectHeaderInterceptorForPayment on the app component. get() then assigns both fields
 * through HeaderInterceptorForPaymentMembersInjector, so the values from this factory's providers
 * are the ones left on the instance.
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
public final class HeaderInterceptorForPaymentFactory implements Factory<HeaderInterceptorForPayment> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<AppPreferences> userManagerProvider;

  public HeaderInterceptorForPaymentFactory(
      Provider<TokenManager> tokenManagerProvider,
      Provider<AppPreferences> userManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Assigns the token manager before the preferences; the two writes do not depend on each other.
   */
  @Override
  public HeaderInterceptorForPayment get() {
    HeaderInterceptorForPayment instance = newInstance();
    HeaderInterceptorForPaymentMembersInjector.injectMTokenManager(
        instance, tokenManagerProvider.get());
    HeaderInterceptorForPaymentMembersInjector.injectMUserManager(
        instance, userManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static HeaderInterceptorForPaymentFactory create(
      Provider<TokenManager> tokenManagerProvider,
      Provider<AppPreferences> userManagerProvider) {
    return new HeaderInterceptorForPaymentFactory(tokenManagerProvider, userManagerProvider);
  }

  public static HeaderInterceptorForPayment newInstance() {
    return new HeaderInterceptorForPayment();
  }
}
