/*
 * Request body that sends one SelfCollectType under the key self_collect, fixed at construction.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.SelfCollectType;

public class ChangeOrderSelfCollectTypeBody {

    public ChangeOrderSelfCollectTypeBody(SelfCollectType selfCollectType) {
        this.selfCollectType = selfCollectType;
    }

    @Expose
    @SerializedName("self_collect")
    private SelfCollectType selfCollectType;
}
