/*
 * Envelope for a search call returning suggestions. Data defaults to an empty SuggestionDataList,
 * so a response without that key still gives a non-null object.
 */
package com.fenmetor.livia.view.models.search

import com.google.gson.annotations.SerializedName

data class SearchResponseWithSuggestions(
    @SerializedName("IsSuccess") val isSuccess: Boolean? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("Errors") val errors: ArrayList<String> = arrayListOf(),
    @SerializedName("Data") val data: SuggestionDataList? = SuggestionDataList()
) {
    override fun toString(): String =
        "SearchResponseWithSuggestions(IsSuccess=$isSuccess, Message=$message, Errors=$errors, Data=$data)"
}
