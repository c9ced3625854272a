/*
 * Puts a DoneOrderPresenter into an OrderDoneFragment. The Provider is kept from construction, and
 * injectMembers takes one value from it per call and passes it to injectMPresenter.
 */
package com.fenmetor.livia.view.fragment.order;

import com.fenmetor.livia.presenter.order.DoneOrderPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OrderDoneFragmentMembersInjector implements MembersInjector<OrderDoneFragment> {
    public OrderDoneFragmentMembersInjector(Provider<DoneOrderPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(OrderDoneFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.order.OrderDoneFragment.mPresenter")
    public static void injectMPresenter(OrderDoneFragment instance, DoneOrderPresenter mPresenter) {
        // Writes the field directly, which requires OrderDoneFragment.mPresenter to be non-private
        // and to live in this same package.
        instance.mPresenter = mPresenter;
    }

    private final Provider<DoneOrderPresenter> mPresenterProvider;
}
