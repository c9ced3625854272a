/*
 * Base profile screen with a small, gesture-free map. It shows the name, status, phone, email and
 * avatar the presenter passes in, and keeps one marker at a given location. showLocation removes
 * the previous marker, then adds the new one through an Rx chain that touches the map on the main
 * thread and retries failed additions, before handing the location to the base class. Taps on the
 * phone, map and email cards and on the map itself go to the subclass's BaseCallPresenter, as do
 * call-phone permission results. Route data is read from the arguments before the base view setup
 * runs.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.DoctorProfileView;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.abstracts.BaseCallPresenter;
import com.fenmetor.livia.utils.ClipboardHelper;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.StringUtils;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.schedulers.Schedulers;

public abstract class BaseProfileWithSmallMapFragment extends BaseMapFragment implements DoctorProfileView {

    @BindView(R.id.iv_profile_info_photo)
    protected ImageView mAvatarImageView;
    @BindView(R.id.tv_profile_info_name)
    TextView mNameTextView;
    @BindView(R.id.tv_profile_info_status)
    TextView mStatusTextView;
    @BindView(R.id.tv_profile_info_phone)
    protected TextView mPhoneTextView;
    @BindView(R.id.tv_profile_info_email)
    TextView mEmailTextView;
    @BindView(R.id.cv_profile_info_email)
    View mEmailRootView;
    @BindView(R.id.cv_profile_info_map)
    protected CardView mCardViewMap;
    @BindView(R.id.sv_profile_info_root)
    View mRootView;

    /**
     * Filled from KEY_ROUTE_DATA, and kept if it is already set.
     */
    protected RoutePreviewDTO routePreview;
    /**
     * Marker currently on the map; showLocation removes it before adding a new one.
     */
    protected Marker marker;

    /**
     * Uses the subclass's cluster icon resource as the marker image.
     */
    private MarkerOptions setMarkerIcon(MarkerOptions markerOptions) {
        return markerOptions.icon(BitmapDescriptorFactory
                .fromResource(getClusterIcon()));
    }

    private Marker addMarker(MarkerOptions markerOptions) {
        return googleMap.addMarker(markerOptions);
    }

    /**
     * Runs on the main thread once the marker is on the map. It stores the marker for later
     * removal, lets the base class show the location and resets the info window adapter to the
     * map's default.
     */
    private void onRouteMarkerAdded(LatLng location, Marker marker) {
        this.marker = marker;
        super.showLocation(location);
        googleMap.setInfoWindowAdapter(null);
    }

    /**
     * The old marker is removed at once, so no marker shows until the new one is added. Steps
     * before observeOn run on the io thread chosen by subscribeOn; addMarker and the subscriber
     * run on the main thread, as GoogleMap calls require. In the retry, each error is paired with
     * an attempt number from 1 to 4. Attempts 1 and 2 wait 1 and 2 seconds before resubscribing,
     * and from attempt 3 the error stream is used instead of a timer. Errors reaching the
     * subscriber are printed.
     */
    @Override
    public void showLocation(LatLng location) {
        if (marker != null) {
            marker.remove();
        }
        // Adds the marker on the main thread, retrying up to three times with growing delays
        addSubscription(Observable.just(location).map(latLng -> new MarkerOptions().position(latLng))
                .map(this::setMarkerIcon)
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::addMarker)
                .retryWhen(imagesObservable -> imagesObservable
                        .zipWith(Observable.range(1, 4), (throwable, attempt) -> attempt)
                        .flatMap(count -> count < 3 ? Observable.timer(count, TimeUnit.SECONDS) : imagesObservable.flatMap(Observable::error).flatMap(o -> Observable.just(10)))
                )
                .subscribeOn(Schedulers.io())
                .subscribe(marker -> onRouteMarkerAdded(location, marker),
                        Throwable::printStackTrace
                ));
    }

    /**
     * A tap anywhere on the small map goes to onCallCompleted, like a tap on the map card.
     */
    @Override
    protected void onMapClick(LatLng latLng) {
        getPresenter().onCallCompleted();
    }

    @Override
    protected void onViewBound(View rootView) {
        super.onViewBound(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected abstract BaseCallPresenter getPresenter();

    /**
     * Reads KEY_ROUTE_DATA only while routePreview is null, so a value set earlier is kept.
     */
    protected void readArguments() {
        if (routePreview == null) {
            routePreview = getArguments().getParcelable("KEY_ROUTE_DATA");
        }
    }

    @Override
    public void showContent() {
        mRootView.setVisibility(View.VISIBLE);
    }

    /**
     * A tap on the phone card asks the presenter to dial.
     */
    @OnClick(R.id.cv_profile_info_phone)
    void callByPhone() {
        getPresenter().dialPhone();
    }

    /**
     * An empty or null phone clears the text; otherwise the number is formatted through the
     * phone_code string resource.
     */
    @Override
    public void showPhone(String phone) {
        mPhoneTextView.setText(TextUtils.isEmpty(phone) ? "" : getString(R.string.phone_code, phone));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectProfileWithSmallMap(this);
    }

    /**
     * Only the call-phone request code is handed to the presenter; any other code goes to the
     * default handling.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == ClipboardHelper.REQUEST_CALL_PHONE) {
            getPresenter().onRequestPermissionsResult(requestCode, grantResults);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Arguments are read before the base view setup so that routePreview is already set when it
     * runs.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        setWindowBackgroundColor(R.color.color_background);
        showActionBar();
        showActionBarShadow();
        setActionBarColor(R.color.color_primary);
    }

    @OnClick(R.id.cv_profile_info_map)
    void openMap() {
        getPresenter().onCallCompleted();
    }

    @Override
    public void showUserStatus(String status) {
        mStatusTextView.setText(status);
    }

    /**
     * A tap on the email card calls the presenter's openWebsite.
     */
    @OnClick(R.id.cv_profile_info_email)
    void sendEmail() {
        getPresenter().openWebsite();
    }

    /**
     * An empty email hides the whole email card; otherwise the card is shown with the text.
     */
    @Override
    public void showEmail(String email) {
        if (StringUtils.isEmpty(email)) {
            mEmailRootView.setVisibility(View.GONE);
        } else {
            mEmailTextView.setText(email);
            mEmailRootView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These profiles show the place on the small map only; they have no address line.
     */
    public void showAddress(String address) {
    }

    @Override
    public void showName(String name) {
        mNameTextView.setText(name);
    }

    /**
     * Loads the avatar as a circle tinted with color_gray_light.
     */
    @Override
    public void showAvatar(String url) {
        ImageLoader.loadCircularImageTinted(getContext(), mAvatarImageView, url, R.color.color_gray_light);
    }

    /**
     * Together with isAllGesturesEnabled, keeps the small map a fixed preview with no my-location
     * layer and no gestures.
     */
    @Override
    protected boolean isMyLocationEnabled() {
        return false;
    }

    @Override
    protected boolean isAllGesturesEnabled() {
        return false;
    }
}
