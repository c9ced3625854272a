/*
 * Same envelope shape as RecommendationDetailResponse, wrapping a single Recommendations payload.
 * Every parameter has a default, so Kotlin adds a no-argument constructor that Gson can use.
 */
package com.fenmetor.livia.view.models.recomendedModels

import com.google.gson.annotations.SerializedName

data class RecommendedPost(
    @SerializedName("IsSuccess") val isSuccess: Boolean? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("Errors") val errors: ArrayList<String> = arrayListOf(),
    @SerializedName("Data") val data: Recommendations? = Recommendations()
) {
    override fun toString(): String =
        "RecommendedPost(IsSuccess=$isSuccess, Message=$message, Errors=$errors, Data=$data)"
}
