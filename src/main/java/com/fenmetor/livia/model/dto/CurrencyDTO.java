/*
 * Read-only currency record: Gson fills id, name and symbol from the JSON by reflection, and only
 * getters follow, so Java code cannot change them afterwards. A missing key leaves null.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One currency from the settings response, stored in the currency_list table.
 */
public class CurrencyDTO {

    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("symbol")
    private String symbol;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }
}
