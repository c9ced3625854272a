/*
 * Gson models for the unread blog counts: the response wraps the three counts in Data.
 */
package com.fenmetor.livia.view.models

import com.google.gson.annotations.SerializedName

/**
 * Unread blog counts: answers to my questions, treatment videos and recommendations.
 */
data class NotificationResponse(
        @SerializedName("IsSuccess")
        var isSuccess: Boolean? = null,
        @SerializedName("Data")
        var data: NotificationCounts? = null
)

/**
 * Each count stays null when the JSON leaves it out.
 */
data class NotificationCounts(
        @SerializedName("NotificationCount")
        var notificationCount: Int? = null,
        @SerializedName("VlogCount")
        var vlogCount: Int? = null,
        @SerializedName("MessageCount")
        var messageCount: Int? = null
)
