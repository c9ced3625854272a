/*
 * Serves as the base of the response DTOs here: each subclass inherits the code, messages and
 * recommendations fields that Gson fills, and Serializable lets instances go wherever Java
 * serialization is used.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BaseDTO implements Serializable {

    private static final long serialVersionUID = 0L;

    @Expose
    @SerializedName("code")
    private Integer code;

    @Expose
    @SerializedName("messages")
    private List<String> messages;

    @Expose
    @SerializedName("recommendations")
    private List<Recommendation> recommendations = null;

    public List<String> getMessages() {
        return messages;
    }

    public List<Recommendation> getRecommendations() {
        return recommendations;
    }

    /**
     * Exposes the response's code field under the name status; it is null when the code key is
     * absent.
     */
    public Integer getStatus() {
        return code;
    }

    public void setRecommendations(List<Recommendation> recommendations) {
        this.recommendations = recommendations;
    }
}
