/*
 * Dagger members injector for ToolbarActivity's three injected fields, filled in the order data
 * service, socket connection, preferences. injectMembers fetches one value per provider on each
 * call and passes it to a static setter that assigns the field directly; mUserManager has package
 * access only, so the setter must sit in this package.
 */
package com.fenmetor.livia.view.activity.abstracts;

import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.model.managers.SocketConnection;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ToolbarActivityMembersInjector implements MembersInjector<ToolbarActivity> {
  private final Provider<ExtendedModelService> dataRepositoryProvider;

  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<AppPreferences> userManagerProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched at construction time.
   */
  public ToolbarActivityMembersInjector(Provider<ExtendedModelService> dataRepositoryProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<AppPreferences> userManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.socketConnectionProvider = socketConnectionProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Must run before subscribeToDoctorEvent, because registerForCallPush and onPushTokenReceived
   * dereference mSocketConnection and mDataRepository, which stay null until these setters run.
   */
  @Override
  public void injectMembers(ToolbarActivity instance) {
    injectMDataRepository(instance, dataRepositoryProvider.get());
    injectMSocketConnection(instance, socketConnectionProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.abstracts.ToolbarActivity.mDataRepository")
  public static void injectMDataRepository(ToolbarActivity instance,
      ExtendedModelService mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.abstracts.ToolbarActivity.mSocketConnection")
  public static void injectMSocketConnection(ToolbarActivity instance,
      SocketConnection mSocketConnection) {
    instance.mSocketConnection = mSocketConnection;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.abstracts.ToolbarActivity.mUserManager")
  public static void injectMUserManager(ToolbarActivity instance, AppPreferences mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
