/*
 * Asks GoogleRoutesHelper for a driving route between two nearby points against the routes backend
 * that Servers starts. It then checks the route's points and info.
 */
package com.fenmetor.livia.servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.fenmetor.livia.constants.RouteType;
import com.fenmetor.livia.model.google_routes.models.MyRouteModel;
import com.fenmetor.livia.utils.GoogleRoutesHelper;
import com.google.android.gms.maps.model.LatLng;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A driving route between two points through the app's IGoogleRoutesApi. */
@RunWith(RobolectricTestRunner.class)
public class ServerRoutesTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void aRouteRunsFromStartToEnd() {
        LatLng start = new LatLng(-1.28638, 36.81722), end = new LatLng(-1.30000, 36.78000);
        MyRouteModel route = new GoogleRoutesHelper().getRoute(RouteType.DRIVING, start, end).toBlocking().single();
        List<LatLng> points = route.getRoutePoints();
        // Only the first point's latitude and the last point's longitude are compared. A 1e-4
        // degree tolerance is about 11 metres of latitude.
        assertEquals(start.latitude, points.get(0).latitude, 1e-4);
        assertEquals(end.longitude, points.get(points.size() - 1).longitude, 1e-4);
        // Checks only that route info came with the route, not its contents.
        assertNotNull(route.getRouteInfo());
    }
}
