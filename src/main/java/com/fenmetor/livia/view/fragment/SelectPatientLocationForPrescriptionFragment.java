/*
 * A map screen for choosing the patient location of an order review. getOrCreateForOrder stores
 * the OrderReviewDTO in new arguments under "KEY_ORDER_REVIEW", or writes it straight into the
 * field of a fragment already registered under the tag. onViewCreated takes the review from the
 * field, or from the arguments if the field is empty, and gives it to OrderLocationPresenter
 * before attaching the view. When the presenter reports the review as submitted,
 * showReviewSubmitted replaces this screen with an order review fragment.
 */
package com.fenmetor.livia.view.fragment;

import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.contract.ReviewSubmitView;
import com.fenmetor.livia.presenter.OrderLocationPresenter;
import com.fenmetor.livia.presenter.ScreenFragments;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSelectLocationFragment;

import javax.inject.Inject;

public class SelectPatientLocationForPrescriptionFragment extends BaseSelectLocationFragment implements ReviewSubmitView {
    private OrderReviewDTO orderReview;

    @Inject
    OrderLocationPresenter mPresenter;

    /**
     * The field takes precedence over the arguments, which are read only while the field is null.
     * On reuse the arguments may still hold an older review, but the field set by
     * getOrCreateForOrder wins.
     */
    private void loadOrderReview() {
        if (orderReview == null) {
            orderReview = getArguments().getParcelable("KEY_ORDER_REVIEW");
        }
    }
    public static BaseFragment getOrCreateForOrder(FragmentManager fm, OrderReviewDTO orderReview) {
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(SelectPatientLocationForPrescriptionFragment.class.getSimpleName());
        // A new fragment receives the review through arguments, which the framework keeps across
        // recreation. A reused fragment only gets its field updated, and its arguments keep the
        // earlier review.
        if (fragment == null) {
            fragment = new SelectPatientLocationForPrescriptionFragment();
            // The capacity is sized for the single review entry.
            final Bundle args = new Bundle(1);
            args.putParcelable("KEY_ORDER_REVIEW", orderReview);
            fragment.setArguments(args);
        } else {
            ((SelectPatientLocationForPrescriptionFragment)fragment).orderReview = orderReview;
        }

        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return SelectPatientLocationForPrescriptionFragment.class.getSimpleName();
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
        // nothing to do
    }

    @Override
    protected void setAddressTitle(String address) {
        // nothing to do
    }



    @Override
    protected void onMyLocationChanged(final Location location) {
        super.onMyLocationChanged(location);
        if (location != null) {
            showLocation(new LatLng(location.getLatitude(), location.getLongitude()));
        }
    }


    @Override
    public void showReviewSubmitted(OrderReviewDTO orderReviewDTO) {
        // The next screen is built from the DTO the presenter passed in, not from the orderReview
        // field.
        BaseFragment newFrag = ScreenFragments.createOrderReviewFragment(getFragmentManager(), orderReviewDTO, 0);
        replaceFragment(newFrag, true, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
        // This sets the base class's infoWindowTitleResId before the view is created.
        infoWindowTitleResId = R.string.set_patient_location;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The review must be loaded before setOrder. setOrder in turn runs before attachView, so
        // the presenter already holds the order when it gets the view.
        loadOrderReview();

        super.onViewCreated(view, savedInstanceState);
        mPresenter.setOrder(orderReview);

        mPresenter.attachView(this);
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_select_patient_location_title;
    }

    @Override
    protected String getSearchQuery() {
        return "Set location";
    }



}
