/*
 * Adds the payment-service headers to each request: a fixed environment, API version, key and app
 * id, plus an idempotency key.
 */
package com.fenmetor.livia.model.interceptor;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.model.managers.TokenManager;

import java.io.IOException;
import java.util.UUID;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptorForPayment implements Interceptor
{
	@Inject TokenManager mTokenManager;

	@Inject AppPreferences mUserManager;

	/**
	 * The constructor asks the app component to fill the injected fields before any request is
	 * handled.
	 */
	public HeaderInterceptorForPayment()
	{
		BaseApplication.getAppComponent().injectHeaderInterceptorForPayment(this);
	}

	@Override
	public Response intercept(Chain chain) throws IOException
	{
		// header() replaces any header of the same name on the incoming request, so these fixed
		// values take its place.
		Request.Builder builder = chain.request().newBuilder();

		builder.header("x-payments-os-env", "live");
		builder.header("api-version", "1.3.0");
		builder.header("private-key", "YOUR_PRIVATE_KEY");
		builder.header("app-id", "YOUR_APP_ID");

		// Random UUID, so every request built gets its own key.
		builder.header("idempotency-key", UUID.randomUUID().toString());

		Request request = builder.build();
		return chain.proceed(request);
	}
}
