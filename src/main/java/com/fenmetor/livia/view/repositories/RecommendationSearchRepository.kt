/*
 * Searches questions with paging and filters, and requests shareable links for questions,
 * delivering results to LiveData holders set on this singleton. Each public call wraps its
 * arguments in a ToggleListener task and passes it to refreshToken, and the task's work runs only
 * when it is toggled with true. The task turns the shared loading observer on, builds query values
 * from its inputs and enqueues a Retrofit call. The callback turns the observer off and uses gson
 * to parse the raw body into the matching holder as a value, a failure or an error. The holders
 * and the observer are lateinit, so their setters must run before the first request.
 */
package com.fenmetor.livia.view.repositories

import android.util.Log
import androidx.lifecycle.Observer
import com.fenmetor.livia.auth.ToggleListener
import com.fenmetor.livia.storage.UserCityStorage
import com.fenmetor.livia.view.api.ApiClient
import com.fenmetor.livia.view.models.CategoryListResponse
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.Questions
import com.fenmetor.livia.view.models.ResultLiveData
import com.fenmetor.livia.view.models.SelectedFilters
import com.fenmetor.livia.view.models.ShareableLinkResponse
import com.fenmetor.livia.view.models.recomendedModels.Recommendations
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.SearchResponse

object RecommendationSearchRepository : BaseRepo() {
    /**
     * Target for search results, failure bodies and errors from QuestionListCallback.
     */
    private lateinit var listData: ResultLiveData<SearchResponse>
    private lateinit var loadingStateObserver: Observer<Boolean>
    /**
     * Target for share-link results; position tells the observer which list item the link belongs
     * to.
     */
    private lateinit var mShareAbleLiveData: ResultLiveData<ShareableLinkResponse>


    fun setLikeDisLikeCallback(mCallBackHolderForLikeDisLike: ResultLiveData<Recommendations>) {}

    fun setFaqBookmark(mFaqBookmark: ResultLiveData<Questions>) {}


    fun setFaqFilterLiveData(mFaqFilterLiveData: ResultLiveData<CategoryListResponse>) {}

    fun setListData(listData: ResultLiveData<SearchResponse>) {
        this.listData = listData
    }

    fun setLoadingStateObserver(loadingStateObserver: Observer<Boolean>) {
        this.loadingStateObserver = loadingStateObserver
    }

    fun releaseLoadingStateObserver(observer: Observer<Boolean>) {
        // Swaps in a no-op only if the given observer is the current one, so an older screen
        // cannot clear a newer screen's observer.
        if (::loadingStateObserver.isInitialized && loadingStateObserver === observer) loadingStateObserver = Observer { }
    }

    fun setShareAbleLiveData(mShareAbleLiveData: ResultLiveData<ShareableLinkResponse>) {
        this.mShareAbleLiveData = mShareAbleLiveData
    }


    /**
     * Captures the search arguments until refreshToken toggles it; with false, no search is sent.
     */
    class SearchQuestionsTask(
        private val searchString: String,
        private val page: Int,
        private val limit: String,
        private val objectOfFilter: SelectedFilters
    ) : ToggleListener {
        override fun onToggled(toggled: Boolean) {
            if (toggled) {
                fetchQuestions(
                    searchString,
                    page,
                    limit,
                    objectOfFilter
                )
            }
        }
    }

    private fun fetchQuestions(
        searchString: String,
        page: Int,
        limit: String,
        objectOfFilter: SelectedFilters
    ) {
        // The loader stays on until one of the QuestionListCallback paths turns it off.
        loadingStateObserver.onChanged(true)

        var assignedTo: String? = null
        var idlist: String? = null

        // The myQuestion filter takes precedence: when it is true, categories are ignored and only
        // assignedTo is sent, taken from the stored user's id or left null if there is no user.
        if (objectOfFilter.myQuestion == true) {
            assignedTo = UserCityStorage.instance.getUser()?.id()?.toString()

        } else if (objectOfFilter.categoriesSelected == true || objectOfFilter.categories.size > 0) {

            // Builds a comma-separated id list, for example categories with ids 4 and 9 give
            // "4,9," before the trailing comma is removed.
            idlist = ""
            for (i in objectOfFilter.categories) {

                idlist = idlist + i.categoryId + ","
            }

            // The guard handles categoriesSelected being true with an empty category list; idlist
            // then stays "" rather than null.
            if (idlist.isNotEmpty()) {
                // drop the trailing comma
                idlist = idlist.substring(0, idlist.length - 1)

            }

        }

        // When no filter applies, both assignedTo and idlist stay null.
        val calls = ApiClient.apiService.getQuestionListWithSearch(searchString, page, limit, 3, assignedTo, idlist)
        calls?.enqueue(QuestionListCallback())

    }

    fun searchQuestions(
        searchString: String,
        page: Int,
        limit: String,
        objectOfFilter: SelectedFilters
    ) {
        refreshToken(SearchQuestionsTask(searchString, page, limit, objectOfFilter))
    }


    internal class QuestionListCallback : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            var result: SearchResponse?
            var jsonResponse: String
            try {
                loadingStateObserver.onChanged(false)
                if (response.body() != null) {
                    jsonResponse = response.body()!!.string()
                    Log.d("encryptResp", jsonResponse)
                    result = gson!!.fromJson(jsonResponse, SearchResponse::class.java)
                    // Copies the page number from data into data.recommendation so that consumers
                    // of the recommendation part know which page it belongs to.
                    result?.data?.recommendation?.page = result?.data?.page
                    listData.setValue(result)
                } else if (response.errorBody() != null) {
                    jsonResponse = response.errorBody()!!.string()
                    Log.d("encryptResper", jsonResponse)
                    loadingStateObserver.onChanged(false)
                    listData.setFailure(gson!!.fromJson(jsonResponse, FailureResponse::class.java))
                }
            } catch (e: Exception) {
                // Catches body-read and gson parse exceptions, and the exception thrown if gson is
                // null, and reports them through listData.
                loadingStateObserver.onChanged(false)
                listData.setError(e)
            }

        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            loadingStateObserver.onChanged(false)
            listData.setError(t)
        }

    }


    /**
     * A share request carries the list position so the response can be matched to the item that
     * asked for it.
     */
    private class ShareLinkTask(
        private val questionId: Int?,
        private val text: String?,
        private val position: Int
    ) : ToggleListener {
        override fun onToggled(toggled: Boolean) {
            // A null questionId makes the task do nothing, even when toggled, so the loader is
            // never turned on.
            questionId?.let {
                if (toggled) {
                    loadingStateObserver.onChanged(true)
                    val calls = ApiClient.apiServiceForDeepLinking.getSharedAbleLink(1, questionId, text)
                    calls?.enqueue(ShareLinkCallback(position))
                }
            }

        }
    }


    private class ShareLinkCallback(private val position: Int) : Callback<ResponseBody> {

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            loadingStateObserver.onChanged(false)
            mShareAbleLiveData.setError(t)
        }

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            var result: ShareableLinkResponse
            var jsonResponse: String
            try {
                loadingStateObserver.onChanged(false)
                if (response.body() != null) {
                    jsonResponse = response.body()!!.string()
                    Log.d("encryptResp", jsonResponse)
                    result = gson!!.fromJson(jsonResponse, ShareableLinkResponse::class.java)
                    // Stamps the requesting item's position onto the parsed response before
                    // posting it.
                    result.pos = position
                    mShareAbleLiveData.setValue(result)
                } else if (response.errorBody() != null) {
                    jsonResponse = response.errorBody()!!.string()
                    Log.d("encryptResper", jsonResponse)
                    loadingStateObserver.onChanged(false)
                    mShareAbleLiveData.setFailure(gson!!.fromJson(jsonResponse, FailureResponse::class.java))
                }
            } catch (e: Exception) {
                loadingStateObserver.onChanged(false)
                mShareAbleLiveData.setError(e)
            }

        }

    }

    /**
     * The argument order differs from the task constructor: text comes before position there.
     */
    fun shareLink(questionId: Int?, position: Int, text: String?) {
        refreshToken(ShareLinkTask(questionId, text, position))
    }


}
