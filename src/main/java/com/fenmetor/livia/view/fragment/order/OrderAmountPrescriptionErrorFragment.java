/*
 * Shows the order state for an amount or prescription error by giving the base order fragment its
 * top view, tag, presenter and status color. newInstance reuses a fragment already registered
 * under the class's simple name and only updates its orderId, or else creates one with the id in
 * its arguments. onCreate injects mPresenter, and onViewCreated then attaches this fragment to it,
 * so injection has to come first. showPaymentDetails does nothing here.
 */
package com.fenmetor.livia.view.fragment.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.view.order.OrderView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.order.AmountPrescriptionErrorOrderPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseAppOrderChildFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import javax.inject.Inject;

public class OrderAmountPrescriptionErrorFragment extends BaseAppOrderChildFragment implements OrderView{

    @Inject
    AmountPrescriptionErrorOrderPresenter mPresenter;

    /**
     * Looks up by the same string that getFragmentTag returns, so a fragment added under that tag
     * is found again. When no fragment is found, putLong unboxes orderId, so it must not be null
     * on that path.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, Long orderId) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(OrderAmountPrescriptionErrorFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new OrderAmountPrescriptionErrorFragment();
            Bundle bundle = new Bundle(1);
            bundle.putLong("KEY_ORDER_ID",orderId);
            fragment.setArguments(bundle);
        } else {
            ((BaseAppOrderChildFragment)fragment).orderId = orderId;
        }
        return fragment;
    }

    @Override
    protected View inflateTopView(){
        // Inflated with no parent and attachToRoot false, so the view is returned detached.
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_order_amount_prescription_error_top_view, null,false);
    }

    @Override
    public String getFragmentTag() {
        return OrderAmountPrescriptionErrorFragment.class.getSimpleName();
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void onViewBound(View rootView) {
        super.onViewBound(rootView);
        ButterKnife.bind(this,rootView);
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
        return R.color.color_order_cancelled;
    }

    @Override
    public void showPaymentDetails(String couponCode, String couponDiscount) {

    }
}
