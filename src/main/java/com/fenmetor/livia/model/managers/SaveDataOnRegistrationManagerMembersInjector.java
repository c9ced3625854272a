/*
 * Field injector for SaveDataOnRegistrationManager: injectMembers takes a SharedPreferences and a
 * Gson from its providers and writes them straight into the mSharedPreferences and mGson fields.
 * SaveDataOnRegistrationManagerFactory calls the same static inject methods on instances it
 * builds, so both routes set the same fields.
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
public final class SaveDataOnRegistrationManagerMembersInjector implements MembersInjector<SaveDataOnRegistrationManager> {
  @Override
  public void injectMembers(SaveDataOnRegistrationManager instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.managers.SaveDataOnRegistrationManager.mSharedPreferences")
  public static void injectSharedPreferences(SaveDataOnRegistrationManager instance,
      SharedPreferences sharedPreferences) {
    // Direct assignment means the field must not be private, and its name must match the signature
    // string recorded above.
    instance.mSharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.managers.SaveDataOnRegistrationManager.mGson")
  public static void injectGson(SaveDataOnRegistrationManager instance, Gson gson) {
    instance.mGson = gson;
  }

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public SaveDataOnRegistrationManagerMembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }
}
