/*
 * Produces a RemindsManager from its no-argument constructor, then sets three fields (database,
 * context and the DoctorRemindersAlarmReceiver) with RemindsManagerMembersInjector's static
 * setters. Each of the three providers is queried once per get(), and every get() returns a new
 * object. The Singleton scope is present only as annotation metadata. create is the static entry
 * point a component uses to wire in the providers.
 */
package com.fenmetor.livia.model.managers;

import android.content.Context;

import com.squareup.sqlbrite.BriteDatabase;
import com.fenmetor.livia.presenter.rscheduler.DoctorRemindersAlarmReceiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RemindsManagerFactory implements Factory<RemindsManager> {
  private final Provider<BriteDatabase> databaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DoctorRemindersAlarmReceiver> receiverProvider;

  public RemindsManagerFactory(
      Provider<BriteDatabase> databaseProvider,
      Provider<Context> contextProvider,
      Provider<DoctorRemindersAlarmReceiver> receiverProvider) {
    this.databaseProvider = databaseProvider;
    this.contextProvider = contextProvider;
    this.receiverProvider = receiverProvider;
  }

  @Override
  public RemindsManager get() {
    // Until the three setters below run, the new RemindsManager holds null in those fields, so
    // nothing should use it before get() returns.
    RemindsManager instance = newInstance();
    RemindsManagerMembersInjector.injectMDatabase(instance, databaseProvider.get());
    RemindsManagerMembersInjector.injectMContext(instance, contextProvider.get());
    RemindsManagerMembersInjector.injectMDoctorRemindersAlarmReceiver(
        instance, receiverProvider.get());
    return instance;
  }

  public static RemindsManagerFactory create(
      Provider<BriteDatabase> databaseProvider,
      Provider<Context> contextProvider,
      Provider<DoctorRemindersAlarmReceiver> receiverProvider) {
    return new RemindsManagerFactory(databaseProvider, contextProvider, receiverProvider);
  }

  /** Proxies {@link RemindsManager#RemindsManager()}. */
  public static RemindsManager newInstance() {
    return new RemindsManager();
  }
}
