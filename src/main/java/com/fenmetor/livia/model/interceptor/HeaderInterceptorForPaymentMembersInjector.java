/*
 * Sets the token manager and preferences fields on an existing HeaderInterceptorForPayment.
 * injectMembers fetches one value from each provider and passes it to the two static setters. The
 * factory also calls these setters directly on the instances it builds.
 */
package com.fenmetor.livia.model.interceptor;

import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.model.managers.TokenManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HeaderInterceptorForPaymentMembersInjector implements MembersInjector<HeaderInterceptorForPayment> {
  @Override
  public void injectMembers(HeaderInterceptorForPayment instance) {
    injectMTokenManager(instance, mTokenManagerProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
  }

  /**
   * The providers are queried on every injectMembers call, not cached here.
   */
  private final Provider<TokenManager> mTokenManagerProvider;

  private final Provider<AppPreferences> mUserManagerProvider;

  public HeaderInterceptorForPaymentMembersInjector(
      Provider<TokenManager> mTokenManagerProvider,
      Provider<AppPreferences> mUserManagerProvider) {
    this.mTokenManagerProvider = mTokenManagerProvider;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  /**
   * Writes the field directly, so mTokenManager must stay visible inside this package; making it
   * private would break this setter and the factory that calls it.
   */
  @InjectedFieldSignature("com.fenmetor.livia.model.interceptor.HeaderInterceptorForPayment.mTokenManager")
  public static void injectMTokenManager(
      HeaderInterceptorForPayment instance, TokenManager mTokenManager) {
    instance.mTokenManager = mTokenManager;
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.interceptor.HeaderInterceptorForPayment.mUserManager")
  public static void injectMUserManager(
      HeaderInterceptorForPayment instance, AppPreferences mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
