/*
 * Holds one route preview entry: a fast-delivery flag, a selected flag, a collect type and two
 * optional coordinate pairs, one for self collect and one for delivery. The collect type decides
 * which pair getLocation returns, and getOtherLocation returns the other pair. Each pair becomes a
 * new LatLng only when both of its halves are set. Instances move between Android components as a
 * Parcelable, so writeToParcel and the Parcel constructor must handle the same fields in the same
 * order.
 */
package com.fenmetor.livia.model.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.constants.SelfCollectType;

public class RoutePreviewDTO implements Parcelable {

    private boolean fastDelivery;
    private boolean selected;
    /**
     * Defaults to SELF_COLLECT, so getLocation uses the self-collect pair until setCollectType is
     * called.
     */
    private SelfCollectType collectType = SelfCollectType.SELF_COLLECT;
    /**
     * Boxed so that an unset coordinate stays null; the LatLng getters treat a pair with a null
     * half as absent.
     */
    private Double selfCollectLatitude;
    private Double selfCollectLongitude;
    private Double deliveryLatitude;
    private Double deliveryLongitude;

    public boolean isSelected() {
        return selected;
    }

    public LatLng getDeliveryLocation() {
        return getDeliveryLatLng();
    }

    /**
     * Returns the pair that matches collectType; for example, it returns the delivery pair for
     * DELIVERY. collectType must not be null here, since a switch on a null enum throws
     * NullPointerException.
     */
    public LatLng getLocation() {
        LatLng result = null;

        switch (collectType) {

            case SELF_COLLECT:
                result = getSelfCollectLatLng();
                break;
            case DELIVERY:
                result = getDeliveryLatLng();
                break;
        }

        return result;
    }

    public LatLng getDeliveryPoint() {
        return getDeliveryLatLng();
    }

    public LatLng getDeliveryLatLng() {
        // Both halves are required: latitude 1.5 with a null longitude yields null, not a partial
        // point.
        return (deliveryLatitude != null && deliveryLongitude != null) ?
                new LatLng(deliveryLatitude, deliveryLongitude) : null;
    }

    public LatLng getSelfCollectLatLng() {
        return (selfCollectLatitude != null && selfCollectLongitude != null) ?
                new LatLng(selfCollectLatitude, selfCollectLongitude) : null;

    }

    /**
     * Mirrors getLocation: SELF_COLLECT gives the delivery pair and DELIVERY gives the
     * self-collect pair.
     */
    public LatLng getOtherLocation(){

        LatLng result = null;

        switch (collectType){

            case SELF_COLLECT:
                result = getDeliveryLatLng();
                break;
            case DELIVERY:
                result = getSelfCollectLatLng();
                break;
        }

        return result;

    }

    public boolean isFastDelivery() {
        return fastDelivery;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setDeliveryLatLng(Double latitude, Double longitude) {
        deliveryLatitude = latitude;
        deliveryLongitude = longitude;
    }

    public void setSelfCollectLatLng(Double latitude, Double longitude) {
        selfCollectLatitude = latitude;
        selfCollectLongitude = longitude;
    }

    public void setFastDelivery(boolean fastDelivery) {
        this.fastDelivery = fastDelivery;
    }

    public void setCollectType(SelfCollectType collectType) {
        this.collectType = collectType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.fastDelivery ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        // Stores the enum by ordinal, with -1 for null, so the constant order of SelfCollectType
        // must be the same for the writer and the reader.
        dest.writeInt(this.collectType == null ? -1 : this.collectType.ordinal());
        // writeValue accepts null and readValue later returns it as null, so unset coordinates
        // survive the round trip.
        dest.writeValue(this.selfCollectLatitude);
        dest.writeValue(this.selfCollectLongitude);
        dest.writeValue(this.deliveryLatitude);
        dest.writeValue(this.deliveryLongitude);
    }

    public RoutePreviewDTO() {
    }

    public RoutePreviewDTO(boolean fastDelivery) {
        this.fastDelivery = fastDelivery;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A collect-type value of -1
     * restores null, and any other value indexes SelfCollectType.values().
     */
    protected RoutePreviewDTO(Parcel in) {
        this.fastDelivery = in.readByte() != 0;
        this.selected = in.readByte() != 0;
        int tmpCollectType = in.readInt();
        this.collectType = tmpCollectType == -1 ? null : SelfCollectType.values()[tmpCollectType];
        this.selfCollectLatitude = (Double) in.readValue(Double.class.getClassLoader());
        this.selfCollectLongitude = (Double) in.readValue(Double.class.getClassLoader());
        this.deliveryLatitude = (Double) in.readValue(Double.class.getClassLoader());
        this.deliveryLongitude = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<RoutePreviewDTO> CREATOR = new Parcelable.Creator<RoutePreviewDTO>() {
        @Override
        public RoutePreviewDTO createFromParcel(Parcel source) {
            return new RoutePreviewDTO(source);
        }

        @Override
        public RoutePreviewDTO[] newArray(int size) {
            return new RoutePreviewDTO[size];
        }
    };
}
