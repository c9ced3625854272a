/*
 * Supplies the Named Main Scheduler through ModelModule.provideMainScheduler, which returns the
 * Android main-thread scheduler from AndroidSchedulers; this factory caches nothing and forwards
 * every get().
 */
package com.fenmetor.livia.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import rx.Scheduler;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MainSchedulerFactory implements Factory<Scheduler> {
  private final ModelModule module;

  public MainSchedulerFactory(ModelModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return proxyProvideMainScheduler(module);
  }

  public static MainSchedulerFactory create(ModelModule module) {
    return new MainSchedulerFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static Scheduler proxyProvideMainScheduler(ModelModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideMainScheduler());
  }
}
