/*
 * Fills the mPresenter field of a ChoosePaymentMethodDialog with a ChoosePaymentMethod from a
 * provider through a Dagger MembersInjector. injectMembers fetches one instance for each call and
 * passes it to the static injectMPresenter, which assigns the field.
 */
package com.fenmetor.livia.view.dialogs;

import com.fenmetor.livia.presenter.ChoosePaymentMethod;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChoosePaymentMethodDialogPresenterInjector implements MembersInjector<ChoosePaymentMethodDialog> {
  private final Provider<ChoosePaymentMethod> mPresenterProvider;

  public ChoosePaymentMethodDialogPresenterInjector(
      Provider<ChoosePaymentMethod> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ChoosePaymentMethodDialog instance) {
    // One provider lookup for each injection; the provider's binding decides whether repeated
    // injections share an instance.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.dialogs.ChoosePaymentMethodDialog.mPresenter")
  public static void injectMPresenter(ChoosePaymentMethodDialog instance,
      ChoosePaymentMethod mPresenter) {
    // Assigns the field directly, so it must be non-private and visible from this package.
    instance.mPresenter = mPresenter;
  }
}
