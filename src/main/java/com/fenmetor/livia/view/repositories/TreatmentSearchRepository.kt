/*
 * Runs a question search and a shareable-link request against the API, each gated by BaseRepo's
 * refreshToken, and delivers results to ResultLiveData holders that callers install. For a search,
 * control goes search, then refreshToken with a SearchCallback, then fetchQuestions, then the
 * enqueued QuestionListCallback, which parses the body with BaseRepo's gson into listData.
 * shareLink follows the same path through SharedLinkRequest and SharedLinkCallback into
 * shareAbleLiveData. Because this is a singleton, the holders and the loading observer are shared
 * by every caller, and the last setter call wins. The setters must run before a request starts or
 * finishes, since the lateinit fields throw if they are read while unset.
 */
package com.fenmetor.livia.view.repositories

import unnamed.SearchResponse
import android.util.Log
import androidx.lifecycle.Observer
import com.fenmetor.livia.storage.UserCityStorage
import com.fenmetor.livia.auth.ToggleListener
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

object TreatmentSearchRepository: BaseRepo() {
    private lateinit var listData: ResultLiveData<SearchResponse>
    private lateinit var shareAbleLiveData: ResultLiveData<ShareableLinkResponse>
    /**
     * Receives true when a request is about to be enqueued and false on each response, failure or
     * exception path.
     */
    private lateinit var loadingStateObserver: Observer<Boolean>

    /**
     * Requires loadingStateObserver to be set, because it is signalled before anything else.
     */
    private fun fetchQuestions(
        searchString: String,
        page: Int,
        limit: String,
        selectedFilters: SelectedFilters?
    ) {

        loadingStateObserver.onChanged(true)

        var categoriesSelected: String? = null
        var doctorId: String? = null

        // The filter values computed here narrow the request to the doctor's own videos or to the
        // chosen categories; a null value is left out of the query.
        if (selectedFilters != null) {
            // An explicit myQuestion of true wins over any category selection. With no stored
            // user, doctorId stays null.
            if (selectedFilters.myQuestion == true) {
                val readUser = UserCityStorage.instance.getUser()
                doctorId = readUser?.id()?.toString()
            } else {
                // This branch is entered when the flag is true or the list is non-empty. With the
                // flag true but the list null, ids stays empty and no category filter is sent.
                if (selectedFilters.categoriesSelected == true || (selectedFilters.categories?.size ?: 0) > 0) {
                    var ids = ""

                    for (cat in selectedFilters.categories.orEmpty()) {
                        val catId = cat.categoryId
                        ids += "$catId,"
                    }

                    // Each appended id ends with a comma, so ids is blank only when there were no
                    // categories.
                    if (ids.trim().isNotEmpty()) {
                        // Drops the trailing comma; for categories 3 and 7, "3,7," becomes "3,7".
                        categoriesSelected = ids.subSequence(0, ids.length - 1).toString()
                    }
                }
            }
        }

        val questionListWithSearch = ApiClient.apiService.getQuestionListWithSearch(searchString, page, limit, 4, doctorId, categoriesSelected)
        questionListWithSearch?.enqueue(TreatmentSearchRepository.QuestionListCallback())
    }

    /**
     * The request only happens once refreshToken reports success to the listener, so a call made
     * while the token cannot be refreshed produces no result on listData.
     */
    fun search(
        searchString: String,
        page: Int,
        limit: String,
        selectedFilters: SelectedFilters?
    ) {
        refreshToken(TreatmentSearchRepository.SearchCallback(searchString, page, limit, selectedFilters))
    }

    private class SearchCallback(
        private val searchString: String,
        private val page: Int,
        private val limit: String,
        private val selectedFilters: SelectedFilters?
    ) :
        ToggleListener {
        /**
         * A false value sends no request and changes neither the loading state nor listData.
         */
        override fun onToggled(value: Boolean) {
            if (value) {
                TreatmentSearchRepository.fetchQuestions(searchString, page, limit, selectedFilters)
            }
        }
    }

    /**
     * The holders are read when the callback runs, so a holder swapped in after enqueueing
     * receives this result.
     */
    private class QuestionListCallback : Callback<ResponseBody> {

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            TreatmentSearchRepository.loadingStateObserver.onChanged(false)
            TreatmentSearchRepository.listData.postError(t)
        }

        override fun onResponse(
            call: Call<ResponseBody>,
            response: Response<ResponseBody>
        ) {
            try {
                TreatmentSearchRepository.loadingStateObserver.onChanged(false)
                if (response.body() != null) {
                    // string() consumes the body, so the text is read once and reused for logging
                    // and parsing.
                    val string = response.body()!!.string()
                    Log.d("encryptResp", string)
                    val gson = TreatmentSearchRepository.gson!!
                    val searchResponse = gson.fromJson(string, SearchResponse::class.java)
                    // Copies the outer page number onto the nested vlog object; each safe call
                    // leaves the assignment skipped if any level is null.
                    searchResponse?.data?.vlog?.page = searchResponse?.data?.page
                    TreatmentSearchRepository.listData.setValue(searchResponse)
                } else if (response.errorBody() != null) {
                    val string = response.errorBody()!!.string()
                    Log.d("encryptResper", string)
                    TreatmentSearchRepository.loadingStateObserver.onChanged(false)
                    val gson = TreatmentSearchRepository.gson!!
                    val failureResponse = gson.fromJson(string, FailureResponse::class.java)
                    TreatmentSearchRepository.listData.postFailure(failureResponse)
                }
            } catch (e: Exception) {
                TreatmentSearchRepository.loadingStateObserver.onChanged(false)
                TreatmentSearchRepository.listData.postError(e)
            }

        }
    }


    /**
     * The position is carried through to the result, so observers receive the value passed here as
     * pos.
     */
    fun shareLink(
        id: Int?,
        pos: Int,
        doctorName: String
    ) {
        refreshToken(TreatmentSearchRepository.SharedLinkRequest(id, doctorName, pos))
    }


    private class SharedLinkRequest(
        private val id: Int?,
        private val doctorName: String,
        private val pos: Int
    ) :
        ToggleListener {
        override fun onToggled(value: Boolean) {
            if (value) {
                // With a null id, no request is made and the loading state is left untouched.
                if (id != null) {
                    TreatmentSearchRepository.loadingStateObserver.onChanged(true)
                    val sharedAbleLink = ApiClient.apiServiceForDeepLinking.getSharedAbleLink(
                        3,
                        id,
                        doctorName
                    )
                    sharedAbleLink?.enqueue(SharedLinkCallback(pos))
                }
            }
        }

        private class SharedLinkCallback(private val pos: Int) :
            Callback<ResponseBody> {

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                TreatmentSearchRepository.loadingStateObserver.onChanged(false)
                TreatmentSearchRepository.shareAbleLiveData.postError(t)
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                try {
                    TreatmentSearchRepository.loadingStateObserver.onChanged(false)
                    if (response.body() != null) {

                        val jsonResponse = response.body()!!.string()
                        Log.d("encryptResp", jsonResponse)
                        val gson = TreatmentSearchRepository.gson!!
                        val shareableLinkResponse = gson.fromJson(jsonResponse, ShareableLinkResponse::class.java)
                        // This throws if gson returned null for the body, and that exception is
                        // then reported through the catch as an error.
                        shareableLinkResponse.pos = pos
                        TreatmentSearchRepository.shareAbleLiveData.setValue(shareableLinkResponse)
                    } else if (response.errorBody() != null) {
                        val errorString = response.errorBody()!!.string()
                        Log.d("encryptResper", errorString)
                        TreatmentSearchRepository.loadingStateObserver.onChanged(false)
                        val failureResponse = TreatmentSearchRepository.gson!!.fromJson(errorString, FailureResponse::class.java)
                        TreatmentSearchRepository.shareAbleLiveData.postFailure(failureResponse)
                    }
                } catch (e: Exception) {
                    TreatmentSearchRepository.loadingStateObserver.onChanged(false)
                    TreatmentSearchRepository.shareAbleLiveData.postError(e)
                }

            }
        }
    }

    /**
     * Replaces the shared holder, so results from requests still in flight also go to this new
     * holder.
     */
    fun setListData(listData: ResultLiveData<SearchResponse>) {
        TreatmentSearchRepository.listData = listData
    }

    fun setLoadingStateObserver(loadingStateObserver: Observer<Boolean>) {
        TreatmentSearchRepository.loadingStateObserver = loadingStateObserver
    }

    fun releaseLoadingStateObserver(observer: Observer<Boolean>) {
        // The observer is swapped only if the one passed is still the current one, so a caller
        // that released late cannot remove an observer installed by a newer caller. The empty
        // Observer keeps later callbacks from throwing on the field and from reaching the released
        // owner.
        if (::loadingStateObserver.isInitialized && loadingStateObserver === observer) loadingStateObserver = Observer { }
    }

    fun setShareAbleLiveData(mShareAbleLiveData: ResultLiveData<ShareableLinkResponse>) {
        TreatmentSearchRepository.shareAbleLiveData = mShareAbleLiveData
    }

    fun setLikeDislikeCallbackHolder(mCallBackHolderForLikeDisLike: ResultLiveData<Recommendations>) {
    }

    fun setFaqBookmark(mFaqBookmark: ResultLiveData<Questions>) {
    }

    fun setFaqFilterLiveData(mFaqFilterLiveData: ResultLiveData<CategoryListResponse>) {
    }
}
