package com.fenmetor.livia.view.models

import com.google.gson.annotations.SerializedName

/**
 * Marks blog notifications as read: the type (4 = treatment videos) and the ids seen.
 */
data class NotificationReadRequest(
        @SerializedName("Type")
        var type: Int? = null,
        @SerializedName("Ids")
        var ids: List<Int> = ArrayList()
)
