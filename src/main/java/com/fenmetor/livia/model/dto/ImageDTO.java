/*
 * Holds a single image string from JSON and exposes it through a getter, with no URL check or host
 * prefix.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageDTO extends BaseDTO{

    @Expose
    @SerializedName("image")
    private String image;

    /**
     * Returns the raw value as sent, which may be a relative path or null.
     */
    public String getImage() {
        return image;
    }
}
