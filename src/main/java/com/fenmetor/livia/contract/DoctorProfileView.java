package com.fenmetor.livia.contract;

import com.google.android.gms.maps.model.LatLng;

public interface DoctorProfileView extends FragmentProviderView {

    void showHeader(String title);

    void showPhone(String phone);

    void showLocation(LatLng latLng);

    /**
     * Counterpart of showLocation; implementers should remove any LatLng shown before.
     */
    void clearLocation();

    void showAddress(String address);

    void showEmail(String email);

    void showName(String name);
}
