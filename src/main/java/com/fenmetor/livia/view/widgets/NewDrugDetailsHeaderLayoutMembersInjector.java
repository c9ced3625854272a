/*
 * Fills NewDrugDetailsHeaderLayout's mPopUpManager field from the given provider. injectMembers
 * calls provider.get() again on each call and writes the result through injectMPopUpManager, which
 * other code can also call to set the field directly.
 */
package com.fenmetor.livia.view.widgets;

import com.fenmetor.livia.model.managers.PopupCounter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes the injected fields of NewDrugDetailsHeaderLayout directly, so they must not be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class NewDrugDetailsHeaderLayoutMembersInjector implements MembersInjector<NewDrugDetailsHeaderLayout> {
  private final Provider<PopupCounter> mPopUpManagerProvider;

  public NewDrugDetailsHeaderLayoutMembersInjector(Provider<PopupCounter> mPopUpManagerProvider) {
    this.mPopUpManagerProvider = mPopUpManagerProvider;
  }

  @Override
  public void injectMembers(NewDrugDetailsHeaderLayout instance) {
    injectMPopUpManager(instance, mPopUpManagerProvider.get());
  }

  /**
   * The annotation names the exact field that this method assigns.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.widgets.NewDrugDetailsHeaderLayout.mPopUpManager")
  public static void injectMPopUpManager(NewDrugDetailsHeaderLayout instance,
      PopupCounter mPopUpManager) {
    instance.mPopUpManager = mPopUpManager;
  }
}
