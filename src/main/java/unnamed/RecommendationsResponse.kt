/*
 * Gson model of one page of recommendations, holding the total, a next-page flag, the page number
 * and the results. Keys missing from the JSON keep null or an empty list.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.fenmetor.livia.view.models.recomendedModels.Recommendations
import java.util.ArrayList

data class RecommendationsResponse(

    @SerializedName("Total")
    val total: Int? = null,

    @SerializedName("NextPage")
    val nextPage: Boolean? = null,

    @SerializedName("Page")
    var page: Int? = null,

    @SerializedName("Result")
    val result: ArrayList<Recommendations> = arrayListOf()
) {
    override fun toString(): String =
        "Recommendation(Total=$total, NextPage=$nextPage, Page=$page, Result=$result)"
}
