/*
 * Request body that switches one alternative item on or off.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeAlternativeDrugActiveStatusBody {

    public ChangeAlternativeDrugActiveStatusBody(Long alternativeItemId, boolean active) {
        this.alternativeItemId = alternativeItemId;
        // The flag is sent as the number 1 or 0 rather than a JSON boolean, because the field is
        // an int.
        this.active = active ? 1 : 0;
    }

    @Expose
    @SerializedName("alternative_item_id")
    private Long alternativeItemId;

    @Expose
    @SerializedName("active")
    private int active;
}
