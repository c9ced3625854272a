/*
 * Shows a cancelled order by building its top view, keeping its kesText, reason and coupon-label
 * views, and writing the cancel reason, loading text and coupon details into them. newInstance
 * reuses a fragment found under the class's simple name and updates orderId and promoCode, or else
 * builds one whose arguments hold the order id and the payment string. onCreate injects mPresenter
 * before onViewCreated attaches this view to it. The three view fields stay null until
 * inflateTopView runs, so the display methods depend on it having been called.
 */
package com.fenmetor.livia.view.fragment.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.view.order.OrderDetailsView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.order.CancelledOrderPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseAppOrderChildFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import javax.inject.Inject;

public class OrderCancelledFragment extends BaseAppOrderChildFragment implements OrderDetailsView {

    @Inject
    CancelledOrderPresenter mPresenter;

    /**
     * Set only by inflateTopView. showLoadingMessage uses it with no null check.
     */
    private TextView kesText;
    private TextView cancelReasonView;
    private View couponLabel;

    /**
     * paymentSuccess is stored under KEY_PAYMENT_SUCCESS for a new fragment but assigned to
     * promoCode on a reused one. On the create path putLong unboxes orderId, so it must not be
     * null there.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, Long orderId, String paymentSuccess) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(OrderCancelledFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new OrderCancelledFragment();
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
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_order_cancelled_top_view, null,false);
        kesText = view.findViewById(R.id.tv_kes);
        cancelReasonView = view.findViewById(R.id.tv_reason_to_cancel);
        couponLabel = view.findViewById(R.id.lav_coupon_lable);
        return view;
    }

    @Override
    public String getFragmentTag() {
        return OrderCancelledFragment.class.getSimpleName();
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

        // Asap mode is switched on only when USER_ROLE is 4, and only after the view is
        // attached to the presenter.
        if (Defaults.USER_ROLE == 4){
            setDeleteVisible(true);
        }

    }

    @Override
    public void showPageIndex(int page) {
        // Guards against a call made before inflateTopView has set the view.
        if (cancelReasonView != null){
            cancelReasonView.setText(page);
        }

    }

    @Override
    public void showPaymentDetails(String couponCode, String couponDiscount) {
        // Any USER_ROLE other than 3 or 4 shows no coupon details.
        switch (Defaults.USER_ROLE){
            case 3:
                couponLayout.setVisibility(View.VISIBLE);
                // this.couponDiscount is the inherited view, not the parameter of the same name.
                // The parameter gets a percent sign, so "15" reaches the format as "15%", after
                // couponCode.
                this.couponDiscount.setText(String.format(getString(R.string.msg_coupon_has_been_used), couponCode, couponDiscount + "%"));
                break;
            case 4:
                // couponLabel comes from inflateTopView, so this case needs the top view inflated
                // first.
                couponLabel.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    public void showLoadingMessage(String message){
        kesText.setText(message);
    }

    @Override
    protected int getStatusColor() {
        return R.color.color_order_cancelled;
    }

}
