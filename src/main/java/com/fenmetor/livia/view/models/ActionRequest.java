package com.fenmetor.livia.view.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of an action on an answer or a recommendation: 1 like, 2 dislike, 3 report (with a reason
 * type and an optional reason text). Null fields are left out of the JSON.
 */
public class ActionRequest {

    @SerializedName("AnswerId")
    private Integer answerId;
    @SerializedName("RecommendationId")
    private Integer recommendationId;
    @SerializedName("ActionType")
    private Integer actionType;
    @SerializedName("ReasonType")
    private Integer reasonType;
    @SerializedName("Reason")
    private String reason;

    public Integer getAnswerId() {
        return answerId;
    }

    public void setAnswerId(Integer answerId) {
        this.answerId = answerId;
    }

    public Integer getRecommendationId() {
        return recommendationId;
    }

    public void setRecommendationId(Integer recommendationId) {
        this.recommendationId = recommendationId;
    }

    public Integer getActionType() {
        return actionType;
    }

    public void setActionType(Integer actionType) {
        this.actionType = actionType;
    }

    public Integer getReasonType() {
        return reasonType;
    }

    public void setReasonType(Integer reasonType) {
        this.reasonType = reasonType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
