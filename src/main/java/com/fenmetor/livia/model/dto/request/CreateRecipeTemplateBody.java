package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body for saving the basket's drugs as a named recipe template.
 */
public class CreateRecipeTemplateBody {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("drugs")
    private List<OrderDrugBody> drugs;

    public CreateRecipeTemplateBody(String name, List<OrderDrugBody> drugs) {
        this.name = name;
        this.drugs = drugs;
    }
}
