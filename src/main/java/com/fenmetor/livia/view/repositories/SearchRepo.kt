/*
 * Runs question searches and search suggestions, and sends the results into the ResultLiveData
 * targets and the loading observer last passed to the setters. search and suggest each wrap their
 * request in a ToggleListener that is handed to refreshToken. On a true flag, search turns the
 * loader on and enqueues the paged query. suggest instead goes through refreshToken once more, via
 * SuggestionFetch, before it enqueues its request. The callbacks turn the loader off and parse the
 * body with gson into the response type, or the error body into a FailureResponse. Errors thrown
 * along the way are posted as errors.
 */
package com.fenmetor.livia.view.repositories

import android.util.Log
import androidx.lifecycle.Observer
import com.fenmetor.livia.auth.ToggleListener
import com.fenmetor.livia.view.api.ApiClient
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.ResultLiveData
import com.fenmetor.livia.view.models.search.SearchResponseWithSuggestions
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.SearchResponse

/**
 * Process-wide singleton. The three lateinit targets must be set through the setters before search
 * or suggest is called. Every response goes to whichever targets were set last; the loader is
 * released when its view model is cleared.
 */
object SearchRepo : BaseRepo() {
    /**
     * Gets search pages, failures and errors from SearchCallback.
     */
    private lateinit var listData: ResultLiveData<SearchResponse>
    /**
     * Gets suggestion results, failures and errors from SuggestionCallback.
     */
    private lateinit var mSearchResponseWithSuggestionsLiveData: ResultLiveData<SearchResponseWithSuggestions>
    /**
     * Both the search callback and the suggestion callback write false here, so either request
     * finishing reaches the same observer.
     */
    private lateinit var loadingStateObserver: Observer<Boolean>

    /**
     * Handles the paged search call. The loader gets false at the top of the try and again in the
     * error-body branch, so the observer can see false twice for one request.
     */
    class SearchCallback : Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            loadingStateObserver.onChanged(false)
            listData.postError(t)
        }

        override fun onResponse(
            call: Call<ResponseBody>,
            response: Response<ResponseBody>
        ) {
            try {
                loadingStateObserver.onChanged(false)
                // When both the body and the error body are null, only the loader update happens
                // and listData keeps its value.
                if (response.body() != null){
                val encryptResp = response.body()!!.string()
                Log.d("encryptResp", encryptResp)
                val resp = gson!!.fromJson(encryptResp, SearchResponse::class.java)
                listData.setValue(resp)
            } else if (response.errorBody() != null) {
                val encryptResper = response.errorBody()!!.string()
                Log.d("encryptResper", encryptResper)
                loadingStateObserver.onChanged(false)
                val failResp = gson!!.fromJson(encryptResper, FailureResponse::class.java)
                listData.postFailure(failResp)
            }
            }
            catch (e : Exception){
                // Reached when reading or parsing fails; the loader is sent false once more before
                // the error is posted.
                loadingStateObserver.onChanged(false)
                listData.postError(e)
            }

        }
    }

    /**
     * Unlike requestSearch, this sends no true to the loader before enqueueing the suggestion
     * call.
     */
    class SuggestionFetch(private val searchString: String) : ToggleListener {

        override fun onToggled(isLogin: Boolean) {
            if (isLogin) {
                val res = ApiClient.apiService.getSuggestion(searchString)
                res?.enqueue( SuggestionCallback())
            }
        }

        /**
         * onFailure only posts the error, while onResponse also sends false to the shared loader.
         */
        class SuggestionCallback : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                mSearchResponseWithSuggestionsLiveData.postError(t)
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                try {
                    loadingStateObserver.onChanged(false)
                    if (response.body() != null){
                        val encryptResp = response.body()!!.string()
                        Log.d("encryptResp", encryptResp)
                        val resp = gson!!.fromJson(encryptResp, SearchResponseWithSuggestions::class.java)
                        mSearchResponseWithSuggestionsLiveData.setValue(resp)
                    } else if (response.errorBody() != null) {
                        val encryptResper = response.errorBody()!!.string()
                        Log.d("encryptResper", encryptResper)
                        loadingStateObserver.onChanged(false)
                        val failResp = gson!!.fromJson(encryptResper, FailureResponse::class.java)
                        mSearchResponseWithSuggestionsLiveData.postFailure(failResp)
                    }
                }
                catch (e : Exception){
                    loadingStateObserver.onChanged(false)
                    mSearchResponseWithSuggestionsLiveData.postError(e)
                }

            }
        }
    }

    /**
     * Keeps the query, page and limit until onToggled runs; limit is passed through as a String,
     * not a number.
     */
    class SearchAction(
        private val searchString: String,
        private val page: Int,
        private val limit: String
    ) : ToggleListener {
        override fun onToggled(isLogin: Boolean) {
            if (isLogin) {
                requestSearch(searchString, page, limit)
            }
        }
    }

    class SuggestionAction(private val searchString: String) : ToggleListener {
        override fun onToggled(isLogin: Boolean) {
            if (isLogin) {
                fetchSuggestions(searchString)
            }
        }
    }

    internal fun setListData(listData: ResultLiveData<SearchResponse>) {
        SearchRepo.listData = listData
    }

    internal fun setSuggestionListData(mSearchResponseWithSuggestionsLiveData: ResultLiveData<SearchResponseWithSuggestions>) {
        SearchRepo.mSearchResponseWithSuggestionsLiveData = mSearchResponseWithSuggestionsLiveData
    }

    internal fun setLoadingObserver(loadingStateObserver: Observer<Boolean>) {
        SearchRepo.loadingStateObserver = loadingStateObserver
    }

    internal fun releaseLoadingObserver(observer: Observer<Boolean>) {
        if (::loadingStateObserver.isInitialized && loadingStateObserver === observer) loadingStateObserver = Observer { }
    }

    /**
     * Called only from SearchAction after a true flag. Every search passes the constant 1 as the
     * last argument of getQuestionListWithSearch.
     */
    private fun requestSearch(searchString: String, page: Int, limit: String) {
        loadingStateObserver.onChanged(true)
        val res = ApiClient.apiService.getQuestionListWithSearch(searchString, page, limit, 1)
        res?.enqueue(SearchCallback())


    }

    /**
     * Reached from SuggestionAction, so one suggest call passes through refreshToken twice before
     * getSuggestion is enqueued.
     */
    private fun fetchSuggestions(searchString: String) {
        refreshToken(SuggestionFetch(searchString))
    }

    /**
     * Page and limit are forwarded unchanged; for example, search("x", 2, "20") leads to
     * getQuestionListWithSearch("x", 2, "20", 1) once the flag is true.
     */
    fun search(
        searchString: String,
        page: Int,
        limit: String
    ) {
        refreshToken(SearchAction(searchString, page, limit))
    }

    /**
     * Results go to the suggestion target, not listData, so a screen needs setSuggestionListData
     * before calling this.
     */
    fun suggest(searchString: String) {
        refreshToken(SuggestionAction(searchString))
    }
}
