package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A saved address shown in the saved-locations list: its type (1, 2 or 3, which picks the
 * icon), its title and whether the row is selected.
 */
public class Body {

    @Expose
    @SerializedName("address_type")
    private Integer addressType;

    @Expose
    @SerializedName("address_title")
    private String addressTitle;

    private transient boolean selected;

    public Integer getAddressType() {
        return addressType;
    }

    public void setAddressType(Integer addressType) {
        this.addressType = addressType;
    }

    public String getAddressTitle() {
        return addressTitle;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
