/*
 * Writes RemindersWorker's DoctorRemindersAlarmReceiver and RemindsManager fields, either both at
 * once from stored providers in injectMembers, or one at a time through static setters. Direct
 * writes work because the worker's @Inject fields are package-private and this class shares their
 * package.
 */
package com.fenmetor.livia.presenter.rscheduler;

import com.fenmetor.livia.model.managers.RemindsManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RemindersWorkerMembersInjector implements MembersInjector<RemindersWorker> {
  private final Provider<DoctorRemindersAlarmReceiver> mDoctorRemindersAlarmReceiverProvider;

  private final Provider<RemindsManager> mRemindsManagerProvider;

  public RemindersWorkerMembersInjector(
      Provider<DoctorRemindersAlarmReceiver> mDoctorRemindersAlarmReceiverProvider,
      Provider<RemindsManager> mRemindsManagerProvider) {
    this.mDoctorRemindersAlarmReceiverProvider = mDoctorRemindersAlarmReceiverProvider;
    this.mRemindsManagerProvider = mRemindsManagerProvider;
  }

  /**
   * Each provider is queried once per call. A provider that returns new objects gives each worker
   * its own receiver and manager.
   */
  @Override
  public void injectMembers(RemindersWorker instance) {
    instance.mDoctorRemindersAlarmReceiver = mDoctorRemindersAlarmReceiverProvider.get();
    instance.mRemindsManager = mRemindsManagerProvider.get();
  }

  /**
   * The annotation string names the worker field it writes, so a rename in RemindersWorker must be
   * mirrored here.
   */
  @InjectedFieldSignature("com.fenmetor.livia.presenter.rscheduler.RemindersWorker.mDoctorRemindersAlarmReceiver")
  public static void injectMDoctorRemindersAlarmReceiver(
      RemindersWorker instance, DoctorRemindersAlarmReceiver mDoctorRemindersAlarmReceiver) {
    instance.mDoctorRemindersAlarmReceiver = mDoctorRemindersAlarmReceiver;
  }

  /**
   * Sets the manager whose getReminders() stream supplies the reminders to reschedule in doWork.
   */
  @InjectedFieldSignature("com.fenmetor.livia.presenter.rscheduler.RemindersWorker.mRemindsManager")
  public static void injectMRemindsManager(RemindersWorker instance, RemindsManager mRemindsManager) {
    instance.mRemindsManager = mRemindsManager;
  }
}
