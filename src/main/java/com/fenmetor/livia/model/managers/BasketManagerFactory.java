package com.fenmetor.livia.model.managers;

import a0.a.a;

import android.content.SharedPreferences;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Every get() creates a new BasketManager; this class stores none, so reuse of one instance
 * depends on code outside it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasketManagerFactory implements Factory<BasketManager> {
  private final a<BriteDatabase> briteDatabaseProvider;

  private final a<SharedPreferences> sharedPreferencesProvider;

  public BasketManagerFactory(a<BriteDatabase> briteDatabaseProvider,
      a<SharedPreferences> sharedPreferencesProvider) {
    this.briteDatabaseProvider = briteDatabaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static BasketManagerFactory create(a<BriteDatabase> briteDatabaseProvider,
      a<SharedPreferences> sharedPreferencesProvider) {
    return new BasketManagerFactory(briteDatabaseProvider, sharedPreferencesProvider);
  }

  public static BasketManager newInstance() {
    return new BasketManager();
  }

  // The database is injected before the shared preferences, and both only after BasketManager's
  // constructor has finished.
  @Override
  public BasketManager get() {
    BasketManager instance = newInstance();
    BasketManagerMembersInjector.injectMDatabase(instance, briteDatabaseProvider.get());
    BasketManagerMembersInjector.injectMSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }
}
