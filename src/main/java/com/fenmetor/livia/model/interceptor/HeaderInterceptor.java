/*
 * Adds the app's common headers to every outgoing request: token headers when a token exists, then
 * country, city, language, the UTC offset in minutes and a fixed API version. The values are read
 * from the injected token manager and preferences on each call, so the headers follow the latest
 * login and city choice.
 */
package com.fenmetor.livia.model.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.model.managers.TokenManager;

import java.io.IOException;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor
{
	@Inject TokenManager mTokenManager;
	@Inject AppPreferences mUserManager;

	public HeaderInterceptor()
	{
		BaseApplication.getAppComponent().injectHeaderInterceptor(this);
	}

	@Override
	public Response intercept(Chain chain) throws IOException
	{
		// header() replaces any value of the same name already on the request, so the values below
		// override those set by callers.
		Request.Builder builder = chain.request().newBuilder();

		// Both token headers are skipped together when no token is stored, so anonymous requests
		// carry neither.
		if(mTokenManager.hasToken()) {

			builder.header("LiviaApp-Token", mTokenManager.getToken().getTokenId());

			builder.header("Authorization", "Bearer " + mTokenManager.getToken().getAccessToken());
		}

		if(mUserManager!=null&&mUserManager.getUser()!=null&& !TextUtils.isEmpty(mUserManager.getUser().countryCode()))
			builder.header("LiviaApp-country", mUserManager.getUser().countryCode());

		// The city header is always sent: a stored city with a positive id is used, otherwise a
		// fixed fallback id.
		if(mUserManager!=null&&mUserManager.hasCityWithId()&&mUserManager.getCity().id()>0){
			builder.header("LiviaApp-city", String.valueOf(mUserManager.getCity().id()));
		}else{
			builder.header("LiviaApp-city", "186301");
		}
		builder.header("LiviaApp-language", Locale.getDefault().getLanguage());
		TimeZone timeZone = TimeZone.getDefault();
		if (timeZone != null) {
			// getOffset is in milliseconds and includes daylight saving now in effect. For example,
			// 7200000 / 60000 = 120 minutes.
			Log.d("LiviaApp-timezone", timeZone.getOffset(System.currentTimeMillis()) + "");
			// offset in minutes
			builder.header("LiviaApp-timezone", String.valueOf((timeZone.getOffset(System.currentTimeMillis()) / (1000 * 60))));
		}
		builder.header("LiviaApp-APIVersion", "4.0");


		Request request = builder.build();
		return chain.proceed(request);
	}
}
