/*
 * Compact pharmacy marker for Google Maps clustering. It implements ClusterItem, so the clustering
 * library reads its position, title and snippet straight from it. Coordinates, title, snippet,
 * working hours, id and photo URL are all required builder values.
 */
package com.fenmetor.livia.presenter.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.auto.value.AutoValue;
import com.google.maps.android.clustering.ClusterItem;
import com.fenmetor.livia.utils.AutoValueModel;

import java.io.Serializable;

@AutoValue
@AutoValueModel
public abstract class PharmacySmall implements Serializable, ClusterItem {
    private static final long serialVersionUID = 0;

    public static PharmacySmallBuilder builder() {
        return new AutoValue_PharmacySmall.Builder();
    }

    abstract PharmacySmallBuilder toBuilder();


    public abstract Double getLat();

    public abstract Double getLng();

    /**
     * Abstract here and also the ClusterItem override, so the AutoValue-generated accessor is what
     * the clustering library calls for the marker title.
     */
    @Override
    public abstract  String getTitle();

    @Override
    public abstract  String getSnippet();

    /**
     * Builds a new LatLng from the two stored Doubles on every call, unboxing them; for example,
     * lat 1.5 and lng 2.5 give LatLng(1.5, 2.5). Nothing is cached, but the fields are immutable,
     * so each call yields the same position.
     */
    @Override
    public LatLng getPosition() {
        return new LatLng(getLat(), getLng());
    }

    public abstract  String getWorkingHours();

    public abstract Long id();

    public abstract String photoUrl();

    // Not every property has a "get" prefix, so the properties keep their full names (getLat, ...)
    @AutoValue.Builder
    public abstract static class PharmacySmallBuilder {

        public abstract PharmacySmallBuilder setGetLat(Double lat);
        public abstract PharmacySmallBuilder setGetLng(Double lng);
        public abstract PharmacySmallBuilder setGetTitle(String title);
        public abstract PharmacySmallBuilder setGetSnippet(String snippet);
        public abstract PharmacySmallBuilder setGetWorkingHours(String workingHours);
        public abstract PharmacySmallBuilder setId(Long id);
        public abstract PharmacySmallBuilder setPhotoUrl(String photoUrl);
        public abstract PharmacySmall build();
    }
}
