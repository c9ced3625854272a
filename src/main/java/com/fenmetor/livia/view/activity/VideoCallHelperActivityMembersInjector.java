/*
 * Fills the three injected fields of a VideoCallHelperActivity from providers given at
 * construction. injectMembers calls get() on each provider once per call and assigns the socket
 * connection, the data repository and the preferences in that order. Whether two activities share
 * an instance depends on each provider. The static inject methods set one field each and can be
 * called without an injector instance.
 */
package com.fenmetor.livia.view.activity;

import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.model.managers.SocketConnection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets VideoCallHelperActivity's repository, socket and preferences fields, which onCreate's
 * accept and reject paths use.
 */
@QualifierMetadata
@DaggerGenerated
public final class VideoCallHelperActivityMembersInjector implements MembersInjector<VideoCallHelperActivity> {
  private final Provider<SocketConnection> mSocketConnectionProvider;
  private final Provider<ExtendedModelService> mDataRepositoryProvider;
  private final Provider<AppPreferences> mUserManagerProvider;

  /**
   * Providers are only stored here; nothing is created until injectMembers runs.
   */
  public VideoCallHelperActivityMembersInjector(
      Provider<SocketConnection> mSocketConnectionProvider,
      Provider<ExtendedModelService> mDataRepositoryProvider,
      Provider<AppPreferences> mUserManagerProvider) {
    this.mSocketConnectionProvider = mSocketConnectionProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  @Override
  public void injectMembers(VideoCallHelperActivity instance) {
    injectMSocketConnection(instance, mSocketConnectionProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.VideoCallHelperActivity.mSocketConnection")
  public static void injectMSocketConnection(VideoCallHelperActivity instance,
      SocketConnection mSocketConnection) {
    // Assigns the field directly, which needs mSocketConnection to be visible from this package.
    instance.mSocketConnection = mSocketConnection;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.VideoCallHelperActivity.mDataRepository")
  public static void injectMDataRepository(VideoCallHelperActivity instance,
      ExtendedModelService mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.VideoCallHelperActivity.mUserManager")
  public static void injectMUserManager(VideoCallHelperActivity instance, AppPreferences mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
