/*
 * Holds the PreSignedURL and FileName strings from an upload reply's Data object; both stay null
 * when the JSON omits them.
 */
package com.fenmetor.livia.view.models

import com.google.gson.annotations.SerializedName

data class UploadFileResponseHolder( @SerializedName("PreSignedURL")
                                     var  preSignedUrl: String? = null,
                                     @SerializedName("FileName")
                                     var fileName: String? = null
)
{
        /**
         * The full pre-signed URL is printed as is.
         */
        override fun toString(): String {
                return "UploadFileResponseHolder(PreSignedURL=$preSignedUrl, FileName=$fileName)"
        }
}
