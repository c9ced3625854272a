/*
 * Lets Dagger fill the manager field of a SplashActivity: injectMembers takes one AppPreferences
 * from the held provider and passes it to the static injectManager, which stores it in the
 * activity's manager field.
 */
package com.fenmetor.livia.view.activity;

import com.fenmetor.livia.model.managers.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AppPreferences> managerProvider;

  public SplashActivityMembersInjector(Provider<AppPreferences> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The provider is asked once per injected activity.
    injectManager(instance, managerProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.SplashActivity.manager")
  public static void injectManager(SplashActivity instance, AppPreferences manager) {
    instance.manager = manager;
  }
}
