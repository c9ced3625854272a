/*
 * Dagger members injector for CustomerLocationFragment: each injectMembers call gets a
 * CustomerRoutePresenter from the stored Provider and passes it to the static injectPresenter,
 * which assigns the fragment's mPresenter field.
 */
package com.fenmetor.livia.view.fragment.customer;

import com.fenmetor.livia.presenter.booking.CustomerRoutePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CustomerLocationFragmentMembersInjector implements MembersInjector<CustomerLocationFragment> {
  private final Provider<CustomerRoutePresenter> presenterProvider;

  public CustomerLocationFragmentMembersInjector(
      Provider<CustomerRoutePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CustomerLocationFragment instance) {
    // The provider is asked on every call, so repeated injection overwrites the field with
    // whatever it returns then.
    injectPresenter(instance, presenterProvider.get());
  }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.customer.CustomerLocationFragment.mPresenter")
    public static void injectPresenter(CustomerLocationFragment instance,
            CustomerRoutePresenter presenter) {
        instance.mPresenter = presenter;
    }
}
