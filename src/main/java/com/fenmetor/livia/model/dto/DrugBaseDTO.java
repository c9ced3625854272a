/*
 * Holds a drug name and quantity from JSON and converts them into the presenter's DrugBase through
 * MAP. Both values are copied as strings without any default, so a missing key stays null in the
 * model.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.DrugBase;

import rx.functions.Func1;

public class DrugBaseDTO extends BaseDTO{


    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Kept as a string; no numeric parsing happens here.
     */
    @Expose
    @SerializedName("quantity")
    private String quantity;

    /**
     * One-to-one copy of both fields; no validation or fallback is applied.
     */
    public static Func1<DrugBaseDTO, DrugBase> MAP = new Func1<DrugBaseDTO, DrugBase>() {

        @Override
        public DrugBase call(DrugBaseDTO dto) {
            DrugBase.DrugBaseBuilder builder = DrugBase.builder();

            builder.setName(dto.name);
            builder.setQuantity(dto.quantity);

            return builder.build();
        }
    };

}
