package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One suggested value (e.g. a consultation fee) sent with a response: the text shown in the
 * list and the value copied into the field when it is picked.
 */
public class Recommendation implements Serializable {

    private static final long serialVersionUID = 0L;

    @Expose
    @SerializedName("text")
    private String text;

    @Expose
    @SerializedName("value")
    private String value;

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
