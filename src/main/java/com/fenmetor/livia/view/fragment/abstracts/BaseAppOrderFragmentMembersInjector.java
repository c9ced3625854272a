/*
 * Dagger members injector for BaseAppOrderFragment: injectMembers takes one AppPreferences from
 * the provider given to the constructor and passes it to the static injectUserManager, which
 * writes it straight into the fragment's userManager field.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseAppOrderFragmentMembersInjector implements MembersInjector<BaseAppOrderFragment> {
  private Provider<AppPreferences> userManagerProvider;

  public BaseAppOrderFragmentMembersInjector(Provider<AppPreferences> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(BaseAppOrderFragment instance) {
    // get is called on every injection, so whether fragments share one AppPreferences depends on
    // how that provider is bound.
    injectUserManager(instance, userManagerProvider.get());
  }

  public BaseAppOrderFragmentMembersInjector() {
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.abstracts.BaseAppOrderFragment.userManager")
  public static void injectUserManager(BaseAppOrderFragment instance, AppPreferences userManager) {
    instance.userManager = userManager;
  }
}
