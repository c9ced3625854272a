/*
 * Dagger members injector that fills DeliveryManInfoFragment's package-private mPresenter field.
 * injectMembers asks the provider for a presenter on each call and passes it to the static
 * injectPresenter. That method writes the field directly, which works because it sits in the
 * fragment's package.
 */
package com.fenmetor.livia.view.fragment.deliveryman;

import com.fenmetor.livia.presenter.delivery.DeliveryManPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DeliveryManInfoInjector implements MembersInjector<DeliveryManInfoFragment> {

  private final Provider<DeliveryManPresenter> presenterProvider;

  public DeliveryManInfoInjector(Provider<DeliveryManPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

  @Override
  public void injectMembers(DeliveryManInfoFragment instance) {
        // Whether repeated injections share one presenter depends on the provider's scope, not on
        // this class.
        injectPresenter(instance, presenterProvider.get());
    }

  @InjectedFieldSignature(
      "com.fenmetor.livia.view.fragment.deliveryman.DeliveryManInfoFragment.mPresenter")
  public static void injectPresenter(DeliveryManInfoFragment instance, DeliveryManPresenter presenter) {
        instance.mPresenter = presenter;
    }
}
