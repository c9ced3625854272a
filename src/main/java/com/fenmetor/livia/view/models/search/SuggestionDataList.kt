/*
 * Pairs a text value with suggestion strings. List defaults to an empty ArrayList when the JSON
 * omits it.
 */
package com.fenmetor.livia.view.models.search

import com.google.gson.annotations.SerializedName

data class SuggestionDataList(
    @SerializedName("Text") val text: String? = null,
    @SerializedName("List") val list: ArrayList<String> = arrayListOf()
) {
    override fun toString(): String = "SuggestionDataList(Text=$text, List=$list)"
}
