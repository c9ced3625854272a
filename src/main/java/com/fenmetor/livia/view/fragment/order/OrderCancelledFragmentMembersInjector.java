/*
 * Fills the mPresenter field of an OrderCancelledFragment. The Provider is kept from construction,
 * and each injectMembers call takes one presenter from it and hands it to injectMPresenter.
 */
package com.fenmetor.livia.view.fragment.order;

import com.fenmetor.livia.presenter.order.CancelledOrderPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OrderCancelledFragmentMembersInjector implements MembersInjector<OrderCancelledFragment> {
    public OrderCancelledFragmentMembersInjector(Provider<CancelledOrderPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(OrderCancelledFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.order.OrderCancelledFragment.mPresenter")
    public static void injectMPresenter(OrderCancelledFragment instance, CancelledOrderPresenter mPresenter) {
        // Assigns the field directly, so mPresenter in OrderCancelledFragment must not be private
        // and that class must stay in this package.
        instance.mPresenter = mPresenter;
    }

    private final Provider<CancelledOrderPresenter> mPresenterProvider;
}
