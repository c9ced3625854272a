/*
 * Gson model of one category record, with ids, display fields, an active flag and audit fields,
 * plus an isSelected flag so the same object can sit in filter lists such as SelectedFilters.
 */
package com.fenmetor.livia.view.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is defaulted, so Kotlin emits a no-argument constructor; Gson builds through it,
 * and selected stays false when the JSON has no isSelected key.
 */
data class Category2(@SerializedName("CategoryId")
                            var categoryId: Int? = null,
                     @SerializedName("isSelected")
                            var selected: Boolean? = false,
                     @SerializedName("Name")
                            var name: String? = null,
                     @SerializedName("ImageURL")
                            var imageUrl: String? = null,
                     @SerializedName("Description")
                            var description: String? = null,
                     @SerializedName("ParentCategoryId")
                            var parentCategoryId: String? = null,
                     @SerializedName("IsActive")
                            var active: Boolean? = null,
                     @SerializedName("CreatedAt")
                            var createdAt: String? = null,
                     @SerializedName("CreatedBy")
                            var createdBy: Int? = null,
                     @SerializedName("ModifiedAt")
                            var modifiedAt: String? = null,
                     @SerializedName("ModifiedBy")
                            var modifiedBy: String? = null
) {
    /**
     * The label says Categories and uses the JSON key names; ParentCategoryId and ModifiedBy are
     * strings while CreatedBy is an Int.
     */
    override fun toString(): String {
        return "Categories(CategoryId=$categoryId, isSelected=$selected, Name=$name, ImageURL=$imageUrl, Description=$description, ParentCategoryId=$parentCategoryId, IsActive=$active, CreatedAt=$createdAt, CreatedBy=$createdBy, ModifiedAt=$modifiedAt, ModifiedBy=$modifiedBy)"
    }
}
