/*
 * Gson model of filter state: a filter key and value, a flag for the user's own questions, a flag
 * for category selection and the chosen Category2 list.
 */
package com.fenmetor.livia.view.models

import com.google.gson.annotations.SerializedName

/**
 * The categoriesSelected flag is stored apart from the list; nothing here keeps it in step with
 * whether categories is empty.
 */
data class SelectedFilters(
        @SerializedName("FilterBy")
        var filterBy : String?=null,

        @SerializedName("isMyQuestion")
        var myQuestion : Boolean?=null,

        @SerializedName("isCategoriesSelected")
        var categoriesSelected : Boolean?=null,

        @SerializedName("FilterValue")
        var filterValue : String?=null,

        @SerializedName("Categories")
        var categories:ArrayList<Category2> =ArrayList()
)
{
        override fun toString(): String {
                return "SelectedFilters(FilterBy=$filterBy, isMyQuestion=$myQuestion, isCategoriesSelected=$categoriesSelected, FilterValue=$filterValue, Categories=$categories)"
        }
}
