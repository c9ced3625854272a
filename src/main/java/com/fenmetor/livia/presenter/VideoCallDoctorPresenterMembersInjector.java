/*
 * Dagger MembersInjector for VideoCallDoctorPresenter. It sets three fields from providers given
 * to the constructor: mUserManager from AppPreferences, mDataRepository from ExtendedModelService
 * and mSocketConnection from SocketConnection. injectMembers calls each provider's get once per
 * injected instance. Each field also has a static setter for direct use by other injection code.
 */
package com.fenmetor.livia.presenter;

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
public final class VideoCallDoctorPresenterMembersInjector implements MembersInjector<VideoCallDoctorPresenter> {
  private final Provider<ExtendedModelService> mDataRepositoryProvider;
  private final Provider<SocketConnection> mSocketConnectionProvider;
  private final Provider<AppPreferences> mUserManagerProvider;

  /**
   * Stores the three providers without calling them; values are fetched only when injectMembers
   * runs.
   */
  public VideoCallDoctorPresenterMembersInjector(
      Provider<ExtendedModelService> mDataRepositoryProvider,
      Provider<SocketConnection> mSocketConnectionProvider,
      Provider<AppPreferences> mUserManagerProvider) {
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.mSocketConnectionProvider = mSocketConnectionProvider;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  @Override
  public void injectMembers(VideoCallDoctorPresenter instance) {
    // Fields are set in this order: user manager, data repository, then socket connection. A
    // provider that throws stops the rest from being set.
    injectMUserManager(instance, mUserManagerProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectSetmSocketConnection(instance, mSocketConnectionProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.VideoCallDoctorPresenter.mUserManager")
  public static void injectMUserManager(VideoCallDoctorPresenter instance,
      AppPreferences mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.VideoCallDoctorPresenter.mDataRepository")
  public static void injectMDataRepository(VideoCallDoctorPresenter instance,
      ExtendedModelService mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.VideoCallDoctorPresenter.mSocketConnection")
  public static void injectSetmSocketConnection(VideoCallDoctorPresenter instance,
      SocketConnection mSocketConnection) {
    // Writes the field directly; the method name differs from the field, but the annotation names
    // the field it sets.
    instance.mSocketConnection = mSocketConnection;
  }
}
