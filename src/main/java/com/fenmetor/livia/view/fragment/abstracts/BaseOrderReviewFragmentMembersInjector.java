/*
 * Assigns an AppPreferences value to BaseOrderReviewFragment's field named userManager. Every
 * injectMembers call pulls one value from the stored provider and routes it through
 * injectUserManager, a static setter that only writes the field. The fragment must already exist
 * before injection, and nothing else on it is touched.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import com.fenmetor.livia.model.managers.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseOrderReviewFragmentMembersInjector implements MembersInjector<BaseOrderReviewFragment> {
  private final Provider<AppPreferences> userManagerProvider;

  public BaseOrderReviewFragmentMembersInjector(Provider<AppPreferences> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(BaseOrderReviewFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.abstracts.BaseOrderReviewFragment.userManager")
  public static void injectUserManager(BaseOrderReviewFragment instance,
      AppPreferences userManager) {
    instance.userManager = userManager;
  }
}
