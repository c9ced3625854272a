/*
 * Dagger members injector for CustomerInfoFragment: injectMembers takes a CustomerPresenter from
 * the stored Provider and passes it to the static injectPresenter, which writes it into the
 * fragment's mPresenter field.
 */
package com.fenmetor.livia.view.fragment.customer;

import com.fenmetor.livia.presenter.booking.CustomerPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CustomerInfoFragmentMembersInjector implements MembersInjector<CustomerInfoFragment> {
  private final Provider<CustomerPresenter> presenterProvider;

  public CustomerInfoFragmentMembersInjector(Provider<CustomerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CustomerInfoFragment instance) {
    // A fresh provider lookup on each call; injecting twice overwrites the earlier presenter.
    injectPresenter(instance, presenterProvider.get());
  }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.customer.CustomerInfoFragment.mPresenter")
    public static void injectPresenter(CustomerInfoFragment instance,
            CustomerPresenter presenter) {
        instance.mPresenter = presenter;
    }
}
