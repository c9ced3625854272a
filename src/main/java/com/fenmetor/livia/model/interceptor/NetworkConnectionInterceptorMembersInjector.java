/*
 * Writes the context field of an existing NetworkConnectionInterceptor, taking a value from the
 * provider on each injectMembers call.
 */
package com.fenmetor.livia.model.interceptor;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NetworkConnectionInterceptorMembersInjector implements MembersInjector<NetworkConnectionInterceptor> {
  @Override
  public void injectMembers(NetworkConnectionInterceptor instance) {
    injectMContext(instance, mContextProvider.get());
  }

  private final Provider<Context> mContextProvider;

  public NetworkConnectionInterceptorMembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  /**
   * Sets the field directly, so mContext must stay non-private. isNetworkAvailable dereferences
   * it, so a null context here makes intercept throw NullPointerException.
   */
  @InjectedFieldSignature("com.fenmetor.livia.model.interceptor.NetworkConnectionInterceptor.mContext")
  public static void injectMContext(
      NetworkConnectionInterceptor instance, Context mContext) {
    instance.mContext = mContext;
  }
}
