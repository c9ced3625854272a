/*
 * Envelope whose Data carries a RecommendationsData page rather than a single item, so callers
 * reach the list, page number and next-page flag through data.
 */
package com.fenmetor.livia.view.models.recomendedModels

import com.google.gson.annotations.SerializedName

data class RecommendedResponse(
    @SerializedName("IsSuccess") val isSuccess: Boolean? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("Errors") val errors: ArrayList<String> = arrayListOf(),
    @SerializedName("Data") val data: RecommendationsData? = RecommendationsData()
) {
    override fun toString(): String =
        "RecommendedResponse(IsSuccess=$isSuccess, Message=$message, Errors=$errors, Data=$data)"
}
