/*
 * Builds Retrofit services on first use, all sharing one lenient Gson instance and reading their
 * base URLs from the mutable fields at that moment. Three OkHttp clients sit behind them. One adds
 * authorization, country, city, language, timezone and API-version headers to each request, one
 * passes requests through unchanged, and one adds fixed payment headers. Each client is null when
 * TokenStore.instance or its client is null, and each runs the interceptor taken from that client
 * ahead of its own. The main, deeplinking and token services share the header-adding client.
 */
package com.fenmetor.livia.view.api

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fenmetor.livia.storage.TokenStore
import com.fenmetor.livia.storage.UserCityStorage
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Suppress("JAVA_CLASS_ON_COMPANION")
object ApiClient {

    /**
     * The base URLs may be set (e.g. by the Application from a setting) before the first service is
     * used; after that the services keep the values they were built with.
     */
    @JvmField var BASE_URL = "https://blog-api.app.example/"

    @JvmField var BASE_URL_FOR_DEEPLINKING = "https://deeplink-api.app.example/"

    @JvmField var BASE_URL_FOR_PAYMENTS = "https://api.paymentsos.com"

    @JvmField var BASE_URL_FOR_TOKEN = "https://admin.app.example/api/"
    /**
     * Read and write time out in seconds.
     */
    const val TIME_OUT: Long = 60

    /**
     * Connect time out in seconds, kept shorter than the 60-second read and write limit.
     */
    const val CONNECT_TIME_OUT: Long = 20

    val apiService: ApiService by lazy {
        retrofit.create<ApiService>(ApiService::class.java)
    }

    /**
     * Uses BASE_URL_FOR_TOKEN with a client that adds no headers of its own, so calls through it
     * carry no Authorization header.
     */
    val apiServiceWithoutHeader: ApiService by lazy {
        retrofitWithoutHeader.create<ApiService>(ApiService::class.java)
    }

    val apiServiceForPayment: ApiService by lazy {
        retrofitForPayment.create<ApiService>(ApiService::class.java)
    }

    val apiServiceForDeepLinking: ApiService by lazy {
        retrofitForDeeplinking.create<ApiService>(ApiService::class.java)
    }

    val apiServiceForToken: ApiService by lazy {
        retrofitForToken.create<ApiService>(ApiService::class.java)
    }

    /**
     * Lenient parsing lets Gson accept JSON that strict mode rejects, such as unquoted names or
     * single-quoted strings; the same instance backs every converter below.
     */
    private val gson: Gson by lazy {
        GsonBuilder().apply {
            setLenient()
        }.create()
    }

    /**
     * This http client method is used to create object for Retrofit
     * */
    private val httpClient: OkHttpClient? by lazy {
        // The let yields null when TokenStore.instance or its client is null, leaving this client
        // null; the interceptor from that client is added first, so it sees each request before
        // the headers below are set.
        TokenStore.instance?.client?.let { httpLoggingInterceptor ->
            OkHttpClient.Builder()
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(Interceptor { chain ->
                    val original = chain.request()
                    val requestBuilder = original.newBuilder()
                    // The header is set only when a token is stored, and header() replaces any
                    // Authorization value already on the request; a tokenId of abc gives "Bearer
                    // abc".
                    if (TokenStore.instance?.hasToken() == true) {
                        requestBuilder.header("Authorization", "Bearer" + " "+ TokenStore.instance.getToken()?.tokenId)
                    }

                    // The country header is sent only for a stored user whose country code is
                    // non-empty.
                    if (UserCityStorage.instance.getUser()!= null && !TextUtils.isEmpty(UserCityStorage.instance.getUser()?.countryCode())) {
                        UserCityStorage.instance.getUser()?.countryCode()?.let { it1 ->
                            requestBuilder.header("LiviaApp-country", it1)
                        }
                    }
                    // The city header is sent only when a stored city has an id greater than zero;
                    // id 12 gives the value "12".
                    if (UserCityStorage.instance!=null && UserCityStorage.instance.hasCityWithId() && UserCityStorage.instance.getCity()?.id()!! > 0) {
                        requestBuilder.header("LiviaApp-city", UserCityStorage.instance.getCity()?.id().toString())
                    }

                    // The device's language code, such as en or de, is read on every request, so a
                    // locale change applies to the next call.
                    val languageCode : String = Locale.getDefault().language
                    requestBuilder.header("LiviaApp-language", languageCode)

                    // rawOffset is the standard offset in milliseconds without daylight saving;
                    // dividing by 60000 turns UTC+5:30 (19800000 ms) into 330 and UTC-5 into -300.
                    val timeZone = TimeZone.getDefault()
                    if (timeZone!= null) {
                        Log.d("LiviaApp-timezone", ""+timeZone.rawOffset)
                        // Offset in minutes
                        requestBuilder.header("LiviaApp-timezone", ((timeZone.rawOffset / 60000).toString()))
                    }

                    // Add latest API header
                    requestBuilder.header("LiviaApp-APIVersion", "4.0")

                    val request = requestBuilder.build()
                    // proceed hands the rebuilt request to the rest of the chain and returns its
                    // response.
                    chain.proceed(request)
                })
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS).connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS).build()
        }
    }

    private val httpClientWithOut: OkHttpClient? by lazy {
        TokenStore.instance?.client?.let { httpLoggingInterceptor ->
            OkHttpClient.Builder()
                .readTimeout(TIME_OUT, TimeUnit.SECONDS).addInterceptor(httpLoggingInterceptor)
                .addInterceptor(Interceptor { chain ->
                    val original = chain.request()
                    // The request is rebuilt without changes, so this interceptor adds nothing to
                    // it.
                    val requestBuilder = original.newBuilder()
                    val request = requestBuilder.build()
                    chain.proceed(request)
                })
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS).connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS).build()
        }
    }

    private val httpClientForPayment: OkHttpClient? by lazy {
        TokenStore.instance?.client?.let { httpLoggingInterceptor ->
            OkHttpClient.Builder()
                    .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .addInterceptor(httpLoggingInterceptor)
                    .addInterceptor(Interceptor { chain ->
                        val original = chain.request()
                        // Every request made through the payment service gets these fixed
                        // environment, version and credential headers.
                        val requestBuilder = original.newBuilder()
                        requestBuilder.header("x-payments-os-env", "test")
                        requestBuilder.header("api-version", "1.3.0")
                        requestBuilder.header("private-key", "YOUR_PAYMENTS_PRIVATE_KEY")
                        requestBuilder.header("app-id", "YOUR_PAYMENTS_APP_ID")
                        // The idempotency key is the current time in milliseconds, read anew as
                        // each request passes through.
                        requestBuilder.header("idempotency-key", Calendar.getInstance().getTimeInMillis().toString())

                        val request = requestBuilder.build()
                        chain.proceed(request)
                    })
                    .writeTimeout(TIME_OUT, TimeUnit.SECONDS).connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS).build()
        }
    }

    /**
     * BASE_URL is read once here, and Retrofit requires a base URL that has a path to end in a
     * slash.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    private val retrofitForPayment: Retrofit by lazy {
        Retrofit.Builder()
                .baseUrl(BASE_URL_FOR_PAYMENTS)
                .client(httpClientForPayment)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }

    /**
     * Shares httpClient, so deeplinking calls carry the same headers as apiService.
     */
    private val retrofitForDeeplinking: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL_FOR_DEEPLINKING)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Also shares httpClient, so token calls carry the authorization and locale headers too.
     */
    private val retrofitForToken: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL_FOR_TOKEN)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    private val retrofitWithoutHeader: Retrofit by lazy {
        Retrofit.Builder()
                .baseUrl(BASE_URL_FOR_TOKEN)
                .client(httpClientWithOut)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }
}
