/*
 * Shows pharmacies as clustered markers on a Google map, as another page of the pharmacy chooser.
 * onPharmaciesChanged keeps a local copy of each incoming list and passes it to the presenter.
 * Once onAfterMapSetup has wired a ClusterManager to the map, the cached list goes to the
 * presenter again, and showPharmacies rebuilds the clusters. Tapping a single marker, or a row in
 * the dialog that lists a cluster's pharmacies, stores that pharmacy in the order review and opens
 * ChoosePharmacyDialog.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.contract.MapView;
import com.fenmetor.livia.presenter.PharmacyListPresenter;
import com.fenmetor.livia.presenter.PharmacyMapPresenter;
import com.fenmetor.livia.presenter.model.PharmacySmall;
import com.fenmetor.livia.utils.PharmacyClusterRenderer;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.PharmacySmallAdapter;
import com.fenmetor.livia.view.dialogs.ChoosePharmacyDialog;
import com.fenmetor.livia.view.dialogs.RecyclerDialogFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseMapFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

public class ChoosePharmacyMapFragment extends BaseMapFragment implements MapView {

    @Inject
    PharmacyMapPresenter mPresenter;

    private ClusterManager<PharmacySmall> clusterManager;

    /**
     * Holds the last list from onPharmaciesChanged, so pharmacies that arrive before the map is
     * ready can be sent to the presenter in onAfterMapSetup.
     */
    private List<PharmacySmall> pharmacies = new ArrayList<>();

    private OrderReviewDTO orderReview;

    /**
     * Reads the argument only while the field is null, so a value that newInstance set on a reused
     * instance is kept.
     */
    private void loadOrderReview() {
        if (orderReview == null) {
            orderReview = getArguments().getParcelable("KEY_ORDER_REVIEW");
        }
    }

    @Override
    protected PharmacyListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getFragmentTag() {
        return ChoosePharmacyMapFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_self_collect_from_one_pharmacy_map;
    }

    @Override
    public int getTitleRes() {
        return -1;
    }

    @Override
    public String getEntityName() {
        return "order";
    }

    @Override
    public void onPharmaciesChanged(List<PharmacySmall> list) {
        if (mPresenter != null) {
            mPresenter.setPharmacies(list);
        }
        setPharmacies(list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        loadOrderReview();
        mPresenter.attachView(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showBounds(LatLngBounds bounds, float zoom) {
        // Does nothing until the map exists. Only the centre of the bounds is used, and the passed
        // zoom sets the scale instead of the bounds' extent.
        if (googleMap != null) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(bounds.getCenter(), zoom);
            googleMap.animateCamera(cameraUpdate);
        }
    }

    @Override
    protected void onAfterMapSetup() {
        clusterManager = new ClusterManager<>(getActivity(), googleMap);
        clusterManager.setRenderer(new PharmacyClusterRenderer(getActivity(), googleMap, clusterManager));
        clusterManager.setOnClusterItemClickListener((PharmacySmall pharmacy) -> onPharmacyMarkerClick(pharmacy));
        clusterManager.setOnClusterClickListener((Cluster<PharmacySmall> cluster) -> onClusterClick(cluster));
        // The map forwards marker taps and camera-idle events to the cluster manager, which
        // dispatches the item and cluster listeners above and re-clusters after the camera stops.
        googleMap.setOnMarkerClickListener(clusterManager);
        googleMap.setOnCameraIdleListener(clusterManager);
        // Sends the cached list so the presenter can push it back through showPharmacies now that
        // clusterManager exists.
        mPresenter.setPharmacies(pharmacies);
    }

    private boolean onPharmacyMarkerClick(PharmacySmall pharmacy) {
        selectPharmacy(pharmacy);
        // Returning true consumes the tap, so the map's default marker behaviour (centring and the
        // info window) does not run.
        return true;
    }

    private void onPharmacySelected(PharmacySmall pharmacy, View view, String title) {
        selectPharmacy(pharmacy);
    }

    // Zooms in on the cluster, or lists its pharmacies in a dialog when already near max zoom
    private boolean onClusterClick(Cluster<PharmacySmall> cluster) {
        // Example: with max zoom 21 and current zoom 18 the gap is 3, so the camera moves to the
        // cluster at zoom 20; at zoom 20.5 the gap is 0.5, so the dialog opens instead.
        if (Math.abs(googleMap.getMaxZoomLevel() - googleMap.getCameraPosition().zoom) > 1) {
            CameraPosition currentCameraPosition = googleMap.getCameraPosition();
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(cluster.getPosition(), currentCameraPosition.zoom + 2);
            googleMap.animateCamera(update);
        } else {
            BaseRecyclerAdapter pharmaciesAdapter = new PharmacySmallAdapter((small, view, title) -> onPharmacySelected(small, view, title), new ChoosePharmacyMapClickListener(this));
            // The cluster's items are copied into a new list for the adapter.
            pharmaciesAdapter.setItems(new ArrayList<>(cluster.getItems()));
            RecyclerDialogFragment.showDialog(getFragmentManager(), pharmaciesAdapter);
        }
        // Consumes the tap in both branches, so the map does not apply its default marker
        // handling.
        return true;
    }

    @Override
    protected boolean isFollowingLocation() {
        return false;
    }

    /**
     * Reuses a fragment already registered under this class's simple name and assigns it the new
     * order review directly. Otherwise it creates one with the order review stored under
     * "KEY_ORDER_REVIEW".
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, OrderReviewDTO orderReview) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(ChoosePharmacyMapFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new ChoosePharmacyMapFragment();
            Bundle args = new Bundle();
            args.putParcelable("KEY_ORDER_REVIEW", orderReview);
            fragment.setArguments(args);
        } else {
            ((ChoosePharmacyMapFragment) fragment).orderReview = orderReview;
        }
        return fragment;
    }

    private void selectPharmacy(PharmacySmall pharmacy) {
        // Without an order review, a marker or dialog selection does nothing.
        if (orderReview != null) {
            orderReview.setPharmacySmall(pharmacy);
            ChoosePharmacyDialog.showChoosePharmacy(getFragmentManager(), orderReview);
        }
    }

    /**
     * Copies the entries into this fragment's own list. A null input leaves the list empty.
     */
    private void setPharmacies(List<PharmacySmall> pharmacies) {
        this.pharmacies.clear();
        if (pharmacies != null) {
            this.pharmacies.addAll(pharmacies);
        }
    }

    @Override
    public void showPharmacies(List<PharmacySmall> pharmacies) {
        // Calls made before onAfterMapSetup creates the manager are dropped. cluster() is needed
        // so the replaced items are re-rendered on the map.
        if (clusterManager != null) {
            clusterManager.clearItems();
            clusterManager.addItems(pharmacies);
            clusterManager.cluster();
        }
    }
}
