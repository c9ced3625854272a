/*
 * Fills the mDatabase and mContext fields of a PrescriptionManager that already exists.
 * injectMembers takes one value from each stored provider and passes it to the matching static
 * setter. PrescriptionManagerFactory calls those setters directly after construction instead of
 * going through an injector instance.
 */
package com.fenmetor.livia.model.managers;

import android.content.Context;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PrescriptionManagerMembersInjector
    implements MembersInjector<PrescriptionManager> {
  @Override
  public void injectMembers(PrescriptionManager instance) {
    injectMDatabase(instance, databaseProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  public static MembersInjector<PrescriptionManager> create(
      Provider<BriteDatabase> databaseProvider, Provider<Context> mContextProvider) {
    return new PrescriptionManagerMembersInjector(databaseProvider, mContextProvider);
  }

  /**
   * Assigns the field directly, so PrescriptionManager.mDatabase and mContext must remain
   * non-private and visible within this package.
   */
  @InjectedFieldSignature("com.fenmetor.livia.model.managers.PrescriptionManager.mDatabase")
  public static void injectMDatabase(PrescriptionManager instance, BriteDatabase mDatabase) {
    instance.mDatabase = mDatabase;
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.managers.PrescriptionManager.mContext")
  public static void injectMContext(PrescriptionManager instance, Context mContext) {
    instance.mContext = mContext;
  }

  private final Provider<BriteDatabase> databaseProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Private, so instances come only from create, which takes the providers in the same
   * database-then-context order.
   */
  private PrescriptionManagerMembersInjector(Provider<BriteDatabase> databaseProvider,
      Provider<Context> mContextProvider) {
    this.databaseProvider = databaseProvider;
    this.mContextProvider = mContextProvider;
  }
}
