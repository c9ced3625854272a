/*
 * Carries a template's id and name from JSON. RecipeTemplateDTO reuses both through the protected
 * fields.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.RecipeTemplateSmall;

import rx.functions.Func1;

public class RecipeTemplateSmallDTO extends BaseDTO {

    @SerializedName("template_id")
    @Expose
    protected Long templateId;

    @SerializedName("template_name")
    @Expose
    protected String templateName;

    /**
     * Copies only the id and name into the builder, so any drugs held by a subclass instance are
     * left out.
     */
    public static Func1<RecipeTemplateSmallDTO, RecipeTemplateSmall> MAP = dto -> {
        RecipeTemplateSmall.RecipeTemplateSmallBuilder builder = RecipeTemplateSmall.builder();
        builder.setId(dto.templateId);
        builder.setName(dto.templateName);
        return builder.build();
    };

    public Long getTemplateId() {
        return templateId;
    }
}
