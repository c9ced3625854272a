/*
 * Holds a postal address as four nullable strings that Gson fills from the annotated JSON keys,
 * each defaulting to null.
 */
package com.fenmetor.livia.view.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Address(
    @SerializedName("street")
    val street: String? = null,

    @SerializedName("suite")
    val suite: String? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("zipcode")
    val zipCode: String? = null

): Serializable
