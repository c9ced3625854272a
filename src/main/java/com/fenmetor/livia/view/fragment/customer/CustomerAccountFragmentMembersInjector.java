/*
 * Dagger members injector for CustomerAccountFragment: injectMembers pulls a BookingPresenter from
 * the stored Provider and passes it to the static injectPresenter, which assigns it to the
 * fragment's mPresenter field.
 */
package com.fenmetor.livia.view.fragment.customer;

import com.fenmetor.livia.presenter.booking.BookingPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CustomerAccountFragmentMembersInjector implements MembersInjector<CustomerAccountFragment> {
  private final Provider<BookingPresenter> presenterProvider;

  public CustomerAccountFragmentMembersInjector(Provider<BookingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CustomerAccountFragment instance) {
    // The provider is asked again on every call, so injecting the same fragment twice overwrites
    // its presenter with whatever the provider returns then.
    injectPresenter(instance, presenterProvider.get());
  }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.customer.CustomerAccountFragment.mPresenter")
    public static void injectPresenter(CustomerAccountFragment instance, BookingPresenter presenter) {
        instance.mPresenter = presenter;
    }
}
