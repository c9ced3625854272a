/*
 * Holds one search result from JSON and offers two mappings. MAP_TO_SEARCH_ITEM builds a
 * SearchItem that keeps the api fields, and MAP_TO_DRUG builds a Drug with a fixed score.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.DrugType;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.SearchItem;

import rx.functions.Func1;

public class SearchDTO extends BaseDTO {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private DrugType type;
    @SerializedName("api")
    @Expose
    private String apiName;
    @SerializedName("is_api")
    @Expose
    private Integer apIType;

    /**
     * Prints only id, name and type; apiName and apIType do not appear in the output.
     */
    @Override
    public String toString() {
        return "SearchDTO{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", type=" + type +
                '}';
    }

    /**
     * A missing type falls back to DrugType.CONSTANT, so the item always carries a type. apiName
     * and apIType are copied unchanged, including nulls.
     */
    public static Func1<SearchDTO, SearchItem> MAP_TO_SEARCH_ITEM = searchDTO -> {
        SearchItem.SearchItemBuilder builder = SearchItem.builder();
        builder.setId(searchDTO.id);
        builder.setName(searchDTO.name);
        if (searchDTO.type == null) {
            builder.setType(DrugType.CONSTANT);
        } else {
            builder.setType(searchDTO.type);
        }

        builder.setApiName(searchDTO.apiName);
        builder.setApiType(searchDTO.apIType);
        return builder.build();
    };

    /**
     * Uses the name as both the display name and the search name, applies the same CONSTANT
     * fallback for a null type, and sets the score to 1.0. The api fields are not carried over.
     */
    public static Func1<SearchDTO, Drug> MAP_TO_DRUG = searchDTO -> {
        Drug.DrugBuilder builder = Drug.builder();
        builder.setId(searchDTO.id);
        builder.setName(searchDTO.name);
        builder.setSearchName(searchDTO.name);
        if (searchDTO.type == null) {
            builder.setType(DrugType.CONSTANT);
        } else {
            builder.setType(searchDTO.type);
        }
        builder.setScore(1.0F);
        return builder.build();
    };
}
