/*
 * Rewrites the cache headers on each request and response so that cached responses can serve the
 * app while it is offline. The request's Cache-Control depends on the network state, read through
 * the injected context. Successful responses are marked as cacheable for ten days.
 */
package com.fenmetor.livia.model.interceptor;

import android.content.Context;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.utils.NetworkUtils;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheRequestInterceptor implements Interceptor {

    @Inject Context mContext;

    public CacheRequestInterceptor() {
        BaseApplication.getAppComponent().injectCacheRequestInterceptor(this);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        String cacheControl;

        Request request = chain.request();

        // Online, cached data may be at most 10 seconds old; offline, it may be up to 60*60*24*10
        // = 864000 seconds (ten days) old.
        cacheControl = NetworkUtils.isNetworkAvailable(mContext) ?
                "public, max-age=" + 10 :
                "public, max-age=" + 60 * 60 * 24 * 10;

        request = request.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", cacheControl)
                .build();

        Response originalResponse = chain.proceed(request);
        Response.Builder response = originalResponse.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control");
        // Failed responses keep no Cache-Control header, so only successful ones get the ten-day
        // lifetime.
        if(!originalResponse.isSuccessful()) {
            return response.build();
        }else{
            return response.header("Cache-Control","public, max-age=" + 60*60*24*10).build();
        }
    }
}
