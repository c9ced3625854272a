/*
 * Shows a delivery man's profile with a small map, and opens the full route map when asked.
 * newInstance reuses a fragment already registered under this class's simple name, or else builds
 * a new one with the id and route in its arguments. The presenter is injected in onCreate. In
 * onViewCreated it receives the id and route preview and then attaches this view. showRouteMap
 * swaps this screen for DeliveryManLocationFragment.
 */
package com.fenmetor.livia.view.fragment.deliveryman;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.view.route.RouteMapView;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.delivery.DeliveryManPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileWithSmallMapFragment;

public class DeliveryManInfoFragment extends BaseProfileWithSmallMapFragment implements RouteMapView {
    DeliveryManPresenter mPresenter;
    private Long deliveryManId;
    /**
     * On reuse the new id and route are written straight to the fields, and the fragment's
     * arguments keep their old values.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, Long selectedDeliveryManId,RoutePreviewDTO routeData) {
        // reuse fragment if possible
        BaseFragment fragment= (BaseFragment) fragmentManager.findFragmentByTag(DeliveryManInfoFragment.class.getSimpleName());
        if (fragment == null) {

            fragment = new DeliveryManInfoFragment();
            Bundle args = new Bundle();
            // putLong takes a primitive long, so selectedDeliveryManId must not be null when a new
            // fragment is built.
            args.putLong("KEY_DELIVERY_MAN_ID", selectedDeliveryManId);
            args.putParcelable("KEY_ROUTE_DATA",routeData);
            fragment.setArguments(args);
        }else {
            ((DeliveryManInfoFragment) fragment).deliveryManId=selectedDeliveryManId;
            ((DeliveryManInfoFragment) fragment).routePreview=routeData;
        }

        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_delivery_man_info;
    }

    @Override
    public int getTitleRes() {
        return R.string.delivery_man_screen_title;
    }


    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        // The bundle is read only when no id was set directly, so an id written by newInstance on
        // a reused fragment is kept over the older bundle value.
        if(deliveryManId==null)
            deliveryManId = getArguments().getLong("KEY_DELIVERY_MAN_ID");
    }

    @Override
    protected DeliveryManPresenter getPresenter() {
        return mPresenter;
    }
    @Override
    protected int getClusterIcon() {
        return getSelectedMarkerIcon();
    }
    @Override
    public String getFragmentTag() {
        return DeliveryManInfoFragment.class.getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills mPresenter, which getPresenter returns; it has to run before
        // onViewCreated, because that method calls the presenter.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // The id and route reach the presenter before attachView, so they are in place when the
        // view is attached.
        getPresenter().setRouteArgs(deliveryManId,routePreview);
        getPresenter().attachView(this);
    }

    @Override
    public void showRouteMap(RoutePreviewDTO routeData) {
        // Without a host activity there is no fragment manager to look up or reuse the next
        // screen, so nothing happens.
        if(getActivity()!=null&&getActivity().getSupportFragmentManager()!=null){
            BaseFragment nextStep = DeliveryManLocationFragment.newInstance(getActivity().getSupportFragmentManager(), routeData);
            replaceFragment(nextStep, true, false);
        }
    }
}
