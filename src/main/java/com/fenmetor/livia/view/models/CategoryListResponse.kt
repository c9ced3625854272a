/*
 * Gson envelope for a category list reply, pairing a success flag, message and error strings with
 * a CategoryList payload.
 */
package com.fenmetor.livia.view.models

import com.google.gson.annotations.SerializedName

/**
 * The categoryData property maps to the Data key and starts as a new CategoryList, while errors
 * starts as an empty list.
 */
data class CategoryListResponse(@SerializedName("IsSuccess")
                                var isSuccess : Boolean?=null,
                                @SerializedName("Message")
                                var message : String?=null,
                                @SerializedName("Errors")
                                var errors: ArrayList<String> = ArrayList(),
                                @SerializedName("Data")
                                var categoryData:CategoryList? = CategoryList())
{
        override fun toString(): String {
                return "CategoryListResponse(IsSuccess=$isSuccess, Message=$message, Errors=$errors, DataCategory=$categoryData)"
        }
}
