/*
 * Full map screen that draws a delivery route; DeliveryManInfoFragment.showRouteMap opens it.
 * newInstance reuses a fragment found under this class's simple name, or else creates one with the
 * route in its arguments. The presenter is injected in onCreate, and getPresenter exposes it to
 * the route-drawing base class.
 */
package com.fenmetor.livia.view.fragment.deliveryman;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.view.route.RouteMapRouter;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.delivery.RoutePresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseDrawRouteOnMapFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class DeliveryManLocationFragment extends BaseDrawRouteOnMapFragment implements RouteMapRouter {
    RoutePresenter mPresenter;
    public static BaseFragment newInstance(FragmentManager fragmentManager, RoutePreviewDTO routePolylines) {

        BaseFragment fragment= (BaseFragment) fragmentManager.findFragmentByTag(DeliveryManLocationFragment.class.getSimpleName());
        if (fragment == null) {

            fragment = new DeliveryManLocationFragment();
            // The bundle is sized for its single entry, the route data.
            Bundle args = new Bundle(1);
            args.putParcelable("KEY_ROUTE_DATA",routePolylines);
            fragment.setArguments(args);
        }else {
            ((DeliveryManLocationFragment) fragment).routePreview=routePolylines;
        }

        return fragment;
    }
    @Override
    public String getFragmentTag() {
        return DeliveryManLocationFragment.class.getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPresenter stays null until this line has run, so getPresenter must not be used before
        // onCreate.
        BaseApplication.getAppComponent().inject(this);
    }
    @Override
    protected RoutePresenter getPresenter() {
        return mPresenter;
    }
    @Override
    public int getTitleRes() {
        return R.string.delivery_man_location_screen_fragment_name;
    }
}
