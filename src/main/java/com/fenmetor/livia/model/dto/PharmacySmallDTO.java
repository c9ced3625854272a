/*
 * Holds a pharmacy summary from JSON and converts it to the presenter's PharmacySmall through the
 * static MAP lambda, which parses the id, completes the avatar address and defaults missing
 * coordinates.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.PharmacySmall;
import com.fenmetor.livia.utils.ImageLoader;

import rx.functions.Func1;

public class PharmacySmallDTO extends BaseDTO {
    @SerializedName("user_id")
    private String id;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("pharmacy_name")
    private String pharmacyName;
    @SerializedName("physical_address")
    private String physicalAddress;
    @SerializedName("work_time")
    private String workingHours;
    @SerializedName("longitude")
    private Double longitude;
    @SerializedName("latitude")
    private Double latitude;

    public static Func1<PharmacySmallDTO, PharmacySmall> MAP = dto -> {
        PharmacySmall.PharmacySmallBuilder builder = PharmacySmall.builder();
        // user_id arrives as a String and is parsed here; a non-numeric id throws
        // NumberFormatException and the mapping fails.
        builder.setId(Long.valueOf(dto.id));
        // An avatar that ImageLoader accepts as a full URL is kept as is; any other value is
        // treated as a path and prefixed with the portal's base address.
        builder.setPhotoUrl(ImageLoader.isValidUrl(dto.avatar) ? dto.avatar : "https://portal.example" + dto.avatar);
        builder.setGetTitle(dto.pharmacyName);
        builder.setGetSnippet(dto.physicalAddress);
        builder.setGetWorkingHours(dto.workingHours);
        // Missing coordinates become 0, so a pharmacy without a location maps to latitude 0 and
        // longitude 0 rather than null.
        builder.setGetLat(dto.latitude != null ? dto.latitude : 0);
        builder.setGetLng(dto.longitude != null ? dto.longitude : 0);
        return builder.build();
    };
}
