/*
 * Builds a Retrofit through ModelModule.provideInAppRetrofit. Its eight dependencies are kept as
 * providers in one fixed order, which the fields, constructor, create and get() all repeat. get()
 * resolves each provider exactly once per call before handing the results to the static
 * provideRetrofit. Nothing is cached, so every get() costs eight provider calls and one module
 * call. If any provider throws, the later ones are not called and no Retrofit is built.
 */
package com.fenmetor.livia.di.modules;

import javax.inject.Provider;

import com.fenmetor.livia.model.interceptor.HeaderInterceptorForPayment;
import com.fenmetor.livia.model.interceptor.NetworkConnectionInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

/**
 * A Named Retrofit binding like the other two, but it takes no OkHttpClient. Instead it receives
 * interceptors, a Cache, connection specs and a ChuckerInterceptor as separate pieces.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentRetrofitFactory implements Factory<Retrofit> {
  private final ModelModule module;

  // The converter and call adapter factories are the same types the other two Retrofit factories
  // take. The three Retrofits therefore share converter types, though not necessarily instances.
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<HeaderInterceptorForPayment> headerInterceptorForPaymentProvider;

  // The Cache is the same type CacheFactory produces, and this factory only forwards it.
  private final Provider<Cache> cacheProvider;

  // The network connection interceptor and the header interceptor are forwarded as given. Any
  // ordering of interceptors is decided inside provideInAppRetrofit, not here.
  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  // Holds the ChuckerInterceptor binding, the same type that ContextHelperFactory supplies.
  private final Provider<ChuckerInterceptor> serviceProvider;

  // The ConnectionSpec list is the type ConnectionSpecListFactory supplies. It is forwarded as a
  // whole, and nothing here copies it.
  private final Provider<List<ConnectionSpec>> connectionSpecsProvider;

  // The constructor does no validation and resolves none of its nine arguments. A null module or
  // provider only surfaces as a NullPointerException in get().
  public PaymentRetrofitFactory(ModelModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<HeaderInterceptorForPayment> headerInterceptorForPaymentProvider,
      Provider<Cache> cacheProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider,
      Provider<ChuckerInterceptor> serviceProvider,
      Provider<List<ConnectionSpec>> connectionSpecsProvider) {
    this.module = module;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxJavaCallAdapterFactoryProvider = rxJavaCallAdapterFactoryProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.headerInterceptorForPaymentProvider = headerInterceptorForPaymentProvider;
    this.cacheProvider = cacheProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
    this.serviceProvider = serviceProvider;
    this.connectionSpecsProvider = connectionSpecsProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are called left to right in parameter order. For example, the Gson converter
    // factory is obtained before the Cache. A failure while creating the Cache leaves the later
    // interceptors and connection specs unrequested.
    return provideRetrofit(module, gsonConverterFactoryProvider.get(), rxJavaCallAdapterFactoryProvider.get(), httpLoggingInterceptorProvider.get(), headerInterceptorForPaymentProvider.get(), cacheProvider.get(), networkConnectionInterceptorProvider.get(), serviceProvider.get(), connectionSpecsProvider.get());
  }

  // Equivalent to the constructor, with the same argument order.
  public static PaymentRetrofitFactory create(ModelModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<HeaderInterceptorForPayment> headerInterceptorForPaymentProvider,
      Provider<Cache> cacheProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider,
      Provider<ChuckerInterceptor> serviceProvider,
      Provider<List<ConnectionSpec>> connectionSpecsProvider) {
    return new PaymentRetrofitFactory(module, gsonConverterFactoryProvider, rxJavaCallAdapterFactoryProvider, httpLoggingInterceptorProvider, headerInterceptorForPaymentProvider, cacheProvider, networkConnectionInterceptorProvider, serviceProvider, connectionSpecsProvider);
  }

  // The argument order must mirror provideInAppRetrofit. All parameter types are distinct, so a
  // misordered call fails to compile rather than miswiring.
  public static Retrofit provideRetrofit(ModelModule instance,
      GsonConverterFactory gsonConverterFactory,
      RxJavaCallAdapterFactory rxJavaCallAdapterFactory,
      HttpLoggingInterceptor httpLoggingInterceptor,
      HeaderInterceptorForPayment headerInterceptorForPayment, Cache cache,
      NetworkConnectionInterceptor networkConnectionInterceptor, ChuckerInterceptor service,
      List<ConnectionSpec> connectionSpecs) {
    // A null from provideInAppRetrofit is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppRetrofit(gsonConverterFactory, rxJavaCallAdapterFactory, httpLoggingInterceptor, headerInterceptorForPayment, cache, networkConnectionInterceptor, service, connectionSpecs));
  }
}
