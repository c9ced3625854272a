/*
 * Converts a Questions object to and from JSON, using a new default Gson instance on each call.
 */
package com.fenmetor.livia.storage

import com.google.gson.Gson
import com.fenmetor.livia.view.models.Questions

object QuestionsJson {
    fun toJson(questions: Questions): String {
        return Gson().toJson(questions)
    }
    fun fromJson(json: String): Questions {
        return Gson().fromJson(json, Questions::class.java)
    }
}
