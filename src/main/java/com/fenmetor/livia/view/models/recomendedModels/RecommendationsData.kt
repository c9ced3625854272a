/*
 * Holds one page of Recommendations read by Gson, with the page number and a flag saying whether a
 * further page exists. Page is the only mutable field.
 */
package com.fenmetor.livia.view.models.recomendedModels

import com.google.gson.annotations.SerializedName

data class RecommendationsData(
    @SerializedName("Recommendations") val recommendations: ArrayList<Recommendations> = arrayListOf(),
    @SerializedName("Page") var page: Int? = null,
    @SerializedName("NextPage") val nextPage: Boolean? = null
) {
    // Uses the serialized field names in the string form
    override fun toString(): String =
        "Data(Recommendations=$recommendations, Page=$page, NextPage=$nextPage)"
}
