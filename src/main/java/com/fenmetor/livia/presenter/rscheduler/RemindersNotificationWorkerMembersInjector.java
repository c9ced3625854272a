/*
 * Writes RemindersNotificationWorker's Gson and DoctorRemindersAlarmReceiver fields, either both
 * at once from stored providers in injectMembers, or one at a time through static setters. Direct
 * writes work because the worker's @Inject fields are package-private and this class shares their
 * package.
 */
package com.fenmetor.livia.presenter.rscheduler;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RemindersNotificationWorkerMembersInjector implements MembersInjector<RemindersNotificationWorker> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<DoctorRemindersAlarmReceiver> mDoctorRemindersAlarmReceiverProvider;

  public RemindersNotificationWorkerMembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<DoctorRemindersAlarmReceiver> mDoctorRemindersAlarmReceiverProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mDoctorRemindersAlarmReceiverProvider = mDoctorRemindersAlarmReceiverProvider;
  }

  /**
   * Each provider is queried once per call. The receiver it returns is the one whose
   * createReminder reschedules the alarm after a notification.
   */
  @Override
  public void injectMembers(RemindersNotificationWorker instance) {
    instance.mGson = mGsonProvider.get();
    instance.mDoctorRemindersAlarmReceiver = mDoctorRemindersAlarmReceiverProvider.get();
  }

  /**
   * The annotation string names the worker field it writes, so renaming mGson means changing this
   * string and the method together.
   */
  @InjectedFieldSignature("com.fenmetor.livia.presenter.rscheduler.RemindersNotificationWorker.mGson")
  public static void injectMGson(RemindersNotificationWorker instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Sets the receiver used to schedule the next occurrence. A null value here would make doWork
   * throw after the notification is shown.
   */
  @InjectedFieldSignature("com.fenmetor.livia.presenter.rscheduler.RemindersNotificationWorker.mDoctorRemindersAlarmReceiver")
  public static void injectMDoctorRemindersAlarmReceiver(
      RemindersNotificationWorker instance, DoctorRemindersAlarmReceiver mDoctorRemindersAlarmReceiver) {
    instance.mDoctorRemindersAlarmReceiver = mDoctorRemindersAlarmReceiver;
  }
}
