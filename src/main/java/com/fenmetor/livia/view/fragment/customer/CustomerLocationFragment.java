/*
 * Map screen that shows a route to a customer, built on BaseDrawRouteOnMapFragment. newInstance
 * puts the RoutePreviewDTO in the arguments of a new fragment or assigns it to the routePreview
 * field of one the FragmentManager already holds. onCreate injects the CustomerRoutePresenter,
 * which getPresenter hands to the base class; CustomerInfoFragment.showRoute opens this screen.
 */
package com.fenmetor.livia.view.fragment.customer;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter;
import com.fenmetor.livia.presenter.booking.CustomerRoutePresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseDrawRouteOnMapFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.insurance.InsuranceRouter;

import javax.inject.Inject;

public class CustomerLocationFragment extends BaseDrawRouteOnMapFragment
        implements InsuranceRouter {


    // Reuses a fragment already registered under this tag, otherwise creates a new one
    public static BaseFragment newInstance(FragmentManager fragmentManager,
                                           RoutePreviewDTO routePreviewDTO) {
        // The lookup tag is the class's simple name, the same string getFragmentTag returns.
        String FRAGMENT_TAG = CustomerLocationFragment.class.getSimpleName();
        BaseFragment navigateFragment =
                (BaseFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);

        if (navigateFragment == null) {
            navigateFragment = new CustomerLocationFragment();
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("KEY_ROUTE_DATA", routePreviewDTO);
            navigateFragment.setArguments(bundle);
        } else {
            ((CustomerLocationFragment) navigateFragment).routePreview
                    = routePreviewDTO;
        }
        return navigateFragment;
    }

    @Override
    public String getFragmentTag() {
        return CustomerLocationFragment.class.getSimpleName();
    }

    @Inject
    CustomerRoutePresenter mPresenter;

    @Override
    protected BaseDrawRoutePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPresenter is set only once this runs, so getPresenter returns null before onCreate.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public int getTitleRes() {
        return R.string.customer_location_screen_fragment_name;
    }
}
