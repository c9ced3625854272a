package com.fenmetor.livia.model.interceptor;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes mContext on an existing CashRequestInterceptor directly, so that field must stay
 * non-private.
 */
@DaggerGenerated
@QualifierMetadata
public final class CashRequestInterceptorMembersInjector implements MembersInjector<CashRequestInterceptor> {
  @Override
  public void injectMembers(CashRequestInterceptor instance) {
    // Asks the provider for a value on every call.
    injectMContext(instance, mContextProvider.get());
  }

  private final Provider<Context> mContextProvider;

  public CashRequestInterceptorMembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.interceptor.CashRequestInterceptor.mContext")
  public static void injectMContext(
      CashRequestInterceptor instance, Context mContext) {
    instance.mContext = mContext;
  }
}
