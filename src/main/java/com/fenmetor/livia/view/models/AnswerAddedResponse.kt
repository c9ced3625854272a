/*
 * Gson envelope for the add-answer reply, holding a success flag, message, error strings and an
 * Answers payload.
 */
package com.fenmetor.livia.view.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use;
 * errors then starts empty and data starts as a new Answers.
 */
data class AnswerAddedResponse(
        @SerializedName("IsSuccess")
        var isSuccess : Boolean?=null,
        @SerializedName("Message")
        var message : String?=null,
        @SerializedName("Errors")
        var errors: ArrayList<String> = ArrayList() ,
        @SerializedName("Data")
        var data: Answers? =Answers()
)
{
        override fun toString(): String {
                return "AnswerAddedResponse(IsSuccess=$isSuccess, Message=$message, Errors=$errors, Data=$data)"
        }
}
