/*
 * Fills the mPresenter field of an OrderAmountPrescriptionErrorFragment from a Provider stored at
 * construction. injectMembers takes one presenter from the provider and passes it to
 * injectMPresenter, which writes the field directly.
 */
package com.fenmetor.livia.view.fragment.order;

import com.fenmetor.livia.presenter.order.AmountPrescriptionErrorOrderPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OrderAmountPrescriptionErrorFragmentMembersInjector implements MembersInjector<OrderAmountPrescriptionErrorFragment> {
    public OrderAmountPrescriptionErrorFragmentMembersInjector(Provider<AmountPrescriptionErrorOrderPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(OrderAmountPrescriptionErrorFragment instance) {
        // Calls the provider on every injection. Whether that yields a new or a shared presenter
        // depends on how the provider is bound.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.order.OrderAmountPrescriptionErrorFragment.mPresenter")
    public static void injectMPresenter(OrderAmountPrescriptionErrorFragment instance, AmountPrescriptionErrorOrderPresenter mPresenter) {
        // A direct field write, so mPresenter must stay non-private and the fragment must stay in
        // this package.
        instance.mPresenter = mPresenter;
    }

    private final Provider<AmountPrescriptionErrorOrderPresenter> mPresenterProvider;
}
