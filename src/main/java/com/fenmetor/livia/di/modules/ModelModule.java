/*
 * Builds the networking graph: one OkHttpClient with header, Chucker and connectivity
 * interceptors, an optional body logger, a shared disk cache and fixed TLS specs, plus several
 * Retrofit instances that reuse that client and differ only in base URL. Each base URL comes from
 * the constructor, and qualifiers pick the Retrofit: unqualified for apiUrl, default for
 * serverUrl, motions for routesUrl and words for wordsUrl. The payment Retrofit builds its own
 * client with a payment header interceptor and paymentUrl. API interfaces are created from the
 * matching Retrofit, and RxJava schedulers are exposed under the Main, IO and computation names.
 */
package com.fenmetor.livia.di.modules;

import android.app.AlarmManager;
import android.content.Context;

import com.google.gson.Gson;
import com.fenmetor.livia.model.api.Api3WordsInterface;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.google_routes.IGoogleRoutesApi;
import com.fenmetor.livia.model.interceptor.CacheRequestInterceptor;
import com.fenmetor.livia.model.interceptor.HeaderInterceptor;
import com.fenmetor.livia.model.interceptor.HeaderInterceptorForPayment;
import com.fenmetor.livia.model.interceptor.NetworkConnectionInterceptor;
import com.fenmetor.livia.model.payment_api.PaymentApi;
import com.fenmetor.livia.model.payment_api.PaymentApiInApp;
import com.fenmetor.livia.utils.DebugLog;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

/**
 * Because the only constructor takes arguments, an instance has to be handed to the component
 * explicitly; the fields below are read by the provides methods each time they run.
 */
@Module
public class ModelModule {

    /**
     * Every URL field is passed to Retrofit.Builder.baseUrl, which throws IllegalArgumentException
     * unless the URL's path ends in a slash.
     */
    private  String serverUrl;
    private  String apiUrl;
    private String routesUrl;
    /**
     * Read by both client builders, so enabling it adds the body logger to the main client and the
     * payment client alike.
     */
    private  boolean interceptorEnabled;
    private final String paymentUrl;
    private final String wordsUrl;

    public ModelModule(String serverUrl, String apiUrl,
                       String routesUrl, boolean interceptorEnabled,
                       String paymentUrl, String wordsUrl){
        this.serverUrl=serverUrl;
        this.apiUrl =apiUrl;
        this.routesUrl=routesUrl;
        // logging interceptor is enabled only when the argument says so
        this.interceptorEnabled=interceptorEnabled;
        this.paymentUrl=paymentUrl;
        this.wordsUrl=wordsUrl;
    }

    /**
     * Built once per component; the cast relies on ALARM_SERVICE yielding an AlarmManager.
     */
    @Singleton
    @Provides AlarmManager provideAlarmManager(Context context){
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * The unqualified Retrofit, rooted at apiUrl; ApiInterface is created from it, while the other
     * interfaces ask for a named Retrofit.
     */
    @Singleton
    @Provides Retrofit provideRetrofit(OkHttpClient okHttpClient,
                                      GsonConverterFactory converterFactory,
                                      RxJavaCallAdapterFactory callAdapterFactory) {
        return new Retrofit.Builder()
                .baseUrl(apiUrl)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .client(okHttpClient)
                .build();
    }

    @Singleton
    @Provides ApiInterface provideApi(Retrofit retrofit){
        return retrofit.create(ApiInterface.class);
    }

    /**
     * Takes the words Retrofit, so calls on this interface resolve against wordsUrl rather than
     * apiUrl.
     */
    @Singleton
    @Provides Api3WordsInterface provideApi3Words(@Named("words") Retrofit retrofit){
        return retrofit.create(Api3WordsInterface.class);
    }

    /**
     * Same client, converter and call adapter as the unqualified Retrofit but rooted at serverUrl;
     * injection sites must request Named default to get it.
     */
    @Singleton
    @Named("default") @Provides
     Retrofit provideDefaultRetrofit(OkHttpClient okHttpClient, GsonConverterFactory converterFactory,
                                     RxJavaCallAdapterFactory callAdapterFactory) {
        return new Retrofit.Builder()
                .baseUrl(serverUrl)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .client(okHttpClient)
                .build();
    }

    /**
     * Rooted at routesUrl; IGoogleRoutesApi is created from this instance.
     */
    @Singleton
    @Named("motions") @Provides
     Retrofit provideRoutesRetrofit(OkHttpClient okHttpClient, GsonConverterFactory converterFactory,
                                    RxJavaCallAdapterFactory callAdapterFactory) {
        return new Retrofit.Builder()
                .baseUrl(routesUrl)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .client(okHttpClient)
                .build();
    }

    /**
     * Rooted at wordsUrl; Api3WordsInterface is its consumer in this module.
     */
    @Singleton
    @Named("words") @Provides
     Retrofit provideWordsRetrofit(OkHttpClient okHttpClient, GsonConverterFactory converterFactory,
                                   RxJavaCallAdapterFactory callAdapterFactory) {
        return new Retrofit.Builder()
                .baseUrl(wordsUrl)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .client(okHttpClient)
                .build();
    }

    /**
     * One ChuckerInterceptor is shared by both OkHttpClient instances, so traffic from the main
     * and payment clients is recorded by the same interceptor.
     */
    @Singleton
    @Provides ChuckerInterceptor provideNetworkStatus(Context context) {
        return new ChuckerInterceptor(context);
    }

    @Singleton
    @Provides IGoogleRoutesApi provideGoogleRoutesApi(@Named("motions") Retrofit retrofit){
        return retrofit.create(IGoogleRoutesApi.class);
    }

    @Singleton
    @Provides HttpLoggingInterceptor provideHttpLoggingInterceptor(final Context context){
        // Inside the anonymous Logger, this refers to the Logger instance, not the module, so log
        // lines are attributed to that object.
        HttpLoggingInterceptor httpLoggingInterceptor= new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                DebugLog.logInfoForObject(this,message);
            }
        });
        // BODY level logs request and response lines, headers and full bodies; it only takes
        // effect on a client when interceptorEnabled adds this interceptor.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return  httpLoggingInterceptor;
    }

    /**
     * create() sets no default scheduler, so each call runs on the thread that subscribes; callers
     * pick that thread with subscribeOn, for example the IO scheduler below.
     */
    @Singleton
    @Provides RxJavaCallAdapterFactory provideRxJavaCallAdapterFactory(){
        return RxJavaCallAdapterFactory.create();
    }

    /**
     * Shared by the unqualified, default, motions and words Retrofit instances, so a change here
     * affects all four.
     */
    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
                                     CacheRequestInterceptor cacheRequestInterceptor,
                                     HeaderInterceptor headerInterceptor,
                                     Cache cache,
                                     NetworkConnectionInterceptor networkConnectionInterceptor,
                                     ChuckerInterceptor networkStatus,
                                     List<ConnectionSpec> connectionSpecs){
        final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // A connection attempt may take up to 20 seconds, while each read or write may wait up to
        // 60 seconds before the call fails with a timeout.
        httpClient.connectTimeout(20, TimeUnit.SECONDS);
        httpClient.readTimeout(60, TimeUnit.SECONDS);
        httpClient.writeTimeout(60, TimeUnit.SECONDS);
        // Application interceptors run in the order added: header first, then Chucker, then the
        // optional logger, so the logger sees the request as the earlier two left it and sees the
        // response first on the way back.
        httpClient.addInterceptor(headerInterceptor);
        httpClient.addInterceptor(networkStatus);
        // As a network interceptor it runs for each real network exchange, below the cache, so a
        // response served from the cache never reaches it.
        httpClient.addNetworkInterceptor(networkConnectionInterceptor);
        if(interceptorEnabled){
            httpClient.addInterceptor(httpLoggingInterceptor);
        }
        // Lets OkHttp retry a request on another route after a connection failure instead of
        // reporting the first error.
        httpClient.retryOnConnectionFailure(true);
        // The same Cache instance is given to the payment client, so both clients read and write
        // one responses directory with one size limit.
        httpClient.cache(cache);

        // Replaces OkHttp's default specs, so an https connection is limited to the TLS versions
        // and suites from provideConnectionSpecs.
        httpClient.connectionSpecs(connectionSpecs);
        return httpClient.build();
    }

    /**
     * Builds its own OkHttpClient instead of taking the shared one, so payment calls carry
     * HeaderInterceptorForPayment rather than HeaderInterceptor; the timeouts, Chucker,
     * connectivity check, optional logging, cache and specs mirror provideOkHttpClient, so keeping
     * the two clients alike means repeating a change in both builders.
     */
    @Singleton
    @Named("payment")
    @Provides Retrofit provideInAppRetrofit(GsonConverterFactory converterFactory, RxJavaCallAdapterFactory callAdapterFactory,
                                            HttpLoggingInterceptor httpLoggingInterceptor,
                                            HeaderInterceptorForPayment headerInterceptor,
                                            Cache cache,
                                            NetworkConnectionInterceptor networkConnectionInterceptor,
                                            ChuckerInterceptor networkStatus,
                                            List<ConnectionSpec> connectionSpecs) {
        final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(20, TimeUnit.SECONDS);
        httpClient.readTimeout(60, TimeUnit.SECONDS);
        httpClient.writeTimeout(60, TimeUnit.SECONDS);
        httpClient.addInterceptor(headerInterceptor);
        httpClient.addInterceptor(networkStatus);
        httpClient.addNetworkInterceptor(networkConnectionInterceptor);
        if(interceptorEnabled){
            httpClient.addInterceptor(httpLoggingInterceptor);
        }
        httpClient.retryOnConnectionFailure(true);
        httpClient.cache(cache);

        httpClient.connectionSpecs(connectionSpecs);
        final OkHttpClient okHttpClient=httpClient.build();
        // Rooted at paymentUrl; PaymentApi and PaymentApiInApp are both created from this
        // Retrofit.
        return new Retrofit.Builder()
                .baseUrl(paymentUrl)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .client(okHttpClient)
                .build();
    }

    /**
     * The binding itself carries the payment qualifier, so injection sites must request
     * PaymentApi, and likewise PaymentApiInApp, with Named payment.
     */
    @Singleton
    @Named("payment")
    @Provides PaymentApi providePaymentApi(@Named("payment") Retrofit retrofit){
        return retrofit.create(PaymentApi.class);
    }

    @Singleton
    @Named("payment")
    @Provides PaymentApiInApp providePaymentApiInApp(@Named("payment") Retrofit retrofit){
        return retrofit.create(PaymentApiInApp.class);
    }

    @Singleton
    @Provides Cache provideCache(Context context){
        // Responses live in a responses subdirectory of the app cache directory, which Android may
        // clear when storage runs low.
        File cacheFile = new File(context.getCacheDir(), "responses");
        // 25 * 1024 * 1024 gives 26,214,400 bytes; OkHttp evicts least recently used entries once
        // the stored size exceeds that.
        Cache cache = new Cache(cacheFile, 25 * 1024 * 1024); // 25 MB
        return cache;
    }

    /**
     * Returns two specs in order: MODERN_TLS narrowed to TLS 1.2 and 1.3 and to the eight listed
     * suites, GCM ones first, then CLEARTEXT; without CLEARTEXT in this list OkHttp refuses plain
     * http URLs.
     */
    @Singleton
    @Provides
    List<ConnectionSpec> provideConnectionSpecs(){
        // CLEARTEXT is used only for http base URLs: the stand-in servers on this machine's loopback
        return Arrays.asList(new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2,
                        TlsVersion.TLS_1_3)
                .cipherSuites(
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_CBC_SHA
                )
                .build(), ConnectionSpec.CLEARTEXT);
    }

    /**
     * Wraps the singleton Gson from PresenterModule, so its lenient parsing and minute-precision
     * date format apply to every Retrofit body.
     */
    @Singleton
    @Provides
    GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    @Singleton
    @Named("Main")
    @Provides
    Scheduler provideMainScheduler(){
        return AndroidSchedulers.mainThread();
    }
    @Singleton
    @Named("IO")
    @Provides
    Scheduler provideIoScheduler(){
        return Schedulers.io();
    }

    /**
     * Unscoped, so this method runs on each injection, though Schedulers.computation() hands back
     * RxJava's shared computation scheduler.
     */
    @Named("computation")
    @Provides
    Scheduler provideComputationScheduler(){
        return Schedulers.computation();
    }
}
