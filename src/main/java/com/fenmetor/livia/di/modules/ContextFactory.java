/*
 * Supplies the Context by calling ApplicationModule.provideContext at each get(); the Singleton
 * scope recorded in the metadata is not enforced here, since the factory stores nothing but the
 * module.
 */
package com.fenmetor.livia.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return proxyProvideContext(module);
  }

  public static ContextFactory create(ApplicationModule module) {
    return new ContextFactory(module);
  }

  /**
   * A null Context becomes a NullPointerException here, so bindings built from Context, such as
   * the response cache or system services, never receive null.
   */
  public static Context proxyProvideContext(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
