/*
 * Shows an order whose status is unknown by giving the base order fragment a top view, tag,
 * presenter and status color. newInstance reuses a fragment registered under the class's simple
 * name and updates orderId and promoCode, or else creates one with the order id and payment string
 * in its arguments. onCreate injects mPresenter before onViewCreated attaches this fragment to it.
 * Unlike the other order fragments, it implements no view interface and does not override
 * onViewBound.
 */
package com.fenmetor.livia.view.fragment.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.order.UnknownStatusOrderPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseAppOrderChildFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import javax.inject.Inject;

public class OrderUnknownStatusFragment extends BaseAppOrderChildFragment{

    @Inject
    UnknownStatusOrderPresenter mPresenter;

    /**
     * On the create path putLong unboxes orderId, so a null id fails there. The payment string
     * becomes promoCode only on a reused fragment.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, Long orderId, String paymentSuccess) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(OrderUnknownStatusFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new OrderUnknownStatusFragment();
            Bundle bundle = new Bundle(2);
            bundle.putLong("KEY_ORDER_ID", orderId);
            bundle.putString("KEY_PAYMENT_SUCCESS", paymentSuccess);
            fragment.setArguments(bundle);
        } else {
            ((BaseAppOrderChildFragment) fragment).orderId = orderId;
            ((BaseAppOrderChildFragment) fragment).promoCode = paymentSuccess;
        }
        return fragment;
    }

    @Override
    protected View inflateTopView(){
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_order_unknown_top_view, null,false);
    }

    @Override
    public String getFragmentTag() {
        return OrderUnknownStatusFragment.class.getSimpleName();
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.attachView(this);
    }

    @Override
    protected int getStatusColor() {
        return R.color.color_order_unknown;
    }

    @Override
    public void showPaymentDetails(String couponCode, String couponDiscount) {

    }

}
