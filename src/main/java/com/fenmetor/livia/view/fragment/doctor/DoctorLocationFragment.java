/*
 * Map screen that draws a route to a doctor's location, built on the route-drawing base class with
 * an injected ClinicRoutePresenter. newInstance reuses a fragment already registered under this
 * class's tag and only swaps its route data. Otherwise it creates a new fragment with the route in
 * its arguments.
 */
package com.fenmetor.livia.view.fragment.doctor;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.doctor.DoctorEventRouter;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter;
import com.fenmetor.livia.presenter.doctor.ClinicRoutePresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseDrawRouteOnMapFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class DoctorLocationFragment extends BaseDrawRouteOnMapFragment implements DoctorEventRouter {

	
    /**
     * Set by injection in onCreate and returned to the base class as its presenter.
     */
    ClinicRoutePresenter mPresenter;

    public static BaseFragment newInstance(FragmentManager fm, RoutePreviewDTO routePreviewDTO){
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(DoctorLocationFragment.class.getSimpleName()) ;
        if (fragment == null){
            fragment = new  DoctorLocationFragment();
            Bundle extras = new Bundle(1);
            extras.putParcelable("KEY_ROUTE_DATA",routePreviewDTO);
            fragment.setArguments(extras);
        } else {
            DoctorLocationFragment f = (DoctorLocationFragment) fragment;
            f.routePreview = routePreviewDTO;
        }
        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return DoctorLocationFragment.class.getSimpleName();
    }

    @Override
    protected BaseDrawRoutePresenter getPresenter() {
        return mPresenter;
    }

    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        BaseApplication.getAppComponent().inject(this);
	    }

	@Override
	public int getTitleRes() {
		return R.string.doctor_location_screen_fragment_name;
	}
	
}
