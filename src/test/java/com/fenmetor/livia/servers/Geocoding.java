package com.fenmetor.livia.servers;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The phone's geocoder (Play services' location service on a device) as a Robolectric shadow
 * ({@code @Config(shadows = Geocoding.class)}): it knows the places a test names and answers a point with
 * the nearest of them. The map beside it is the stand-in stubs.maps.MapStandIn.
 */
@Implements(Geocoder.class)
public final class Geocoding {
    static final List<Address> places = new ArrayList<>();

    public static void place(String line, double latitude, double longitude, String countryCode) {
        Address a = new Address(Locale.getDefault());
        a.setAddressLine(0, line);
        a.setLatitude(latitude);
        a.setLongitude(longitude);
        a.setCountryCode(countryCode);
        places.add(a);
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> near = new ArrayList<>(places);
        near.sort(Comparator.comparingDouble(a -> Math.hypot(a.getLatitude() - latitude, a.getLongitude() - longitude)));
        return near.subList(0, Math.min(maxResults, near.size()));
    }

    @Resetter
    public static void reset() {
        places.clear();
    }
}
