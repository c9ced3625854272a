/*
 * Supplies the list of OkHttp ConnectionSpec values from ModelModule.provideConnectionSpecs. That
 * method takes no dependencies, so the factory holds only the module. Each get() calls the module
 * again.
 */
package com.fenmetor.livia.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import okhttp3.ConnectionSpec;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionSpecListFactory implements Factory<List<ConnectionSpec>> {
  private final ModelModule module;

  public ConnectionSpecListFactory(ModelModule module) {
    this.module = module;
  }

  @Override
  public List<ConnectionSpec> get() {
    return provideConnectionSpecs(module);
  }

  public static ConnectionSpecListFactory create(ModelModule module) {
    return new ConnectionSpecListFactory(module);
  }

  // The list is returned exactly as the module built it. A null list becomes a
  // NullPointerException.
  public static List<ConnectionSpec> provideConnectionSpecs(ModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionSpecs());
  }
}
