/*
 * Supplies a custom cluster renderer for the maps clustering library. Each pharmacy shown as its
 * own marker gets that pharmacy's title and snippet, so tapping it opens an info window with them.
 */
package com.fenmetor.livia.utils;

import android.content.Context;

import com.fenmetor.livia.presenter.model.PharmacySmall;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

/**
 * Draws pharmacies on the map, grouped into clusters; a single pharmacy's marker carries its name
 * and address.
 */
public class PharmacyClusterRenderer extends DefaultClusterRenderer<PharmacySmall> {

    public PharmacyClusterRenderer(Context context, GoogleMap map, ClusterManager<PharmacySmall> clusterManager) {
        super(context, map, clusterManager);
    }

    @Override
    protected void onBeforeClusterItemRendered(PharmacySmall item, MarkerOptions markerOptions) {
        // The super call runs first so the default marker icon is set before the title and snippet
        // are added.
        super.onBeforeClusterItemRendered(item, markerOptions);
        markerOptions.title(item.getTitle()).snippet(item.getSnippet());
    }
}
