package com.fenmetor.livia.view.models

import com.google.gson.annotations.SerializedName

/**
 * Answer to the question detail call: Data is the question with its answers.
 */
data class ListResponse(
        @SerializedName("IsSuccess")
        var isSuccess: Boolean? = null,
        @SerializedName("Message")
        var message: String? = null,
        @SerializedName("Data")
        var data: Questions? = null
)
