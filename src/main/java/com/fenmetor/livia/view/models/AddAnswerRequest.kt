/*
 * Gson-mapped body for adding an answer to a question, carrying optional text, video and audio
 * links alongside the question id.
 */
package com.fenmetor.livia.view.models

import com.google.gson.annotations.SerializedName

data class AddAnswerRequest(
        @SerializedName("QuestionId")
        var questionId : Int?=null,
        @SerializedName("Text")
        var text: String?=null,
        @SerializedName("VideoURL")
        var videoUrl: String?=null,
        @SerializedName("AudioURL")
        var audioUrl: String?=null
)
{
        /**
         * The label reads AddAnswerRequestModel, not the class name.
         */
        override fun toString(): String {
                return "AddAnswerRequestModel(QuestionId=$questionId, Text=$text, VideoURL=$videoUrl, AudioURL=$audioUrl)"
        }
}
