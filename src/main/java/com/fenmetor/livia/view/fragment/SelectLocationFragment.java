/*
 * A map screen for picking a location on behalf of a target fragment. getOrCreateForTarget reuses
 * the fragment registered under this class's simple name, or creates a new one, and points it at
 * the target with request code 159. Tapping a marker's info window asks the injected
 * MapLocationPresenter to fetch that position. The presenter answers through openIntent, which
 * hands the intent to the target's onActivityResult with RESULT_OK and then leaves the screen.
 * While this screen is resumed it calls the target's onPause by hand, and it calls the target's
 * onResume when it is destroyed.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.IntentView;
import com.fenmetor.livia.presenter.MapLocationPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSelectLocationFragment;

import javax.inject.Inject;

public class SelectLocationFragment extends BaseSelectLocationFragment implements IntentView {

    @Inject
    MapLocationPresenter mPresenter;

    /**
     * A fragment already registered under the tag is reused with its state, but its target is
     * overwritten on every call. The cast assumes anything under that tag is a BaseFragment.
     */
    public static BaseFragment getOrCreateForTarget(FragmentManager fm, BaseFragment targetFragment) {
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(SelectLocationFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new SelectLocationFragment();
        }

        // The request code 159 must match the one openIntent passes, because the target's
        // onActivityResult receives that same number.
        fragment.setTargetFragment(targetFragment, 159);
        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return SelectLocationFragment.class.getSimpleName();
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void setMapCenter(double lat, double lng) {
        //nothing to do
    }

    @Override
    protected void resetSearchState() {
        //nothing to do
    }

    @Override
    protected void setAddressTitle(String address) {
        //nothing to do
    }

    @Override
    protected void onInfoWindowClick(Marker marker) {
        // The marker's own position is fetched, not the device's current location.
        mPresenter.fetchLocation(marker.getPosition().latitude, marker.getPosition().longitude);
    }

    @Override
    protected void onMyLocationChanged(final Location location) {
        // The base handling runs first. A null location then leaves the map as it is.
        super.onMyLocationChanged(location);
        if (location != null) {
            showLocation(new LatLng(location.getLatitude(), location.getLongitude()));
        }
    }

    @Override
    public void openIntent(Intent intent) {
        // The result goes straight to the target's onActivityResult rather than through the
        // activity, using the same code 159 set in getOrCreateForTarget. goBack then removes this
        // screen.
        getTargetFragment().onActivityResult(159, Activity.RESULT_OK, intent);
        goBack();
    }

    @Override
    public void goBack() {
        if (getTargetFragment() != null) {
            FragmentManager fm = getFragmentManager();
            // popBackStack is called only while this fragment is still registered under its tag, so a
            // repeated goBack after removal does nothing.
            if (fm.findFragmentByTag(getFragmentTag()) != null) {
                fm.popBackStack();
            }
        } else {
            // With no target there is nothing to pop back to here, so the base class's navigation
            // is used.
            super.goBack();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate so that mPresenter is set before onViewCreated attaches the
        // view.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        // This matches the onPause call in onResume. The target's onResume callback is invoked by
        // hand when the manager still reports the target as resumed.
        if (getTargetFragment() != null && getTargetFragment().isResumed()) {
            getTargetFragment().onResume();
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        //go back if there is no resumed target
        if (getTargetFragment() != null && getTargetFragment().isResumed()) {
            // The target's onPause is called directly so it acts as paused while this screen sits
            // over it.
            getTargetFragment().onPause();
        } else {
            goBack();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.attachView(this);
        // The base class's current-position button is relabelled with the proceed string, since
        // here it confirms the choice.
        mCurrentPositionButton.setText(getString(R.string.proceed));
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_select_location_title_doc;
    }

    @Override
    protected String getSearchQuery() {
        return "Set location";
    }
}
