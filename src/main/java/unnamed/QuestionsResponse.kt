/*
 * Gson model of one page of questions, holding the total, a next-page flag, the page number and
 * the results. Keys missing from the JSON keep the defaults shown.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.fenmetor.livia.view.models.Questions
import java.util.ArrayList

data class QuestionsResponse(

    @SerializedName("Total")
    val total: Int? = null,

    @SerializedName("NextPage")
    val nextPage: Boolean? = null,

    @SerializedName("Page")
    var page: Int? = null,

    @SerializedName("Result")
    val result: ArrayList<Questions> = arrayListOf()
) {
    override fun toString(): String =
        "Question(Total=$total, NextPage=$nextPage, Page=$page, Result=$result)"
}
