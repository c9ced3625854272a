/*
 * Sets the mPresenter field of an OrderUnknownStatusFragment. It holds the Provider from its
 * constructor, and on each injectMembers call it takes one presenter and passes it to
 * injectMPresenter.
 */
package com.fenmetor.livia.view.fragment.order;

import com.fenmetor.livia.presenter.order.UnknownStatusOrderPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OrderUnknownStatusFragmentMembersInjector implements MembersInjector<OrderUnknownStatusFragment> {
    public OrderUnknownStatusFragmentMembersInjector(Provider<UnknownStatusOrderPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(OrderUnknownStatusFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.order.OrderUnknownStatusFragment.mPresenter")
    public static void injectMPresenter(OrderUnknownStatusFragment instance, UnknownStatusOrderPresenter mPresenter) {
        // The field is written directly, so OrderUnknownStatusFragment.mPresenter must stay
        // non-private and in this package for this to compile.
        instance.mPresenter = mPresenter;
    }

    private final Provider<UnknownStatusOrderPresenter> mPresenterProvider;
}
