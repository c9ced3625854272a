/*
 * Describes one substitute drug, with every JSON key prefixed by alternative_drug_. The
 * constructor fills all six fields and nothing changes them afterwards.
 * ChangeDrugToAlternativeBody nests an instance under alternative_drug.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.DrugType;

import java.math.BigDecimal;

public class AlternativeDrugBody {
    public AlternativeDrugBody(Long id, String name, BigDecimal drugPrice, Float quantity,
                               DrugType drugType, Integer drugInStock) {
        this.id = id;
        this.name = name;
        this.drugPrice = drugPrice;
        this.quantity = quantity;
        this.drugType = drugType;
        this.drugInStock = drugInStock;
    }

    @Expose
    @SerializedName("alternative_drug_id")
    private Long id;

    @Expose
    @SerializedName("alternative_drug_name")
    private String name;

    /**
     * BigDecimal keeps the price exact instead of passing it through binary floating point.
     */
    @Expose
    @SerializedName("alternative_drug_price")
    private BigDecimal drugPrice;

    /**
     * Float allows fractional quantities such as 0.5.
     */
    @Expose
    @SerializedName("alternative_drug_quantity")
    private Float quantity;

    @Expose
    @SerializedName("alternative_drug_type")
    private DrugType drugType;

    /**
     * With Gson's default settings a null value is left out of the JSON rather than written as
     * null.
     */
    @Expose
    @SerializedName("alternative_drug_in_stock")
    private Integer drugInStock;
}
