/*
 * Sends FAQ requests through the ApiClient services and reports each outcome by writing into
 * result holders and a loading observer that callers register, not by returning values. Each
 * public request first calls refreshToken and only talks to the server when the listener reports
 * true. The one exception is shareQuestion, which issues its request directly. Every callback
 * follows the same shape: it clears the loading flag, parses a successful body with the shared
 * gson into the expected model, parses an error body into FailureResponse, and routes any thrown
 * exception to setError. Because all state lives in this singleton, the setters must run before
 * the first request, and a newer registration takes over every later and in-flight result.
 */
package com.fenmetor.livia.view.repositories

import android.util.Log
import androidx.lifecycle.Observer
import com.fenmetor.livia.storage.UserCityStorage
import com.fenmetor.livia.auth.ToggleListener
import com.fenmetor.livia.view.api.ApiClient
import com.fenmetor.livia.view.models.CategoryListResponse
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.FaqQuestionResponse
import com.fenmetor.livia.view.models.Questions
import com.fenmetor.livia.view.models.ResultLiveData
import com.fenmetor.livia.view.models.SelectedFilters
import com.fenmetor.livia.view.models.ShareableLinkResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.RequestBookmark

/**
 * Repository for FAQ questions, question categories, bookmarks and shareable links.
 *
 * Results are delivered through the live data objects and the loading state observer,
 * which have to be set before a request is made.
 */
object QuestionRepository2 : BaseRepo() {
    // 1 loads all questions, any other value loads the bookmarked questions
    private var listMode = 1

    /**
     * Fetches the category list into mFaqFilterLiveData; if refreshToken reports false, nothing is
     * requested and no observer is told anything.
     */
    fun loadCategories() {
        refreshToken(object : ToggleListener {
            override fun onToggled(toggled: Boolean) {
                if (toggled) {
                    // The loading flag is raised before the call is enqueued, and both callback
                    // paths lower it again, so the observer sees true then false for each request.
                    loadingStateObserver.onChanged(true)
                    val filterCall = ApiClient.apiService.getAllCategory()
                    filterCall?.enqueue(object : Callback<ResponseBody> {
                        override fun onFailure(
                            call: Call<ResponseBody>,
                            t: Throwable
                        ) {
                            // Transport-level failures such as no connection or a timeout arrive
                            // here rather than in onResponse, and are reported as errors, not
                            // failures.
                            loadingStateObserver.onChanged(false)
                            mFaqFilterLiveData.setError(t)
                        }

                        override fun onResponse(
                            call: Call<ResponseBody>,
                            response: Response<ResponseBody>
                        ) {
                            // The try covers reading and parsing, so malformed JSON or a null gson
                            // (the !! throws) ends in setError instead of crashing the callback
                            // thread.
                            try {
                                loadingStateObserver.onChanged(false)
                                // Retrofit fills body() only for successful HTTP codes; for other
                                // codes it is null and the server's message is in errorBody().
                                val resBody = response.body()

                                if (resBody != null) {

                                    // string() reads the whole stream and can be called only once
                                    // per body, so the text is kept in resString for both logging
                                    // and parsing.
                                    val resString = resBody.string()
                                    Log.d("encryptResp", resString)
                                    val responseObj =
                                        gson!!.fromJson(resString, CategoryListResponse::class.java)
                                    mFaqFilterLiveData.setValue(responseObj)
                                } else {
                                    // If a response has neither a body nor an error body, no
                                    // value, failure or error is posted, and only the loading flag
                                    // has changed.
                                    val resErrorBody = response.errorBody()
                                    if (resErrorBody != null) {
                                        val resErrorString = resErrorBody.string()
                                        Log.d("encryptResper", resErrorString)

                                        val failureResponse =
                                            gson!!.fromJson(resErrorString, FailureResponse::class.java)
                                        mFaqFilterLiveData.setFailure(failureResponse)
                                    }
                                }
                            } catch (e: Exception) {
                                loadingStateObserver.onChanged(false)
                                mFaqFilterLiveData.setError(e)
                            }
                        }
                    })
                }
            }
        })

    }

    /**
     * Public entry for the question list; the actual request waits until refreshToken reports
     * success and then runs fetchQuestions with the same arguments.
     */
    fun loadQuestions(page: Int, limit: String, objectOfFilter: SelectedFilters) {
        refreshToken(object : ToggleListener {
            override fun onToggled(toggled: Boolean) {
                if (toggled) {
                    fetchQuestions(page, limit, objectOfFilter)
                }
            }
        })

    }

    /**
     * Builds the optional user and category filters, then picks the endpoint from listMode as it
     * stands when this runs, not when loadQuestions was called.
     */
    private fun fetchQuestions(page: Int, limit: String, selectedFilters: SelectedFilters) {
        loadingStateObserver.onChanged(true)
        // The user id is sent only when myQuestion is exactly true; false, null, or no stored user
        // all leave the parameter null.
        val myQuestions =
            if (selectedFilters.myQuestion == true) UserCityStorage.instance.getUser()?.id()?.toString()
            else null

        var categories: String? = null
        // The list is joined when either the flag is true or any category is present, e.g. ids 3
        // and 7 build "3,7," and dropLast turns it into "3,7".
        if (selectedFilters.categoriesSelected == true || selectedFilters.categories.size > 0) {
            var egg = ""
            for (categry in selectedFilters.categories) {
                egg += categry.categoryId.toString() + ","
            }
            // With the flag true but an empty list, egg stays empty and categories becomes an
            // empty string rather than null.
            categories = egg.dropLast(1)
        }
        // Value 1 sends the full question list request; every other value goes to the bookmarked
        // list endpoint below with the same parameters.
        if (listMode == 1) {
            val call = ApiClient.apiService.getQuestionList(
                page,
                limit,
                myQuestions,
                categories
            )
            // Both branches post to the same listData, so the observer cannot tell from the result
            // which mode produced it.
            call?.enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    loadingStateObserver.onChanged(false)
                    listData.setError(t)
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    try {
                        loadingStateObserver.onChanged(false)
                        val resBody = response.body()

                        if (resBody != null) {
                            val resString = resBody.string()
                            Log.d("encryptResp", resString)

                            val responseObj = gson!!.fromJson(
                                resString,
                                FaqQuestionResponse::class.java
                            )
                            // The whole page response is posted as parsed; paging and merging with
                            // earlier pages are left to whoever observes listData.
                            listData.setValue(responseObj)
                        } else {
                            val resErrorBody = response.errorBody()
                            if (resErrorBody != null) {
                                val resErrorString = resErrorBody.string()
                                Log.d("encryptResper", resErrorString)
                                loadingStateObserver.onChanged(false)
                                val failureResponse =
                                    gson!!.fromJson(resErrorString, FailureResponse::class.java)

                                listData.setFailure(failureResponse)
                            }
                        }
                    } catch (e: Exception) {
                        loadingStateObserver.onChanged(false)
                        listData.setError(e)
                    }
                }
            })
        } else {
            // Handling here mirrors the full-list branch exactly; only the service method differs,
            // so changes to result handling need to be made in both places.
            val call = ApiClient.apiService.getBookMarkedQuestionList(
                page,
                limit,
                myQuestions,
                categories
            )
            call?.enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    loadingStateObserver.onChanged(false)
                    listData.setError(t)
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    try {
                        loadingStateObserver.onChanged(false)
                        val resBody = response.body()

                        if (resBody != null) {
                            val resString = resBody.string()
                            Log.d("encryptResp", resString)

                            val responseObj = gson!!.fromJson(
                                resString,
                                FaqQuestionResponse::class.java
                            )
                            listData.setValue(responseObj)
                        } else {
                            val resErrorBody = response.errorBody()
                            if (resErrorBody != null) {
                                val resErrorString = resErrorBody.string()
                                Log.d("encryptResper", resErrorString)
                                loadingStateObserver.onChanged(false)
                                val failureResponse =
                                    gson!!.fromJson(resErrorString, FailureResponse::class.java)

                                listData.setFailure(failureResponse)
                            }
                        }
                    } catch (e: Exception) {
                        loadingStateObserver.onChanged(false)
                        listData.setError(e)
                    }
                }
            })
        }
    }

    /**
     * Requests a shareable link for one question and posts it to mShareAbleLiveData, tagged with
     * the caller's list position.
     */
    fun shareQuestion(id: Int?, position: Int) {
        refreshToken(object : ToggleListener {
            override fun onToggled(toggled: Boolean) {
            }
        })
        // A null id stops here, before the loading flag is raised, so no loading state or result
        // is produced at all.
        if (id == null) return
        loadingStateObserver.onChanged(true)
        // This request goes through apiServiceForDeepLinking instead of apiService, and is
        // enqueued straight away without waiting for the refreshToken listener.
        ApiClient.apiServiceForDeepLinking.getSharedAbleLink(2, id, null)
            ?.enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    loadingStateObserver.onChanged(false)
                    mShareAbleLiveData.setError(t)
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    try {
                        loadingStateObserver.onChanged(false)
                        val resbody = response.body()
                        if (resbody != null) {
                            val resString = resbody.string()
                            Log.d("encryptResp", resString)

                            val responseObj = gson!!.fromJson(
                                resString,
                                ShareableLinkResponse::class.java
                            )
                            // The position is copied into the parsed response so the observer can
                            // find which row asked for the link once the asynchronous reply
                            // arrives.
                            responseObj.pos = position
                            mShareAbleLiveData.setValue(responseObj)
                        } else {
                            val resErrorBody = response.errorBody()
                            if (resErrorBody != null) {
                                val resErrorString = resErrorBody.string()
                                Log.d("encryptResper", resErrorString)
                                loadingStateObserver.onChanged(false)
                                val failureResponse =
                                    gson!!.fromJson(resErrorString, FailureResponse::class.java)
                                mShareAbleLiveData.setFailure(failureResponse)
                            }
                        }
                    } catch (e: Exception) {
                        loadingStateObserver.onChanged(false)
                        mShareAbleLiveData.setError(e)
                    }

                }
            })
    }


    /**
     * Adds a bookmark for the given question and posts that same question object to mFaqBookMark;
     * the bookmark calls never touch the loading observer.
     */
    fun addBookmark(value: Questions, position: Int) {
        refreshToken(object : ToggleListener {

            override fun onToggled(toggled: Boolean) {
                if (toggled) {
                    // Only the question id is sent in the request; a null questionId is still
                    // placed in the request and sent.
                    val req = RequestBookmark()
                    req.questionId = value.questionId
                    val call = ApiClient.apiService.addBookmark(req)
                    call?.enqueue(object : Callback<ResponseBody> {
                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            mFaqBookMark.setError(t)
                        }

                        override fun onResponse(
                            call: Call<ResponseBody>,
                            response: Response<ResponseBody>
                        ) {
                            try {
                                val resBody = response.body()

                                // Any non-null body counts as success; its text is logged but
                                // never parsed, so its contents do not affect the outcome.
                                if (resBody != null) {

                                    val resString = resBody.string()
                                    Log.d("encryptResp", resString)
                                    // The caller's Questions instance is changed in place before
                                    // posting, so any list holding that object already shows the
                                    // new state.
                                    value.bookmarked = true
                                    mFaqBookMark.setValue(value)
                                } else {
                                    val resErrorBody = response.errorBody()
                                    if (resErrorBody != null) {
                                        val resErrorString = resErrorBody.string()
                                        Log.d("encryptResper", resErrorString)

                                        val failureResponse =
                                            gson!!.fromJson(resErrorString, FailureResponse::class.java)

                                        mFaqBookMark.setFailure(failureResponse)
                                    }
                                }

                            } catch (e: Exception) {
                                mFaqBookMark.setError(e)
                            }
                        }
                    })
                }
            }
        })
    }

    /**
     * Removes the bookmark for the question, mirroring addBookmark, except that the id travels as
     * a path or query argument.
     */
    fun removeBookmark(value: Questions, position: Int) {
        refreshToken(object : ToggleListener {

            override fun onToggled(toggled: Boolean) {
                if (toggled) {
                    // With a null questionId the let block is skipped, so no request is sent and
                    // nothing is posted to mFaqBookMark.
                    value.questionId?.let {
                        val call = ApiClient.apiService.deleteBookmark(it)
                        call?.enqueue(object : Callback<ResponseBody> {
                            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                                mFaqBookMark.setError(t)
                            }

                            override fun onResponse(
                                call: Call<ResponseBody>,
                                response: Response<ResponseBody>
                            ) {
                                try {
                                    val resBody = response.body()

                                    if (resBody != null) {

                                        val resString = resBody.string()
                                        Log.d("encryptResp", resString)
                                        // Clearing the flag on the shared instance lets the
                                        // observer update that row without reloading the list.
                                        value.bookmarked = false
                                        mFaqBookMark.setValue(value)
                                    } else {
                                        val resErrorBody = response.errorBody()
                                        if (resErrorBody != null) {
                                            val resErrorString = resErrorBody.string()
                                            Log.d("encryptResper", resErrorString)

                                            val failureResponse =
                                                gson!!.fromJson(resErrorString, FailureResponse::class.java)

                                            mFaqBookMark.setFailure(failureResponse)
                                        }
                                    }

                                } catch (e: Exception) {
                                    mFaqBookMark.setError(e)
                                }
                            }
                        })
                    }
                }
            }
        })
    }

    /**
     * Takes effect for the next fetchQuestions run, including one whose refreshToken callback has
     * not fired yet.
     */
    fun setListMode(listMode: Int) {
        this.listMode = listMode
    }

    /**
     * Each setter replaces the shared target outright, and callbacks read the field when they
     * fire, so results of requests already in flight go to the most recently registered holder.
     */
    fun setFaqBookmark(mFaqBookmark: ResultLiveData<Questions>) {
        mFaqBookMark = mFaqBookmark
    }

    fun setListData(listData: ResultLiveData<FaqQuestionResponse>) {
        this.listData = listData
    }

    fun setFaqFilterLiveData(mFaqFilterLiveData: ResultLiveData<CategoryListResponse>) {
        this.mFaqFilterLiveData = mFaqFilterLiveData
    }

    fun setLoadingStateObserver(loadingStateObserver: Observer<Boolean>) {
        this.loadingStateObserver = loadingStateObserver
    }

    /**
     * The observer is replaced only if it is the very instance that is registered, so a screen
     * releasing late cannot remove one that another screen registered after it.
     */
    fun releaseLoadingStateObserver(observer: Observer<Boolean>) {
        // The isInitialized check avoids the exception from reading an unset lateinit, and the
        // no-op observer keeps later callbacks from failing while ignoring their loading changes.
        if (::loadingStateObserver.isInitialized && loadingStateObserver === observer) loadingStateObserver = Observer { }
    }

    fun setShareAbleLiveData(mShareAbleLiveData: ResultLiveData<ShareableLinkResponse>) {
        this.mShareAbleLiveData = mShareAbleLiveData
    }


    /**
     * Reading any of these before its setter has run throws UninitializedPropertyAccessException,
     * which in a callback happens outside the try blocks in onFailure.
     */
    private lateinit var loadingStateObserver: Observer<Boolean>
    private lateinit var listData: ResultLiveData<FaqQuestionResponse>
    private lateinit var mFaqFilterLiveData: ResultLiveData<CategoryListResponse>
    private lateinit var mFaqBookMark: ResultLiveData<Questions>
    private lateinit var mShareAbleLiveData: ResultLiveData<ShareableLinkResponse>
}
