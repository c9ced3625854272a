/*
 * Holds an id and a type read from the capitalised JSON keys "Id" and "Type", both as strings,
 * with plain getters and setters.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.SerializedName;

public class GetUpdatedStatusForPayment extends BaseDTO {

    /**
     * The key is case-sensitive, so a lowercase "id" in the response would leave this field null.
     */
    @SerializedName("Id")
    private String id;

    @SerializedName("Type")
    private String Type;

    public String getId() {
        return id;
    }

    public String getType() {
        return Type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        Type = type;
    }
}
