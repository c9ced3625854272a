/*
 * Sets the SharedPreferences and Gson fields on a SaveClaimFormManager that already exists.
 * injectMembers fetches one value from each provider and forwards it to the static setter for that
 * field. SaveClaimFormManagerFactory reuses those setters after it constructs a manager. The
 * providers stay in final fields and are queried anew on every injectMembers call.
 */
package com.fenmetor.livia.model.managers;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SaveClaimFormManagerMembersInjector
    implements MembersInjector<SaveClaimFormManager> {
  @Override
  public void injectMembers(SaveClaimFormManager instance) {
    injectMSharedPreferences(instance, sharedPreferencesProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static MembersInjector<SaveClaimFormManager> create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> mGsonProvider) {
    return new SaveClaimFormManagerMembersInjector(sharedPreferencesProvider, mGsonProvider);
  }

  /**
   * The setter writes mSharedPreferences directly, which works only while that field, like mGson,
   * is not private.
   */
  @InjectedFieldSignature("com.fenmetor.livia.model.managers.SaveClaimFormManager.mSharedPreferences")
  public static void injectMSharedPreferences(
      SaveClaimFormManager instance, SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.managers.SaveClaimFormManager.mGson")
  public static void injectMGson(SaveClaimFormManager instance, Gson mGson) {
    instance.mGson = mGson;
  }

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Private, so instances come only from create, which passes the providers in the same
   * preferences-then-Gson order.
   */
  private SaveClaimFormManagerMembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> mGsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mGsonProvider = mGsonProvider;
  }
}
