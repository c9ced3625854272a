/*
 * Injects database, context and alarm-receiver values into a RemindsManager that already exists.
 * injectMembers reads each of the three providers once, in that order, and passes the results to
 * the static setters, which write the fields directly. RemindsManagerFactory uses the same setters
 * right after construction, so the two classes must agree on the set of fields. The providers are
 * kept for the injector's lifetime and queried again on each call.
 */
package com.fenmetor.livia.model.managers;

import android.content.Context;

import com.squareup.sqlbrite.BriteDatabase;
import com.fenmetor.livia.presenter.rscheduler.DoctorRemindersAlarmReceiver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RemindsManagerMembersInjector implements MembersInjector<RemindsManager> {
  @Override
  public void injectMembers(RemindsManager instance) {
    injectMDatabase(instance, mDatabaseProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMDoctorRemindersAlarmReceiver(instance, mDoctorRemindersAlarmReceiverProvider.get());
  }

  public static MembersInjector<RemindsManager> create(
      Provider<BriteDatabase> mDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<DoctorRemindersAlarmReceiver> mDoctorRemindersAlarmReceiverProvider) {
    return new RemindsManagerMembersInjector(
        mDatabaseProvider, mContextProvider, mDoctorRemindersAlarmReceiverProvider);
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.managers.RemindsManager.mDatabase")
  public static void injectMDatabase(RemindsManager instance, BriteDatabase mDatabase) {
    instance.mDatabase = mDatabase;
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.managers.RemindsManager.mContext")
  public static void injectMContext(RemindsManager instance, Context mContext) {
    instance.mContext = mContext;
  }

  /**
   * Assigns the receiver field directly, so RemindsManager.mDoctorRemindersAlarmReceiver needs
   * package or wider visibility, as do mDatabase and mContext.
   */
  @InjectedFieldSignature("com.fenmetor.livia.model.managers.RemindsManager.mDoctorRemindersAlarmReceiver")
  public static void injectMDoctorRemindersAlarmReceiver(RemindsManager instance, DoctorRemindersAlarmReceiver mDoctorRemindersAlarmReceiver) {
    instance.mDoctorRemindersAlarmReceiver = mDoctorRemindersAlarmReceiver;
  }

  private final Provider<BriteDatabase> mDatabaseProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<DoctorRemindersAlarmReceiver> mDoctorRemindersAlarmReceiverProvider;

  /**
   * Private, so instances come only from create, which takes the providers in the same database,
   * context, receiver order.
   */
  private RemindsManagerMembersInjector(
      Provider<BriteDatabase> mDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<DoctorRemindersAlarmReceiver> mDoctorRemindersAlarmReceiverProvider) {
    this.mDatabaseProvider = mDatabaseProvider;
    this.mContextProvider = mContextProvider;
    this.mDoctorRemindersAlarmReceiverProvider = mDoctorRemindersAlarmReceiverProvider;
  }
}
