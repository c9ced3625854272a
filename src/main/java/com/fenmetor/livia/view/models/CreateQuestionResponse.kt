package com.fenmetor.livia.view.models

import com.google.gson.annotations.SerializedName

/**
 * Answer to posting a question: Data is the question created.
 */
data class CreateQuestionResponse(
        @SerializedName("IsSuccess")
        var isSuccess: Boolean? = null,
        @SerializedName("Message")
        var message: String? = null,
        @SerializedName("Data")
        var question: Questions = Questions()
)
