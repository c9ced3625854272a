/*
 * Dagger MembersInjector for MyPatientsPresenter. It sets the mPopUpManager field from a
 * PopupCounter provider. injectMembers asks the provider for a value on each call. The static
 * setter lets other injection code assign the field directly.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.model.managers.PopupCounter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MyPatientsPresenterMembersInjector implements MembersInjector<MyPatientsPresenter> {
  private final Provider<PopupCounter> mPopUpManagerProvider;

  public MyPatientsPresenterMembersInjector(Provider<PopupCounter> mPopUpManagerProvider) {
    this.mPopUpManagerProvider = mPopUpManagerProvider;
  }

  @Override
  public void injectMembers(MyPatientsPresenter instance) {
    // The provider is queried each time, so whether presenters share one PopupCounter depends on
    // the provider's binding.
    injectMPopUpManager(instance, mPopUpManagerProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.MyPatientsPresenter.mPopUpManager")
  public static void injectMPopUpManager(MyPatientsPresenter instance,
      PopupCounter mPopUpManager) {
    instance.mPopUpManager = mPopUpManager;
  }
}
