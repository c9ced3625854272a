/*
 * Holds one doctor speciality as decoded by Gson and converts it into the presenter's
 * DoctorSpeciality through MAP. The conversion substitutes 0 for a missing id and prefixes a
 * non-URL image with the admin host, and every result starts unselected.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.utils.ImageLoader;

import rx.functions.Func1;

public class DoctorSpecialityDTO {

    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("color")
    private String color;

    @Expose
    @SerializedName("meta_description")
    private String metaDescription;

    @Expose
    @SerializedName("country")
    private Long country;

    /**
     * Kept as the raw JSON string, as is is_preferred below; MAP passes both through unparsed.
     */
    @Expose
    @SerializedName("star_specialization")
    private String star;

    @Expose
    @SerializedName("is_preferred")
    private String isPrefered;

    /**
     * The JSON key is "children", but the value is a single Long handed on as a count.
     */
    @Expose
    @SerializedName("children")
    private Long countChildren;

    public static Func1<DoctorSpecialityDTO, DoctorSpeciality> MAP = new Func1<DoctorSpecialityDTO, DoctorSpeciality>() {
        @Override
        public DoctorSpeciality call(DoctorSpecialityDTO dto) {

            DoctorSpeciality.DoctorSpecialityBuilder builder = DoctorSpeciality.builder();
            // A missing id becomes 0, so the model never holds a null id.
            builder.setId(dto.id != null ? dto.id : 0);
            builder.setName(dto.name);
            // When isValidUrl rejects the image it is treated as a relative path and the admin
            // host is prefixed to it.
            builder.setImage(ImageLoader.isValidUrl(dto.image) ? dto.image
                    : "https://admin.example" + dto.image);
            builder.setColor(dto.color);
            builder.setMetaDescription(dto.metaDescription);
            builder.setCountry(dto.country);
            builder.setSelected(false);
            builder.setStar(dto.star);
            builder.setIsPreferred(dto.isPrefered);
            builder.setCountChildren(dto.countChildren);
            return builder.build();
        }
    };

    /**
     * Returns the raw id, which may be null, unlike the 0 the mapped model gets.
     */
    public Long getId() {
        return id;
    }
}
