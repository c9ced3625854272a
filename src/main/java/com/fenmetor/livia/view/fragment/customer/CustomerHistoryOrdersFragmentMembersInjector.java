/*
 * Dagger members injector for CustomerHistoryOrdersFragment: each injectMembers call takes an
 * OrderListPresenter from the stored Provider and hands it to the static injectPresenter, which
 * assigns the fragment's mPresenter field.
 */
package com.fenmetor.livia.view.fragment.customer;

import com.fenmetor.livia.presenter.booking.OrderListPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CustomerHistoryOrdersFragmentMembersInjector implements MembersInjector<CustomerHistoryOrdersFragment> {
  private final Provider<OrderListPresenter> presenterProvider;

  public CustomerHistoryOrdersFragmentMembersInjector(
      Provider<OrderListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CustomerHistoryOrdersFragment instance) {
    // The provider is asked on every call, so the presenter the fragment gets depends on that
    // binding's scope.
    injectPresenter(instance, presenterProvider.get());
  }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.customer.CustomerHistoryOrdersFragment.mPresenter")
    public static void injectPresenter(CustomerHistoryOrdersFragment instance,
            OrderListPresenter presenter) {
        instance.mPresenter = presenter;
    }
}
