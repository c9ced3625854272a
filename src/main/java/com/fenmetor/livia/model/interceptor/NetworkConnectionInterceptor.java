/*
 * Stops a request early when the device has no connected network, throwing SocketException instead
 * of calling the rest of the chain. Otherwise the request is passed on unchanged.
 */
package com.fenmetor.livia.model.interceptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fenmetor.livia.BaseApplication;

import java.io.IOException;
import java.net.SocketException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkConnectionInterceptor implements Interceptor
{
	@Inject Context mContext;

	public NetworkConnectionInterceptor()
	{
		BaseApplication.getAppComponent().injectNetworkConnectionInterceptor(this);
	}

	/**
	 * getActiveNetworkInfo returns null when there is no default network, and that counts as
	 * offline here. mContext must already be injected before this runs.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager
				= (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	@Override
	public Response intercept(Chain chain) throws IOException
	{
		// The exception reaches the caller as an IOException, since SocketException extends it,
		// and nothing further in the chain runs.
		if (!isNetworkAvailable())
		{
			throw new SocketException();
		}

		Request.Builder builder = chain.request().newBuilder();
		Request request = builder.build();
		return chain.proceed(request);
	}
}
