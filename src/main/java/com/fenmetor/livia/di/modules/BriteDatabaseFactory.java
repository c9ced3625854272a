/*
 * Builds the BriteDatabase binding from two upstream providers: it asks for a SqlBrite and an
 * SQLiteOpenHelper, then hands both to DbModule.provideBriteDatabase, which wraps the helper. Both
 * providers are read inside get(), so each call resolves them at that moment, and keeping a single
 * shared database is left to whatever wraps this factory.
 */
package com.fenmetor.livia.di.modules;

import android.database.sqlite.SQLiteOpenHelper;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BriteDatabaseFactory implements Factory<BriteDatabase> {
  private final DbModule module;

  private final Provider<SqlBrite> sqlBriteProvider;

  private final Provider<SQLiteOpenHelper> openHelperProvider;

  public BriteDatabaseFactory(
      DbModule module,
      Provider<SqlBrite> sqlBriteProvider,
      Provider<SQLiteOpenHelper> openHelperProvider) {
    this.module = module;
    this.sqlBriteProvider = sqlBriteProvider;
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public BriteDatabase get() {
    // Java evaluates arguments left to right, so the SqlBrite is resolved before the helper;
    // neither depends on the other.
    return proxyProvideBriteDatabase(module, sqlBriteProvider.get(), openHelperProvider.get());
  }

  public static BriteDatabaseFactory create(
      DbModule module,
      Provider<SqlBrite> sqlBriteProvider,
      Provider<SQLiteOpenHelper> openHelperProvider) {
    return new BriteDatabaseFactory(module, sqlBriteProvider, openHelperProvider);
  }

  /**
   * Static entry point that takes ready values instead of providers; a null result from the module
   * raises NullPointerException.
   */
  public static BriteDatabase proxyProvideBriteDatabase(
      DbModule instance,
      SqlBrite sqlBrite,
      SQLiteOpenHelper helper) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideBriteDatabase(sqlBrite, helper));
  }
}
