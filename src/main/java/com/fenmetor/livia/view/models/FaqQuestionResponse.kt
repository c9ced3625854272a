package com.fenmetor.livia.view.models

import com.google.gson.annotations.SerializedName

/**
 * One page of questions (all or bookmarked).
 */
data class FaqQuestionResponse(
        @SerializedName("IsSuccess")
        var isSuccess: Boolean? = null,
        @SerializedName("Message")
        var message: String? = null,
        @SerializedName("Data")
        var data: QuestionPageData? = null
)
