/*
 * Supplies the AlarmManager binding. On each get(), it resolves a Context from its provider and
 * passes it to ModelModule.provideAlarmManager. No instance is kept, so repeated calls reach the
 * module again. The static provideAlarmManager runs the same step without a factory object.
 */
package com.fenmetor.livia.di.modules;

import javax.inject.Provider;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmManagerFactory implements Factory<AlarmManager> {
  private final ModelModule module;

  private final Provider<Context> contextProvider;

  // Stores the module and provider only. No Context is resolved until get() runs.
  public AlarmManagerFactory(ModelModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmManager get() {
    return provideAlarmManager(module, contextProvider.get());
  }

  public static AlarmManagerFactory create(ModelModule module, Provider<Context> contextProvider) {
    return new AlarmManagerFactory(module, contextProvider);
  }

  public static AlarmManager provideAlarmManager(ModelModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmManager(context));
  }
}
