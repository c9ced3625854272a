/*
 * Dagger factory for SaveDataOnRegistrationManager: get() creates the manager with its no-argument
 * constructor, then hands SharedPreferences and Gson from the providers to the static
 * SaveDataOnRegistrationManagerMembersInjector methods, which set its fields. Every get() call
 * builds a fresh instance, and any Singleton caching has to happen outside this class.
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
public final class SaveDataOnRegistrationManagerFactory implements Factory<SaveDataOnRegistrationManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public SaveDataOnRegistrationManagerFactory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  public static SaveDataOnRegistrationManagerFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new SaveDataOnRegistrationManagerFactory(sharedPreferencesProvider, gsonProvider);
  }

  public static SaveDataOnRegistrationManager newInstance() {
    return new SaveDataOnRegistrationManager();
  }

  @Override
  public SaveDataOnRegistrationManager get() {
    SaveDataOnRegistrationManager instance = newInstance();
    // Each provider is asked for its value at this point, once per built instance, not when the
    // factory is created.
    SaveDataOnRegistrationManagerMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    SaveDataOnRegistrationManagerMembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }
}
