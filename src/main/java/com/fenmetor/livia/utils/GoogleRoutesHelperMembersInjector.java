/*
 * Dagger members injector for GoogleRoutesHelper. It holds one provider per injected field, and
 * injectMembers takes a value from each and writes it through a static setter, in the order API,
 * context, scheduler. The fields are written directly, so they must not be private.
 */
package com.fenmetor.livia.utils;

import android.content.Context;

import com.fenmetor.livia.model.google_routes.IGoogleRoutesApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import rx.Scheduler;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class GoogleRoutesHelperMembersInjector implements MembersInjector<GoogleRoutesHelper> {
  private final Provider<IGoogleRoutesApi> mGoogleRoutesApiProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Must supply the scheduler bound under the name IO, matching the qualifier on the field.
   */
  private final Provider<Scheduler> mIOThreadProvider;

  public GoogleRoutesHelperMembersInjector(Provider<IGoogleRoutesApi> mGoogleRoutesApiProvider, Provider<Context> mContextProvider, Provider<Scheduler> mIOThreadProvider) {
    this.mGoogleRoutesApiProvider = mGoogleRoutesApiProvider;
    this.mContextProvider = mContextProvider;
    this.mIOThreadProvider = mIOThreadProvider;
  }

  public static MembersInjector<GoogleRoutesHelper> create(Provider<IGoogleRoutesApi> mGoogleRoutesApiProvider, Provider<Context> mContextProvider, Provider<Scheduler> mIOThreadProvider) {
    return new GoogleRoutesHelperMembersInjector(mGoogleRoutesApiProvider, mContextProvider, mIOThreadProvider);
  }

  @Override
  public void injectMembers(GoogleRoutesHelper instance) {
    // Every provider is asked again on each call, so whether helpers share these objects depends
    // on the bindings' scopes.
    injectMGoogleRoutesApi(instance, mGoogleRoutesApiProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMIOThread(instance, mIOThreadProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.utils.GoogleRoutesHelper.mGoogleRoutesApi")
  public static void injectMGoogleRoutesApi(GoogleRoutesHelper instance, IGoogleRoutesApi mGoogleRoutesApi) {
    instance.mGoogleRoutesApi = mGoogleRoutesApi;
  }

  @InjectedFieldSignature("com.fenmetor.livia.utils.GoogleRoutesHelper.mContext")
  public static void injectMContext(GoogleRoutesHelper instance, Context mContext) {
    instance.mContext = mContext;
  }

  @InjectedFieldSignature("com.fenmetor.livia.utils.GoogleRoutesHelper.mIOThread")
  @Named("IO")
  public static void injectMIOThread(GoogleRoutesHelper instance, Scheduler mIOThread) {
    instance.mIOThread = mIOThread;
  }
}
