/*
 * Gson payload for a shareable-link reply, holding a single Message string.
 */
package com.fenmetor.livia.view.models

import com.google.gson.annotations.SerializedName

data class ShareableLink(@SerializedName("Message")
                         var message: String?=null) {
    override fun toString(): String {
        return "ShareableLink(Message=$message)"
    }
}
