/*
 * Produces the OkHttp HttpLoggingInterceptor by giving ModelModule.provideHttpLoggingInterceptor a
 * Context taken from contextProvider. The interceptor is one of the separate pieces that
 * PaymentRetrofitFactory receives when building its Retrofit.
 */
package com.fenmetor.livia.di.modules;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final ModelModule module;

  private final Provider<Context> contextProvider;

  public HttpLoggingInterceptorFactory(ModelModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // The Context is resolved per call and never stored, so the factory holds no Context reference
    // between calls.
    return provideHttpLoggingInterceptor(module, contextProvider.get());
  }

  public static HttpLoggingInterceptorFactory create(ModelModule module,
      Provider<Context> contextProvider) {
    return new HttpLoggingInterceptorFactory(module, contextProvider);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(ModelModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor(context));
  }
}
