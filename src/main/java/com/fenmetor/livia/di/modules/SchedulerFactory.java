/*
 * Dagger factory that supplies an RxJava Scheduler from ModelModule, with a Named qualifier
 * recorded in its metadata.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchedulerFactory implements Factory<Scheduler> {
  private final ModelModule module;

  public SchedulerFactory(ModelModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // Calls the module on every get(); this class keeps no scheduler.
    return provideScheduler(module);
  }

  public static SchedulerFactory create(ModelModule module) {
    return new SchedulerFactory(module);
  }

  public static Scheduler provideScheduler(ModelModule instance) {
    // The scheduler comes from provideComputationScheduler, although the name provideScheduler
    // does not say which one. A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideComputationScheduler());
  }
}
