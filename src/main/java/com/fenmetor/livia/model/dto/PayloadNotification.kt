/*
 * Gson shape of a notification payload; its three fields map from snake_case keys and stay null
 * when absent.
 */
package com.fenmetor.livia.model.dto

import com.google.gson.annotations.SerializedName

data class PayloadNotification(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("status_id") var statusId: Int? = null,
    @SerializedName("push_type") var pushType: Int? = null
)
