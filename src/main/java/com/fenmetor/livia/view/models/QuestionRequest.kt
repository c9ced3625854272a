package com.fenmetor.livia.view.models

import com.google.gson.annotations.SerializedName

/**
 * Body for posting a question or a recommendation. Null fields are left out of the JSON.
 */
data class QuestionRequest(
        @SerializedName("CategoryId")
        var categoryId: Int? = null,
        @SerializedName("Text")
        var title: String? = null,
        @SerializedName("Description")
        var description: String? = null,
        @SerializedName("IsAnonymousQuestion")
        var anonymous: Boolean? = null
)
