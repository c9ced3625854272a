/*
 * Supplies the SQLiteOpenHelper by reading a Context from its provider and passing it to
 * DbModule.provideSQLiteOpenHelper, which creates the app database helper at the version read from
 * resources. The Context is resolved on every get() and nothing is cached, so a single shared
 * helper depends on the singleton wrapping applied around this factory.
 */
package com.fenmetor.livia.di.modules;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SQLiteOpenHelperFactory implements Factory<SQLiteOpenHelper> {
  private final DbModule module;

  private final Provider<Context> contextProvider;

  public SQLiteOpenHelperFactory(DbModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SQLiteOpenHelper get() {
    return proxyProvideSQLiteOpenHelper(module, contextProvider.get());
  }

  public static SQLiteOpenHelperFactory create(DbModule module, Provider<Context> contextProvider) {
    return new SQLiteOpenHelperFactory(module, contextProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException.
   */
  public static SQLiteOpenHelper proxyProvideSQLiteOpenHelper(DbModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideSQLiteOpenHelper(context));
  }
}
