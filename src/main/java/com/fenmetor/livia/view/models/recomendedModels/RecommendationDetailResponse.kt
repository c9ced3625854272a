/*
 * Maps a response envelope (success flag, message, error strings and one Recommendations payload)
 * from capitalised JSON keys onto Kotlin properties through Gson's SerializedName annotations.
 */
package com.fenmetor.livia.view.models.recomendedModels

import com.google.gson.annotations.SerializedName

data class RecommendationDetailResponse(
    @SerializedName("IsSuccess") val isSuccess: Boolean? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("Errors") val errors: ArrayList<String> = arrayListOf(),
    @SerializedName("Data") val data: Recommendations? = Recommendations()
) {
    override fun toString(): String =
        "RecommedationDetailResponse(IsSuccess=$isSuccess, Message=$message, Errors=$errors, Data=$data)"
}
