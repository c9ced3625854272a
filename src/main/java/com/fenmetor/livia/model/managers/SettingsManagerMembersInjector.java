/*
 * Field injector for SettingsManager: injectMembers takes a BriteDatabase from its provider and
 * stores it in the instance's mDatabase field. SettingsManagerFactory uses the same static method
 * for instances it creates.
 */
package com.fenmetor.livia.model.managers;

import javax.inject.Provider;

import com.squareup.sqlbrite.BriteDatabase;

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
public final class SettingsManagerMembersInjector implements MembersInjector<SettingsManager> {
  @Override
  public void injectMembers(SettingsManager instance) {
    injectMDatabase(instance, briteDatabaseProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.managers.SettingsManager.mDatabase")
  public static void injectMDatabase(SettingsManager instance, BriteDatabase mDatabase) {
    // Direct assignment requires mDatabase to be non-private, with the name given in the signature
    // string above.
    instance.mDatabase = mDatabase;
  }

  private final Provider<BriteDatabase> briteDatabaseProvider;

  public SettingsManagerMembersInjector(Provider<BriteDatabase> briteDatabaseProvider) {
    this.briteDatabaseProvider = briteDatabaseProvider;
  }
}
