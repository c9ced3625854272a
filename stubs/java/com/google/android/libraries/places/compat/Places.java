// Stand-in for the library Places compat (com.google.android.libraries.places:places-compat),
// which no registry serves. Entry point to the place autocomplete of GeoDataClient.
package com.google.android.libraries.places.compat;

import android.content.Context;

public final class Places {

    private Places() {
    }

    public static GeoDataClient getGeoDataClient(Context context) {
        return new GeoDataClient();
    }
}
