/*
 * Gson model of a vlog page with the same paged shape as RecommendationsResponse, and its results
 * use Recommendations too. Missing keys keep null or an empty list.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.fenmetor.livia.view.models.recomendedModels.Recommendations
import java.util.ArrayList

data class VlogResponse(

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
        "Vlog(Total=$total, NextPage=$nextPage, Page=$page, Result=$result)"
}
