/*
 * Turns a point into its three-word address and back through WordsPlacesHelper, against the words
 * backend. The round trip must land within 0.001 degrees of where it began.
 */
package com.fenmetor.livia.servers;

import static org.junit.Assert.assertEquals;

import com.fenmetor.livia.presenter.model.Place;
import com.fenmetor.livia.utils.WordsPlacesHelper;
import com.google.android.gms.maps.model.LatLng;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A point's three words, and the words back to the point, through the app's Api3WordsInterface. */
@RunWith(RobolectricTestRunner.class)
public class ServerWordsTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void wordsOfAPointLeadBackToIt() {
        WordsPlacesHelper words = new WordsPlacesHelper();
        String address = words.getAddress(new LatLng(-1.28638, 36.81722)).toBlocking().single();
        // getPlaceLocation takes a Place, so the address goes in as the primary name. The id and
        // secondary name only complete the builder.
        Place place = Place.builder().setId("1").setPrimaryName(address).setSecondaryName("").build();
        LatLng back = words.getPlaceLocation(place).toBlocking().single();
        // 0.001 degrees is about 110 metres of latitude.
        assertEquals(-1.28638, back.latitude, 0.001);
        assertEquals(36.81722, back.longitude, 0.001);
    }
}
