/*
 * Sets the userManager field of a RateUsPresenter from an AppPreferences provider. injectMembers
 * takes one value from the provider on each call and passes it to the static injectUserManager,
 * which assigns the field directly.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.model.managers.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes the injected fields of RateUsPresenter directly, so they must not be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class RateUsPresenterMembersInjector implements MembersInjector<RateUsPresenter> {
  private final Provider<AppPreferences> userManagerProvider;

  public RateUsPresenterMembersInjector(Provider<AppPreferences> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(RateUsPresenter instance) {
    // The provider is asked once per injection. Whether repeated calls return the same
    // AppPreferences depends on how the provider is bound.
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.RateUsPresenter.userManager")
  public static void injectUserManager(RateUsPresenter instance, AppPreferences userManager) {
    instance.userManager = userManager;
  }
}
