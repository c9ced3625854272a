/*
 * Dagger factory for the OkHttpClient that ModelModule.provideOkHttpClient assembles from seven
 * dependencies: logging, cache-request, header and network-connection interceptors, a
 * ChuckerInterceptor, an OkHttp Cache and a list of ConnectionSpec. Each dependency arrives as a
 * Provider and is resolved only inside get(), so creating the factory touches none of them. The
 * built client passes a null check before it is returned, and nothing is cached here, so every
 * get() calls the module again.
 */
package com.fenmetor.livia.di.modules;

import javax.inject.Provider;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.fenmetor.livia.model.interceptor.CacheRequestInterceptor;
import com.fenmetor.livia.model.interceptor.HeaderInterceptor;
import com.fenmetor.livia.model.interceptor.NetworkConnectionInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  // The module's provide method does the building; this class adds only wiring and the null check.
  private final ModelModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<CacheRequestInterceptor> cacheRequestInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  // Typed as a ChuckerInterceptor and passed to the module as its sixth argument.
  private final Provider<ChuckerInterceptor> extraProvider;

  // The list is passed to the module as the last argument, exactly as the provider returns it.
  private final Provider<List<ConnectionSpec>> connectionSpecsProvider;

  public OkHttpClientFactory(ModelModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<CacheRequestInterceptor> cacheRequestInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider, Provider<Cache> cacheProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider,
      Provider<ChuckerInterceptor> extraProvider,
      Provider<List<ConnectionSpec>> connectionSpecsProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.cacheRequestInterceptorProvider = cacheRequestInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
    this.extraProvider = extraProvider;
    this.connectionSpecsProvider = connectionSpecsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolves the providers in parameter order. If the module method's signature changes, this
    // call, create, the constructor and the fields must all change together.
    return provideOkHttpClient(module, httpLoggingInterceptorProvider.get(), cacheRequestInterceptorProvider.get(), headerInterceptorProvider.get(), cacheProvider.get(), networkConnectionInterceptorProvider.get(), extraProvider.get(), connectionSpecsProvider.get());
  }

  public static OkHttpClientFactory create(ModelModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<CacheRequestInterceptor> cacheRequestInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider, Provider<Cache> cacheProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider,
      Provider<ChuckerInterceptor> extraProvider,
      Provider<List<ConnectionSpec>> connectionSpecsProvider) {
    // Only wraps the providers; nothing is resolved until get().
    return new OkHttpClientFactory(module, httpLoggingInterceptorProvider, cacheRequestInterceptorProvider, headerInterceptorProvider, cacheProvider, networkConnectionInterceptorProvider, extraProvider, connectionSpecsProvider);
  }

  public static OkHttpClient provideOkHttpClient(ModelModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor, CacheRequestInterceptor cacheRequestInterceptor,
      HeaderInterceptor headerInterceptor, Cache cache,
      NetworkConnectionInterceptor networkConnectionInterceptor, ChuckerInterceptor extra,
      List<ConnectionSpec> connectionSpecs) {
    // The argument order must match ModelModule.provideOkHttpClient exactly, with the cache
    // between the header and network-connection interceptors. A null return makes
    // checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(httpLoggingInterceptor, cacheRequestInterceptor, headerInterceptor, cache, networkConnectionInterceptor, extra, connectionSpecs));
  }
}
