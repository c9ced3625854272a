/*
 * Creates the PopupCounter by passing a SharedPreferences from sharedPreferencesProvider to
 * PresenterModule.providePreferencesManager. ApiSettingsManagerFactory builds AppPreferences from
 * Gson plus SharedPreferences, but this factory needs no Gson. Each get() resolves the preferences
 * once and calls the module once.
 */
package com.fenmetor.livia.di.modules;

import javax.inject.Provider;

import android.content.SharedPreferences;

import com.fenmetor.livia.model.managers.PopupCounter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Built by PresenterModule from SharedPreferences. The singleton scope is declared only, so
 * keeping one PopupCounter needs the caller to memoize.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsManagerFactory implements Factory<PopupCounter> {
  private final PresenterModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Stores references only. The SharedPreferences is not obtained until get().
  public SettingsManagerFactory(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PopupCounter get() {
    // The preferences are re-resolved on every call, so each PopupCounter is built on whatever
    // SharedPreferences the provider returns at that time.
    return provideSettingsManager(module, sharedPreferencesProvider.get());
  }

  public static SettingsManagerFactory create(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SettingsManagerFactory(module, sharedPreferencesProvider);
  }

  // A null PopupCounter from the module throws a NullPointerException.
  public static PopupCounter provideSettingsManager(PresenterModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesManager(sharedPreferences));
  }
}
