/*
 * Immutable place record holding an id, suggestion text, primary and secondary names, and a LatLng
 * position. Its builder declares setters for id, primaryName and secondaryName.
 */
package com.fenmetor.livia.presenter.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
public abstract class Place implements Serializable {

    private static final long serialVersionUID = 0;

    public static PlaceBuilder builder() {
        return new AutoValue_Place.Builder();
    }

    public abstract String id();

    public abstract String suggestion();

    public abstract String primaryName();

    public abstract String secondaryName();

    /**
     * Uses the maps LatLng type directly, so the position can go onto a map without conversion.
     */
    public abstract LatLng latLng();


    @AutoValue.Builder
    public static abstract class PlaceBuilder {
        public abstract PlaceBuilder setId(String id);

        public abstract PlaceBuilder setPrimaryName(String primaryName);

        public abstract PlaceBuilder setSecondaryName(String secondaryName);

        public abstract Place build();
    }
}
