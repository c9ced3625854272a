/*
 * Gson model of a search reply, holding a success flag, a message, a FeedData payload and error
 * strings. Missing keys keep the defaults, which are an empty FeedData and an empty error list.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.fenmetor.livia.view.models.search.FeedData
import java.util.ArrayList

data class SearchResponse(

    @SerializedName("IsSuccess")
    val isSuccess: Boolean? = null,

    @SerializedName("Message")
    val message: String? = null,

    @SerializedName("Data")
    val data: FeedData? = FeedData(),

    @SerializedName("Errors")
    val errors: ArrayList<String> = arrayListOf()) {

    override fun toString(): String =
        "SearchResponse(IsSuccess=$isSuccess, Message=$message, Data=$data, Errors=$errors)"
}
