/*
 * Fills the two injected fields of an existing HeaderInterceptor. injectMembers takes a fresh
 * value from each provider and passes it to the static setters. HeaderInterceptorFactory calls the
 * same setters after it constructs an instance, so both paths write the fields in the same way.
 */
package com.fenmetor.livia.model.interceptor;

import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.model.managers.TokenManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HeaderInterceptorMembersInjector implements MembersInjector<HeaderInterceptor> {
    @Override
    public void injectMembers(HeaderInterceptor instance) {
        injectMTokenManager(instance, mTokenManagerProvider.get());
        injectMUserManager(instance, mUserManagerProvider.get());
    }

    /**
     * Held rather than resolved up front, so the provider decides whether repeated injections
     * share one TokenManager.
     */
    private final Provider<TokenManager> mTokenManagerProvider;

    private final Provider<AppPreferences> mUserManagerProvider;

    public HeaderInterceptorMembersInjector(
            Provider<TokenManager> mTokenManagerProvider,
            Provider<AppPreferences> mUserManagerProvider) {
        this.mTokenManagerProvider = mTokenManagerProvider;
        this.mUserManagerProvider = mUserManagerProvider;
    }

    @InjectedFieldSignature("com.fenmetor.livia.model.interceptor.HeaderInterceptor.mTokenManager")
    public static void injectMTokenManager(
            HeaderInterceptor instance, TokenManager mTokenManager) {
        instance.mTokenManager = mTokenManager;
    }

    /**
     * Writes the field directly, so mUserManager must stay non-private. HeaderInterceptor checks
     * it for null before use, so a null passed here only drops the country header and makes it
     * send the fixed fallback city id.
     */
    @InjectedFieldSignature("com.fenmetor.livia.model.interceptor.HeaderInterceptor.mUserManager")
    public static void injectMUserManager(
            HeaderInterceptor instance, AppPreferences mUserManager) {
        instance.mUserManager = mUserManager;
    }
}
