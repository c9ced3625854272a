/*
 * Read-only details of a medicine offer decoded from JSON by Gson. Its six fields, key names and
 * types match MedicineOffer field for field, so the same payload decodes into either class.
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MedicineOfferDetails {

    @Expose
    @SerializedName("brand_name")
    private String brandName;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("manufacturer_company")
    private String manufacturerCompany;
    /**
     * Kept as a string, so any formatting in the payload passes through unchanged.
     */
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("quantity_measuring")
    private String quantityMeasuring;
    /**
     * Null when the key is missing, so callers that unbox it to int must check first.
     */
    @Expose
    @SerializedName("savings")
    private Integer savings;

    public String getBrandName() {
        return brandName;
    }

    public String getId() {
        return id;
    }

    public String getManufacturerCompany() {
        return manufacturerCompany;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantityMeasuring() {
        return quantityMeasuring;
    }

    public Integer getSavings() {
        return savings;
    }
}
