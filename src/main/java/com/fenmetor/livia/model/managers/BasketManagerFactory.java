/*
 * Dagger factory for BasketManager: get() calls the no-argument constructor, then sets the
 * database and SharedPreferences fields through the static BasketManagerMembersInjector methods,
 * each value taken from its provider. get() builds and injects a new instance on every call and
 * caches nothing, so the Singleton scope recorded on the class must be applied by whatever wraps
 * this factory.
 */
package com.fenmetor.livia.model.managers;

import javax.inject.Provider;

import android.content.SharedPreferences;

import com.squareup.sqlbrite.BriteDatabase;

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
public final class BasketManagerFactory implements Factory<BasketManager> {
  private final Provider<BriteDatabase> briteDatabaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BasketManagerFactory(Provider<BriteDatabase> briteDatabaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.briteDatabaseProvider = briteDatabaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static BasketManagerFactory create(Provider<BriteDatabase> briteDatabaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BasketManagerFactory(briteDatabaseProvider, sharedPreferencesProvider);
  }

  public static BasketManager newInstance() {
    return new BasketManager();
  }

  @Override
  public BasketManager get() {
    BasketManager instance = newInstance();
    // Fields are set only after construction, so BasketManager's constructor cannot use them.
    BasketManagerMembersInjector.injectMDatabase(instance, briteDatabaseProvider.get());
    BasketManagerMembersInjector.injectMSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }
}
