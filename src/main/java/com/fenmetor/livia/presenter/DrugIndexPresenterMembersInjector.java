/*
 * Dagger-generated field injection for DrugIndexPresenter. The two static methods assign the data
 * repository and the user manager directly into the presenter's fields, and generated component
 * code calls them. The instance injectMembers method, as written, changes nothing on the object it
 * receives.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.model.managers.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DrugIndexPresenterMembersInjector implements MembersInjector<DrugIndexPresenter> {
  @Override
  public void injectMembers(DrugIndexPresenter instance) {
    // fields are set through the static injectors below
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.DrugIndexPresenter.mDataRepository")
  public static void injectMDataRepository(DrugIndexPresenter instance,
      ExtendedModelService mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.DrugIndexPresenter.mUserManager")
  public static void injectMUserManager(DrugIndexPresenter instance, AppPreferences mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
