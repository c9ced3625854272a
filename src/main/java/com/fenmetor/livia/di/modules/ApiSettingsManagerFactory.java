/*
 * Produces AppPreferences by handing a Gson and a SharedPreferences, each drawn from its own
 * provider, to PresenterModule.provideSettingsManager. Construction only stores the three
 * references, and the providers are not touched until get(). Each get() resolves both dependencies
 * again and calls the module again, since nothing is cached here.
 */
package com.fenmetor.livia.di.modules;

import javax.inject.Provider;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.fenmetor.livia.model.managers.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiSettingsManagerFactory implements Factory<AppPreferences> {
  private final PresenterModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // All three arguments are stored without checks. A null provider only fails when get()
  // dereferences it.
  public ApiSettingsManagerFactory(PresenterModule module, Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppPreferences get() {
    // Java evaluates arguments left to right, so Gson is resolved before SharedPreferences,
    // matching the parameter order of provideApiSettingsManager.
    return provideApiSettingsManager(module, gsonProvider.get(), sharedPreferencesProvider.get());
  }

  public static ApiSettingsManagerFactory create(PresenterModule module, Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApiSettingsManagerFactory(module, gsonProvider, sharedPreferencesProvider);
  }

  // A null AppPreferences from the module is rejected with a NullPointerException.
  public static AppPreferences provideApiSettingsManager(PresenterModule instance, Gson gson,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsManager(gson, sharedPreferences));
  }
}
