/*
 * Creates a SaveClaimFormManager with its no-argument constructor, then sets its SharedPreferences
 * and Gson fields through SaveClaimFormManagerMembersInjector's static setters. Every get() builds
 * a new manager and asks both providers again. The Singleton scope is declared only as metadata,
 * so sharing one instance depends on the component that holds this factory.
 */
package com.fenmetor.livia.model.managers;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SaveClaimFormManagerFactory implements Factory<SaveClaimFormManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public SaveClaimFormManagerFactory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SaveClaimFormManager get() {
    // The object exists before its fields are set; both fields are still null between construction
    // and the two setter calls.
    SaveClaimFormManager instance = newInstance();
    SaveClaimFormManagerMembersInjector.injectMSharedPreferences(
        instance, sharedPreferencesProvider.get());
    SaveClaimFormManagerMembersInjector.injectMGson(instance, gsonProvider.get());
    return instance;
  }

  public static SaveClaimFormManagerFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new SaveClaimFormManagerFactory(sharedPreferencesProvider, gsonProvider);
  }

  /** Proxies {@link SaveClaimFormManager#SaveClaimFormManager()}. */
  public static SaveClaimFormManager newInstance() {
    return new SaveClaimFormManager();
  }
}
