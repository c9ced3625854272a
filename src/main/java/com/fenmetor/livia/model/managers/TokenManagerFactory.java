/*
 * Dagger factory for TokenManager: get() creates an instance with the no-argument constructor,
 * then sets its SharedPreferences and Gson fields through the static TokenManagerMembersInjector
 * methods, using values from the two providers. Each get() call returns a newly built instance;
 * the Singleton scope noted on the class is not enforced here.
 */
package com.fenmetor.livia.model.managers;

import javax.inject.Provider;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenManagerFactory implements Factory<TokenManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public TokenManagerFactory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  public static TokenManagerFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new TokenManagerFactory(sharedPreferencesProvider, gsonProvider);
  }

  public static TokenManager newInstance() {
    return new TokenManager();
  }

  @Override
  public TokenManager get() {
    // The fields are still unset while the constructor runs and are filled in by the two calls
    // below.
    TokenManager instance = newInstance();
    TokenManagerMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    TokenManagerMembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }
}
