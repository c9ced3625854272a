package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body carrying the doctor's new comment on a lab or imaging test.
 */
public class UpdateCommentOnServer {

    @Expose
    @SerializedName("doctor_note")
    private String updateComment;

    public void setUpdateComment(String updateComment) {
        this.updateComment = updateComment;
    }
}
