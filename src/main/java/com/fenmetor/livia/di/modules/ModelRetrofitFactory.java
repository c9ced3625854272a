/*
 * Assembles a Named Retrofit from an OkHttpClient, a GsonConverterFactory and an
 * RxJavaCallAdapterFactory, collected from their providers and passed to
 * ModelModule.provideWordsRetrofit. Its inputs match RxRetrofitFactory exactly, and both bind the
 * same Retrofit type. Only the module method called differs, so the Named qualifier is what keeps
 * the two bindings apart. Each get() resolves all three providers again and calls the module
 * afresh.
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
public final class ModelRetrofitFactory implements Factory<Retrofit> {
  private final ModelModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider;

  // Providers are stored, not called, so the client and the converter factories are built only
  // when a Retrofit is requested.
  public ModelRetrofitFactory(ModelModule module,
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
    // Arguments are evaluated left to right, so the OkHttpClient is obtained before either
    // converter factory. An exception there stops the remaining provider calls.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get(), rxJavaCallAdapterFactoryProvider.get());
  }

  public static ModelRetrofitFactory create(ModelModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider) {
    return new ModelRetrofitFactory(module, okHttpClientProvider, gsonConverterFactoryProvider, rxJavaCallAdapterFactoryProvider);
  }

  // Arguments pass straight through in the order of provideWordsRetrofit's parameters. A null
  // Retrofit throws NullPointerException.
  public static Retrofit provideRetrofit(ModelModule instance, OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory,
      RxJavaCallAdapterFactory rxJavaCallAdapterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideWordsRetrofit(okHttpClient, gsonConverterFactory, rxJavaCallAdapterFactory));
  }
}
