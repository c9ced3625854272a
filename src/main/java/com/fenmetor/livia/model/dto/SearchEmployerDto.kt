/*
 * Gson shape of one employer search result, with a converter that turns it into the shared
 * SearchItem type.
 */
package com.fenmetor.livia.model.dto

import com.google.gson.annotations.SerializedName
import com.fenmetor.livia.presenter.model.SearchItem
import rx.functions.Func1

data class SearchEmployerDto(
    @SerializedName("scheme_id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("abbreviation")
    val abbreviation: String
): BaseDTO() {
    companion object {

        /**
         * Returns a new RxJava Func1 on each call that copies scheme_id to id, name to name and
         * abbreviation to notes.
         */
        fun MAP_TO_SEARCH_ITEMS(): Func1<SearchEmployerDto, SearchItem> {
            return Func1 {
                SearchItem.builder().setId(it.id).setName(it.name).setNotes(it.abbreviation).build()
            }
        }
    }
}
