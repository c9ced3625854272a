/*
 * Shows a route to a clinic on a map, reusing the base route-drawing fragment with a
 * ClinicRoutePresenter that the app component injects in onCreate. newInstance has two paths. It
 * creates the fragment with the route preview in its arguments, or, when the fragment manager
 * already holds one under the same tag, it hands the new route to that instance's field directly.
 */
package com.fenmetor.livia.view.fragment.clinic;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.view.booking.DoctorBookingRouter;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter;
import com.fenmetor.livia.presenter.clinic.ClinicRoutePresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseDrawRouteOnMapFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class ClinicLocationFragment extends BaseDrawRouteOnMapFragment implements DoctorBookingRouter {

    ClinicRoutePresenter mPresenter;

    @Override
    public int getTitleRes() {
        return  R.string.clinic_location_screen_fragment_name;
    }

    @Override
    protected BaseDrawRoutePresenter getPresenter() {
        // Null until onCreate has run the injection.
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectClinicLocationFragment(this);
    }

    @Override
    public String getFragmentTag() {
        // Must match the tag that newInstance looks up, or an existing instance would never be
        // found and reused.
        return ClinicLocationFragment.class.getSimpleName();
    }

    public static BaseFragment newInstance(FragmentManager fragmentManager, RoutePreviewDTO routePreviewDTO) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(ClinicLocationFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new ClinicLocationFragment();

            Bundle bundle = new Bundle(1);
            bundle.putParcelable("KEY_ROUTE_DATA", routePreviewDTO);
            fragment.setArguments(bundle);
        } else {
            ((ClinicLocationFragment) fragment).routePreview = routePreviewDTO;
        }
        return fragment;
    }
}
