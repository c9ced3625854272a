/*
 * Supplies SharedPreferences by obtaining the App from its provider and passing it to
 * ApplicationModule.provideSharedPreferences. The App is requested only inside get(), so
 * constructing this factory does not touch the application object, and the factory caches no
 * result of its own.
 */
package com.fenmetor.livia.di.modules;

import android.content.SharedPreferences;

import com.fenmetor.livia.App;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<App> appProvider;

  public SharedPreferencesFactory(ApplicationModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return proxyProvideSharedPreferences(module, appProvider.get());
  }

  public static SharedPreferencesFactory create(
      ApplicationModule module, Provider<App> appProvider) {
    return new SharedPreferencesFactory(module, appProvider);
  }

  public static SharedPreferences proxyProvideSharedPreferences(
      ApplicationModule instance, App app) {
    // The null check throws NullPointerException rather than letting a missing preferences object
    // reach PopupCounter or AppPreferences.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(app));
  }
}
