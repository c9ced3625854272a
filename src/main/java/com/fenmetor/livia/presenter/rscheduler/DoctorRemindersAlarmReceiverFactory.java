/*
 * Supplies DoctorRemindersAlarmReceiver instances to the dependency graph. get() builds a receiver
 * through its no-arg constructor, then sets its Context, AlarmManager and Gson one by one through
 * the members injector's static setters. The three providers are asked for a value on every get()
 * call and are not cached in this class. The scope metadata marks the binding as Singleton.
 */
package com.fenmetor.livia.presenter.rscheduler;

import javax.inject.Provider;

import android.app.AlarmManager;
import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DoctorRemindersAlarmReceiverFactory implements Factory<DoctorRemindersAlarmReceiver> {
  private final Provider<Context> contextProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  private final Provider<Gson> gsonProvider;

  public DoctorRemindersAlarmReceiverFactory(
      Provider<Context> contextProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DoctorRemindersAlarmReceiver get() {
    // The constructor already injects from the app component, so the three fields are set a second
    // time below. These later values are the ones that remain.
    DoctorRemindersAlarmReceiver instance = newInstance();
    DoctorRemindersAlarmReceiverMembersInjector.injectContext(instance, contextProvider.get());
    DoctorRemindersAlarmReceiverMembersInjector.injectAlarmMgr(instance, alarmManagerProvider.get());
    DoctorRemindersAlarmReceiverMembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers and does not call them.
   */
  public static DoctorRemindersAlarmReceiverFactory create(
      Provider<Context> contextProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<Gson> gsonProvider) {
    return new DoctorRemindersAlarmReceiverFactory(contextProvider, alarmManagerProvider, gsonProvider);
  }

  /**
   * Builds a receiver without the setters below, so its fields hold only what the constructor's
   * own injection assigned.
   */
  public static DoctorRemindersAlarmReceiver newInstance() {
    return new DoctorRemindersAlarmReceiver();
  }
}
