/*
 * Supplies the Named IO Scheduler by delegating to ModelModule.provideIoScheduler, which returns
 * RxJava's io scheduler; get() holds no state and forwards every call.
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
public final class IoSchedulerFactory implements Factory<Scheduler> {
  private final ModelModule module;

  public IoSchedulerFactory(ModelModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return proxyProvideIoScheduler(module);
  }

  public static IoSchedulerFactory create(ModelModule module) {
    return new IoSchedulerFactory(module);
  }

  /**
   * The module's result passes a null check that throws NullPointerException on null.
   */
  public static Scheduler proxyProvideIoScheduler(ModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIoScheduler());
  }
}
