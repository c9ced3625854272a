package com.fenmetor.livia.view.models

import com.google.gson.annotations.SerializedName

/**
 * The Data object of FaqQuestionResponse: the questions of one page and whether another follows.
 */
data class QuestionPageData(
        @SerializedName("Questions")
        var questions: ArrayList<Questions> = ArrayList(),
        @SerializedName("Page")
        var page: Int? = null,
        @SerializedName("NextPage")
        var nextPage: Boolean? = null
)
