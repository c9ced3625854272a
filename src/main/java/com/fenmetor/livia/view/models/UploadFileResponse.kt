/*
 * Gson envelope for an upload reply, whose Data holds an UploadFileResponseHolder with a
 * pre-signed URL and a file name.
 */
package com.fenmetor.livia.view.models

import com.google.gson.annotations.SerializedName

/**
 * By default data is a holder whose strings are both null, so a non-null data does not mean a URL
 * arrived; check preSignedUrl itself.
 */
data class UploadFileResponse(@SerializedName("IsSuccess")
                              var isSuccess: Boolean? = null,
                              @SerializedName("Message")
                              var message: String? = null,
                              @SerializedName("Errors")
                              var errors: ArrayList<String> = ArrayList(),
                              @SerializedName("Data")
                              var data: UploadFileResponseHolder? = UploadFileResponseHolder())
{
        override fun toString(): String {
                return "UploadFileResponse(IsSuccess=$isSuccess, Message=$message, Errors=$errors, Data=$data)"
        }
}
