/*
 * Sets the data repository and the preference manager on a ChoosePaymentMethod under Dagger's
 * MembersInjector contract. The two static methods write straight to the instance's fields, so
 * those fields must stay visible within this package; injectMembers itself assigns nothing.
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
public final class ChoosePaymentMethodMembersInjector implements MembersInjector<ChoosePaymentMethod> {
  @Override
  public void injectMembers(ChoosePaymentMethod instance) {}

  @InjectedFieldSignature("com.fenmetor.livia.presenter.ChoosePaymentMethod.mDataRepository")
  public static void injectMDataRepository(ChoosePaymentMethod instance, ExtendedModelService mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.ChoosePaymentMethod.mUserManager")
  public static void injectMUserManager(ChoosePaymentMethod instance, AppPreferences mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
