/*
 * Describes one feed entry parsed by Gson: a numeric Type, a record count and a page, plus nested
 * question, recommendation and vlog payloads.
 */
package com.fenmetor.livia.view.models.search

import com.google.gson.annotations.SerializedName
import unnamed.QuestionsResponse
import unnamed.RecommendationsResponse
import unnamed.VlogResponse

data class FeedData(
    @SerializedName("Type") val type: Int? = null,
    @SerializedName("TotalRecords") val totalRecords: Int? = null,
    @SerializedName("Page") val page: Int? = null,
    @SerializedName("Question") val question: QuestionsResponse? = QuestionsResponse(),
    @SerializedName("Recommendation") val recommendation: RecommendationsResponse? = RecommendationsResponse(),
    @SerializedName("Vlog") val vlog: VlogResponse? = VlogResponse()
) {
    // Uses the serialized field names in the string form
    override fun toString(): String =
        "Data(Type=$type, TotalRecords=$totalRecords, Page=$page, Question=$question, Recommendation=$recommendation, Vlog=$vlog)"
}
