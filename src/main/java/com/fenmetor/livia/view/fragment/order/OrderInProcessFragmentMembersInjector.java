/*
 * Injects the InProcessOrderPresenter field of an OrderInProcessFragment from a stored Provider.
 * Each injectMembers call fetches one presenter and routes it through the static injectMPresenter.
 */
package com.fenmetor.livia.view.fragment.order;

import com.fenmetor.livia.presenter.order.InProcessOrderPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OrderInProcessFragmentMembersInjector implements MembersInjector<OrderInProcessFragment> {
    public OrderInProcessFragmentMembersInjector(Provider<InProcessOrderPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(OrderInProcessFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.order.OrderInProcessFragment.mPresenter")
    public static void injectMPresenter(OrderInProcessFragment instance, InProcessOrderPresenter mPresenter) {
        // This direct assignment is why the fragment's mPresenter field is package-private and the
        // fragment shares this package.
        instance.mPresenter = mPresenter;
    }

    private final Provider<InProcessOrderPresenter> mPresenterProvider;
}
