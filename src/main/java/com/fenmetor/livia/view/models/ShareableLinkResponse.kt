/*
 * Gson envelope for a shareable-link reply; the link text arrives inside Data as a ShareableLink,
 * separate from the top-level Message.
 */
package com.fenmetor.livia.view.models

import com.google.gson.annotations.SerializedName

/**
 * POS is kept as a nullable Int; Data defaults to a ShareableLink whose message is null.
 */
data class ShareableLinkResponse(
        @SerializedName("IsSuccess")
        var isSuccess: Boolean?=null,
        @SerializedName("Message")
        var message: String?=null,
        @SerializedName("POS")
        var pos: Int?=null,
        @SerializedName("Data")
        var shareableLink: ShareableLink? = ShareableLink(),
        @SerializedName("Errors")
        var errors: ArrayList<String> = ArrayList())
{
        override fun toString(): String {
                return "ShareableLinkResponse(IsSuccess=$isSuccess, Message=$message, POS=$pos, ShareableLink=$shareableLink, Errors=$errors)"
        }
}
