/*
 * Writes DoctorRemindersAlarmReceiver's three @Inject fields, either all at once from stored
 * providers in injectMembers, or one at a time through static setters that the factory calls.
 * Writing the fields directly works because this class shares the receiver's package and the
 * fields are package-private. Each setter's annotation names the exact field it writes.
 */
package com.fenmetor.livia.presenter.rscheduler;

import android.app.AlarmManager;
import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DoctorRemindersAlarmReceiverMembersInjector implements MembersInjector<DoctorRemindersAlarmReceiver> {
  private final Provider<Context> contextProvider;

  private final Provider<AlarmManager> alarmMgrProvider;

  private final Provider<Gson> gsonProvider;

  public DoctorRemindersAlarmReceiverMembersInjector(
      Provider<Context> contextProvider,
      Provider<AlarmManager> alarmMgrProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.alarmMgrProvider = alarmMgrProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Each provider is queried once per call, so the receiver gets whatever instance that provider
   * returns at that moment.
   */
  @Override
  public void injectMembers(DoctorRemindersAlarmReceiver instance) {
    instance.mContext = contextProvider.get();
    instance.mAlarmMgr = alarmMgrProvider.get();
    instance.mGson = gsonProvider.get();
  }

  /**
   * The annotation string names the receiver field it writes, so renaming mContext means changing
   * this string and the method together.
   */
  @InjectedFieldSignature("com.fenmetor.livia.presenter.rscheduler.DoctorRemindersAlarmReceiver.mContext")
  public static void injectContext(DoctorRemindersAlarmReceiver instance, Context context) {
    instance.mContext = context;
  }

  /**
   * The AlarmManager set here is used by both cancelReminder and createReminder on the receiver.
   */
  @InjectedFieldSignature("com.fenmetor.livia.presenter.rscheduler.DoctorRemindersAlarmReceiver.mAlarmMgr")
  public static void injectAlarmMgr(DoctorRemindersAlarmReceiver instance, AlarmManager alarmMgr) {
    instance.mAlarmMgr = alarmMgr;
  }

  /**
   * The Gson set here is what onReceive uses to turn a Reminder into JSON for the notification
   * worker.
   */
  @InjectedFieldSignature("com.fenmetor.livia.presenter.rscheduler.DoctorRemindersAlarmReceiver.mGson")
  public static void injectGson(DoctorRemindersAlarmReceiver instance, Gson gson) {
    instance.mGson = gson;
  }
}
