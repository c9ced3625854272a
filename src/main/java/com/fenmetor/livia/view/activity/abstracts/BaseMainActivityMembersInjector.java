/*
 * Dagger members injector for BaseMainActivity: injectMembers asks each of its three providers for
 * one value, in the order data service, preferences, socket connection, and hands each to a static
 * setter that assigns the matching field directly. The provider named userManagerProvider supplies
 * the AppPreferences object stored in mUserManager, and the socket connection goes into a field
 * named socketConnection, not mSocketConnection as in ToolbarActivity.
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
public final class BaseMainActivityMembersInjector implements MembersInjector<BaseMainActivity> {
  private final Provider<ExtendedModelService> dataRepositoryProvider;

  private final Provider<AppPreferences> userManagerProvider;

  private final Provider<SocketConnection> socketConnectionProvider;

  /**
   * Stores the three providers without resolving any of them; values are only fetched when
   * injectMembers runs.
   */
  public BaseMainActivityMembersInjector(Provider<ExtendedModelService> dataRepositoryProvider,
      Provider<AppPreferences> userManagerProvider,
      Provider<SocketConnection> socketConnectionProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.socketConnectionProvider = socketConnectionProvider;
  }

  @Override
  public void injectMembers(BaseMainActivity instance) {
    injectMDataRepository(instance, dataRepositoryProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
    injectSocketConnection(instance, socketConnectionProvider.get());
  }

  /**
   * Each static setter writes a package-visible field, which is why this injector sits in the same
   * package as the activity.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.activity.abstracts.BaseMainActivity.mDataRepository")
  public static void injectMDataRepository(BaseMainActivity instance,
      ExtendedModelService mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.abstracts.BaseMainActivity.mUserManager")
  public static void injectMUserManager(BaseMainActivity instance, AppPreferences mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.abstracts.BaseMainActivity.socketConnection")
  public static void injectSocketConnection(BaseMainActivity instance,
      SocketConnection socketConnection) {
    instance.socketConnection = socketConnection;
  }
}
