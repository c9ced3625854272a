/*
 * Dagger factory for SettingsManager: get() creates an instance with the no-argument constructor,
 * then sets its database field through SettingsManagerMembersInjector with a BriteDatabase from
 * the provider. A new instance is built on every get() call; this class caches nothing.
 */
package com.fenmetor.livia.model.managers;

import javax.inject.Provider;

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
public final class SettingsManagerFactory implements Factory<SettingsManager> {
  private final Provider<BriteDatabase> briteDatabaseProvider;

  public SettingsManagerFactory(Provider<BriteDatabase> briteDatabaseProvider) {
    this.briteDatabaseProvider = briteDatabaseProvider;
  }

  public static SettingsManagerFactory create(Provider<BriteDatabase> briteDatabaseProvider) {
    return new SettingsManagerFactory(briteDatabaseProvider);
  }

  public static SettingsManager newInstance() {
    return new SettingsManager();
  }

  @Override
  public SettingsManager get() {
    SettingsManager instance = newInstance();
    // The database field is empty until this call, so the constructor cannot use it.
    SettingsManagerMembersInjector.injectMDatabase(instance, briteDatabaseProvider.get());
    return instance;
  }
}
