/*
 * Builds a Named Retrofit from an OkHttpClient, a GsonConverterFactory and an
 * RxJavaCallAdapterFactory, each pulled from its provider inside get() and passed to
 * ModelModule.provideRoutesRetrofit. It takes exactly the inputs ModelRetrofitFactory takes, and
 * both produce Retrofit. The Named qualifier is therefore the only thing that keeps the two
 * bindings apart at injection points. No Retrofit is retained, so each get() builds the three
 * inputs on demand and calls the module again.
 */
package com.fenmetor.livia.di.modules;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxRetrofitFactory implements Factory<Retrofit> {
  private final ModelModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider;

  public RxRetrofitFactory(ModelModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxJavaCallAdapterFactoryProvider = rxJavaCallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Two get() calls resolve the client twice. They share one OkHttpClient only if
    // okHttpClientProvider returns the same instance.
    return provideRxRetrofit(module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get(), rxJavaCallAdapterFactoryProvider.get());
  }

  public static RxRetrofitFactory create(ModelModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider) {
    return new RxRetrofitFactory(module, okHttpClientProvider, gsonConverterFactoryProvider, rxJavaCallAdapterFactoryProvider);
  }

  // Takes arguments in the same order as provideRoutesRetrofit. A null Retrofit becomes a
  // NullPointerException.
  public static Retrofit provideRxRetrofit(ModelModule instance, OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory,
      RxJavaCallAdapterFactory rxJavaCallAdapterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoutesRetrofit(okHttpClient, gsonConverterFactory, rxJavaCallAdapterFactory));
  }
}
