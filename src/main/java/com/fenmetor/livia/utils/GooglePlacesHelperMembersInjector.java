/*
 * Dagger members injector that sets GooglePlacesHelper's context. create wraps the provider, and
 * injectMembers takes one context from it per call and passes it to the static setter.
 */
package com.fenmetor.livia.utils;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GooglePlacesHelperMembersInjector implements MembersInjector<GooglePlacesHelper> {
  private final Provider<Context> mContextProvider;

  public GooglePlacesHelperMembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<GooglePlacesHelper> create(Provider<Context> mContextProvider) {
    return new GooglePlacesHelperMembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(GooglePlacesHelper instance) {
    injectMContext(instance, mContextProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.utils.GooglePlacesHelper.mContext")
  public static void injectMContext(GooglePlacesHelper instance, Context mContext) {
    // Writes the field directly, so GooglePlacesHelper.mContext must stay non-private.
    instance.mContext = mContext;
  }
}
