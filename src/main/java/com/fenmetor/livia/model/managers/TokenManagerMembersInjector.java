/*
 * Field injector for TokenManager: injectMembers takes a SharedPreferences and a Gson from its
 * providers and stores them in the instance's mSharedPreferences and mGson fields.
 * TokenManagerFactory calls the same static inject methods on each instance it builds, so both
 * routes leave the fields set the same way.
 */
package com.fenmetor.livia.model.managers;

import javax.inject.Provider;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenManagerMembersInjector implements MembersInjector<TokenManager> {
  @Override
  public void injectMembers(TokenManager instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.managers.TokenManager.mSharedPreferences")
  public static void injectSharedPreferences(TokenManager instance,
      SharedPreferences sharedPreferences) {
    // Direct assignment requires the field to be non-private, and its name must match the
    // signature string recorded above.
    instance.mSharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.managers.TokenManager.mGson")
  public static void injectGson(TokenManager instance, Gson gson) {
    instance.mGson = gson;
  }

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public TokenManagerMembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }
}
