package com.fenmetor.livia.view.models

import com.google.gson.annotations.SerializedName

/**
 * The Data object of CategoryListResponse: the blog categories.
 */
data class CategoryList(
    @SerializedName("Categories")
    var categories: ArrayList<Category2> = ArrayList()
)
