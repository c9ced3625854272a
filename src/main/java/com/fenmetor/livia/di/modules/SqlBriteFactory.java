/*
 * Supplies SqlBrite by calling DbModule.provideSqlBrite, which creates an instance that logs
 * through DebugLog; get() keeps no state, so each call creates another unless the caller caches
 * it.
 */
package com.fenmetor.livia.di.modules;

import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SqlBriteFactory implements Factory<SqlBrite> {
  private final DbModule module;

  public SqlBriteFactory(DbModule module) {
    this.module = module;
  }

  @Override
  public SqlBrite get() {
    return proxyProvideSqlBrite(module);
  }

  public static SqlBriteFactory create(DbModule module) {
    return new SqlBriteFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static SqlBrite proxyProvideSqlBrite(DbModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSqlBrite());
  }
}
