/*
 * Shows a completed order. The top view holds an icon and a coupon label, and once the view exists
 * the icon's drawable is replayed every two seconds if it can animate. newInstance reuses a
 * fragment registered under the class's simple name and updates orderId and promoCode, or else
 * creates one with the order id and payment string in its arguments. onCreate injects mPresenter.
 * onViewCreated attaches this view, calls setDeleteVisible(true) when USER_ROLE is 4, and then
 * starts the icon animation, which reads the icon field set by inflateTopView.
 */
package com.fenmetor.livia.view.fragment.order;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.view.order.OrderView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.order.DoneOrderPresenter;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.view.fragment.abstracts.BaseAppOrderChildFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class OrderDoneFragment extends BaseAppOrderChildFragment implements OrderView {

    @Inject
    DoneOrderPresenter mPresenter;

    private ImageView icon;
    private View couponLabel;

    /**
     * A fragment found under the tag is updated in place rather than given new arguments. A null
     * orderId fails on the create path because putLong takes a primitive long.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, Long orderId, String paymentSuccess) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(OrderDoneFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new OrderDoneFragment();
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
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_order_done_top_view, null,false);
        icon = view.findViewById(R.id.iv_icon);
        couponLabel = view.findViewById(R.id.lav_coupon_lable);
        return view;
    }

    @Override
    public String getFragmentTag() {
        return OrderDoneFragment.class.getSimpleName();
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

        if (Defaults.USER_ROLE == 4){
            setDeleteVisible(true);
        }

        // Runs last, after attachView and the role check. icon must already be set by
        // inflateTopView, or the getDrawable call below is made on null.
        startIconAnimation();
    }

    private void startIconAnimation(){
        Drawable icon_drawable = icon.getDrawable();
        // A drawable that cannot animate schedules nothing, which leaves the icon static.
        if (icon_drawable instanceof Animatable){
            DebugLog.logInfoForObject(this, " ((Animatable) drawable).start();");
            // interval emits first after 2000 ms and then every 2000 ms (at 2 s, 4 s, 6 s), and
            // each tick restarts the animation. observeOn moves the start calls onto the main
            // thread, because RxJava 1 interval ticks on its computation scheduler. Errors are
            // only printed.
            addSubscription(
                    rx.Observable.interval(2000L, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(tick -> ((Animatable) icon_drawable).start(), Throwable::printStackTrace)
            );
        }
    }

    @Override
    public void showPaymentDetails(String couponCode, String couponDiscount) {
        // Only USER_ROLE 3 fills couponDiscount with text. A value of 4 only reveals the
        // label, and other values show nothing.
        switch (Defaults.USER_ROLE){
            case 3:
                couponLayout.setVisibility(View.VISIBLE);
                // The discount parameter gets a percent sign appended, so "20" reaches the format
                // string as "20%", following couponCode.
                this.couponDiscount.setText(String.format(getString(R.string.msg_coupon_has_been_used), couponCode, couponDiscount + "%"));
                break;
            case 4:
                couponLabel.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    protected int getStatusColor() {
        return R.color.color_order_done;
    }
}
