/*
 * Shows an order that is still in process. Its top view carries a clock image that, if its
 * drawable can animate, is restarted every two seconds from the moment the view is inflated.
 * newInstance reuses a fragment registered under the class's simple name and updates only orderId,
 * or else creates one holding the order id in its arguments. onCreate injects mPresenter so that
 * onViewCreated can attach this view to it. showPaymentDetails does nothing.
 */
package com.fenmetor.livia.view.fragment.order;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.view.order.OrderView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.order.InProcessOrderPresenter;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseAppOrderChildFragment;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class OrderInProcessFragment extends BaseAppOrderChildFragment implements OrderView {

    @Inject
    InProcessOrderPresenter mPresenter;

    /**
     * The tag used here equals the one getFragmentTag returns, so a fragment added under it is
     * found again. orderId must not be null when a new fragment is built, since putLong unboxes
     * it.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, Long orderId) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(OrderInProcessFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new OrderInProcessFragment();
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
        // Inflated detached, with no parent and attachToRoot false.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_in_process_top_view, null,false);
        ImageView clock = view.findViewById(R.id.iv_clock);
        final TextView descriptionView = view.findViewById(R.id.order_in_process_desc);

        // The animation starts here, while the view is inflated, rather than in onViewCreated. A
        // drawable that cannot animate schedules nothing.
        Drawable clock_drawable = clock.getDrawable();
        if (clock_drawable instanceof Animatable){
            DebugLog.logInfoForObject(this, " ((Animatable) drawable).start();");
            // Ticks arrive at 2 s, 4 s, 6 s and so on. observeOn puts each start call on the main
            // thread, and errors are only printed.
            addSubscription(
                    rx.Observable.interval(2000L, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(tick -> ((Animatable) clock_drawable).start(), Throwable::printStackTrace)
            );
        }
        return view;
    }

    @Override
    public String getFragmentTag() {
        return OrderInProcessFragment.class.getSimpleName();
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
        // Needs mPresenter injected by onCreate, which the fragment lifecycle runs before
        // onViewCreated.
        mPresenter.attachView(this);
    }

    @Override
    protected int getStatusColor() {
        return R.color.color_order_in_process;
    }

    @Override
    public void showPaymentDetails(String couponCode, String couponDiscount) {

    }

}
