/*
 * Doctor profile display contract. The location arrives as a LatLng from the Google Maps library,
 * and showContent reveals the content.
 */
package com.fenmetor.livia.contract;

import com.google.android.gms.maps.model.LatLng;

public interface DoctorProfileView extends FragmentProviderView {

    void showAvatar(String url);

    void showPhone(String phone);

    void showLocation(LatLng latLng);

    void showContent();

    void showAddress(String address);

    void showEmail(String email);

    void showName(String name);

    void showUserStatus(String status);
}
