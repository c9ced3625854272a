/*
 * Fills the two injected fields of AppFireBaseMessagingService, the data repository and the app
 * preferences, by plain field assignment. The providers are kept from construction. On each call,
 * injectMembers asks each provider for a value, the repository first, and hands it to the matching
 * static setter. Other injection code can also call a setter to set one field alone.
 */
package com.fenmetor.livia.presenter.firebase;

import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.model.managers.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FirebaseServiceMembersInjector implements MembersInjector<AppFireBaseMessagingService> {
  private final Provider<ExtendedModelService> mDataRepositoryProvider;
  private final Provider<AppPreferences> mUserManagerProvider;

  public FirebaseServiceMembersInjector(
      Provider<ExtendedModelService> mDataRepositoryProvider,
      Provider<AppPreferences> mUserManagerProvider) {
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  @Override
  public void injectMembers(AppFireBaseMessagingService instance) {
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private for this same-package class to
   * reach it; the annotation records which field is written.
   */
  @InjectedFieldSignature("com.fenmetor.livia.presenter.firebase.AppFireBaseMessagingService.mDataRepository")
  public static void injectMDataRepository(AppFireBaseMessagingService instance,
      ExtendedModelService mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.firebase.AppFireBaseMessagingService.mUserManager")
  public static void injectMUserManager(AppFireBaseMessagingService instance,
      AppPreferences mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
