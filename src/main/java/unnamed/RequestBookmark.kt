/*
 * Gson request body holding a single QuestionId, which stays null unless set.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RequestBookmark(

    @SerializedName("QuestionId")
    var questionId: Int? = null

) {
    override fun toString(): String = "RequestBookMark(QuestionId=$questionId)"
}
