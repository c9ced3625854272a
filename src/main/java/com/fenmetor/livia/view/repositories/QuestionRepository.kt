/*
 * Singleton repository that sends FAQ question requests through ApiClient and reports the results
 * into LiveData holders that the screen hands in. It covers the paged list of all or bookmarked
 * questions, a share link for one question, and adding or removing a bookmark. Every public call
 * first goes through refreshToken and does its work only when the listener is told true. Each
 * request raises the shared loading observer, and each callback lowers it again. The callback then
 * parses the raw body string with gson and pushes a value, a FailureResponse or a Throwable into
 * the matching holder. The setters must run before any request, since the holders and the observer
 * are lateinit and shared by every caller of the object.
 */
package com.fenmetor.livia.view.repositories

import android.util.Log
import androidx.lifecycle.Observer
import com.fenmetor.livia.Defaults
import com.fenmetor.livia.auth.ToggleListener
import com.fenmetor.livia.storage.UserCityStorage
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
 * Being an object, it keeps one set of holders and one list type for the whole process, so results
 * go to whichever screen called the setters last.
 */
object QuestionRepository : BaseRepo() {

    /**
     * Receives pages from both the all-questions and the bookmarked endpoint; which one is used
     * depends only on listType when the fetch runs.
     */
    private lateinit var listData: ResultLiveData<FaqQuestionResponse>

    // 1 loads all questions, any other value the bookmarked ones
    private var listType: Int = 1

    /**
     * Told true when a request starts and false on each callback path; releaseLoadingStateObserver
     * may swap it for a no-op so late callbacks reach no one.
     */
    private lateinit var loadingStateObserver: Observer<Boolean>

    /**
     * Shared by addBookmark and deleteBookmark; it receives the same Questions instance that was
     * passed in, with its bookmarked flag changed.
     */
    private lateinit var mFaqBookMark: ResultLiveData<Questions>

    /**
     * Receives share link results, each tagged with the list position that asked for it.
     */
    private lateinit var mShareAbleLiveData: ResultLiveData<ShareableLinkResponse>

    /**
     * Builds at most one key/value filter pair, then requests the page from the endpoint chosen by
     * listType. It runs only from queryQuestions, after refreshToken has called back with true.
     */
    private fun fetchQuestions(
        pageNumber: Int,
        size: String,
        filters: SelectedFilters
    ) {
        // Raised before the filter is built and lowered again in each callback below.
        loadingStateObserver.onChanged(true)
        // myQuestion takes priority: when it is true, the selected categories are ignored.
        var selectionString: String? = null
        // Null here always goes with a null selectionString, so the pair is sent whole or not at
        // all.
        val arrayFilterKey: String?
        if (filters.myQuestion == true) {
            // With no stored user neither the key nor the value is sent.
            val patientId = UserCityStorage.instance.getUser()?.id()
            // Role value 4 sends the id under PatientId; any other role sends it under DoctorId.
            arrayFilterKey = if (patientId == null) null else if (Defaults.USER_ROLE == 4) "PatientId" else "DoctorId"
            selectionString = patientId?.toString()
        } else if (filters.categories.size > 0) {
            // "All" with no categories to list sends no filter, as the pair needs a value.
            arrayFilterKey = "CategoryId"
            // Joined by hand, for example category ids 3 and 7 build "3,7," and removeSuffix trims
            // that to "3,7".
            var patientIds = ""
            for (patient in filters.categories) {
                patientIds += patient.categoryId.toString() + ","
            }
            selectionString = patientIds.removeSuffix(",")
        } else {
            arrayFilterKey = null
        }

        // listType picks only the endpoint; both branches send the same filter pair and treat the
        // reply the same way.
        if (listType == 1) {
            // The safe call skips enqueueing when the service gives back a null Call.
            ApiClient.apiService.getQuestionList(pageNumber, size, arrayFilterKey, selectionString)?.enqueue(
                object : Callback<ResponseBody> {
                    override fun onFailure(
                        call: Call<ResponseBody?>,
                        t: Throwable
                    ) {
                        loadingStateObserver.onChanged(false)
                        // A transport failure goes to listData as a Throwable, kept apart from
                        // server FailureResponse posts.
                        listData.postError(t)
                    }

                    override fun onResponse(
                        call: Call<ResponseBody?>,
                        response: Response<ResponseBody?>
                    ) {
                        try {
                            // Lowered first so every outcome below, including a thrown parse
                            // error, leaves the indicator off.
                            loadingStateObserver.onChanged(false)
                            // Retrofit fills body only for a successful status and errorBody
                            // otherwise. If both are null, nothing is posted and only the
                            // indicator is cleared.
                            if (response.body() != null) {
                                // string() consumes the stream once, so the text is kept in a
                                // local to be both logged and parsed.
                                val decryptedData = response.body()!!.string()
                                Log.d("encryptResp", decryptedData)
                                val result = gson!!.fromJson(decryptedData, FaqQuestionResponse::class.java)
                                // Success is assigned directly, while the failure paths go through
                                // postFailure and postError.
                                listData.value = result
                            } else if (response.errorBody() != null) {
                                val decryptedData = response.errorBody()!!.string()
                                Log.d("encryptResper", decryptedData)
                                loadingStateObserver.onChanged(false)
                                val mOrder = gson!!.fromJson(
                                    decryptedData,
                                    FailureResponse::class.java
                                )
                                // A non-successful reply is parsed as FailureResponse rather than
                                // reported as a thrown error.
                                listData.postFailure(mOrder)
                            }
                        } catch (e:Exception) {
                            // Catches an IOException from string() and any gson parse error, for
                            // example an error body that is not JSON, and reports it through
                            // postError.
                            loadingStateObserver.onChanged(false)
                            listData.postError(e)
                        }
                    }
                })
        } else {
            // Same handling as the branch above, against the bookmarked endpoint.
            ApiClient.apiService.getBookMarkedQuestionList(pageNumber, size, arrayFilterKey, selectionString)
                    ?.enqueue(object : Callback<ResponseBody> {
                        override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                            loadingStateObserver.onChanged(false)
                            listData.postError(t)
                        }

                        override fun onResponse(
                            call: Call<ResponseBody?>,
                            response: Response<ResponseBody?>
                        ) {
                            try {
                                loadingStateObserver.onChanged(false)
                                if (response.body() != null) {
                                    val decryptedData = response.body()!!.string()
                                    Log.d("encryptResp", decryptedData)
                                    val result = gson!!
                                        .fromJson(decryptedData, FaqQuestionResponse::class.java)
                                    listData.value = result
                                } else if (response.errorBody() != null) {
                                    val decryptedData = response.errorBody()!!.string()
                                    Log.d("encryptResper", decryptedData)
                                    loadingStateObserver.onChanged(false)
                                    val mOrder = gson!!
                                        .fromJson(decryptedData, FailureResponse::class.java)
                                    listData.postFailure(mOrder)
                                }
                            } catch (e: Exception) {
                                loadingStateObserver.onChanged(false)
                                listData.postError(e)
                            }
                        }
                    })
        }
    }

    /**
     * Entry point for list loads. If refreshToken calls back with false, nothing is fetched, the
     * indicator is not raised and no holder is updated.
     */
    fun queryQuestions(
        pageNumber: Int,
        limit: String,
        objectOfFilter: SelectedFilters
    ) {
        // The arguments are captured and used only when the listener fires.
        refreshToken (object : ToggleListener {
            override fun onToggled(isOn: Boolean) {
                if (isOn) fetchQuestions(pageNumber, limit, objectOfFilter)
            }
        })
    }


    /**
     * Asks the deep-linking service for a link to one question. A null questionId does nothing at
     * all, not even raise the indicator.
     */
    fun shareQuestion(questionId: Int?, position: Int) {
        refreshToken(object : ToggleListener{
            override fun onToggled(isOn: Boolean) {
                if (isOn) {
                    if (questionId != null) {
                        loadingStateObserver.onChanged(true)
                        ApiClient.apiServiceForDeepLinking.getSharedAbleLink(2, questionId, null)?.enqueue(
                            object : Callback<ResponseBody?> {
                                override fun onFailure(
                                    call: Call<ResponseBody?>,
                                    t: Throwable
                                ) {
                                    loadingStateObserver.onChanged(false)
                                    mShareAbleLiveData.postError(t)
                                }

                                override fun onResponse(
                                    call: Call<ResponseBody?>,
                                    response: Response<ResponseBody?>
                                ) {
                                    try {
                                        loadingStateObserver.onChanged(false)
                                        if (response.body() != null) {
                                            val decryptedData = response.body()!!.string()
                                            Log.d("encryptResp", decryptedData)
                                            val result = gson!!
                                                .fromJson(decryptedData, ShareableLinkResponse::class.java)
                                            // The caller's position is copied onto the response so
                                            // the observer knows which row asked; sharing the item
                                            // at position 5 yields a result with pos 5.
                                            result.pos = position
                                            mShareAbleLiveData.value = result
                                        } else if (response.errorBody() != null) {
                                            val decryptedData = response.errorBody()!!.string()
                                            Log.d("encryptResper", decryptedData)
                                            loadingStateObserver.onChanged(false)
                                            val mOrder = gson!!
                                                .fromJson(decryptedData, FailureResponse::class.java)
                                            mShareAbleLiveData.postFailure(mOrder)
                                        }
                                    } catch (e: Exception) {
                                        loadingStateObserver.onChanged(false)
                                        mShareAbleLiveData.postError(e)
                                    }
                                }
                            })
                    }
                }
            }

        })
    }

    /**
     * Sends the question id wrapped in a RequestBookmark. On a body reply, the same Questions
     * object is marked and pushed, so any list holding that instance sees the change.
     */
    fun addBookmark(value: Questions, position: Int) {
        refreshToken(object : ToggleListener{
            override fun onToggled(isOn: Boolean) {
                if (isOn) {
                    loadingStateObserver.onChanged(true)
                    val request: RequestBookmark = RequestBookmark()
                    request.questionId = value.questionId
                    ApiClient.apiService.addBookmark(request)?.enqueue(
                        object : Callback<ResponseBody?> {
                            override fun onFailure(
                                call: Call<ResponseBody?>,
                                t: Throwable
                            ) {
                                loadingStateObserver.onChanged(false)
                                mFaqBookMark.postError(t)
                            }

                            override fun onResponse(
                                call: Call<ResponseBody?>,
                                response: Response<ResponseBody?>
                            ) {
                                try {
                                    loadingStateObserver.onChanged(false)
                                    if (response.body() != null) {
                                        val decryptedData = response.body()!!.string()
                                        Log.d("encryptResp", decryptedData)
                                        // The flag changes only after a body arrives; a failure or
                                        // thrown error leaves it as it was.
                                        value.bookmarked = true
                                        mFaqBookMark.value = value
                                    } else if (response.errorBody() != null) {
                                        val decryptedData = response.errorBody()!!.string()
                                        Log.d("encryptResper", decryptedData)
                                        val mOrder = gson!!
                                            .fromJson(decryptedData, FailureResponse::class.java)
                                        // Only the failure is posted here; the passed Questions
                                        // keeps its old flag.
                                        mFaqBookMark.postFailure(mOrder)
                                    }
                                } catch (e: Exception) {
                                    loadingStateObserver.onChanged(false)
                                    mFaqBookMark.postError(e)
                                }
                            }
                        })
                }

            }

        })
    }

    /**
     * Deletes by question id and reports into the same holder as addBookmark, so observers tell
     * the two apart by the bookmarked flag.
     */
    fun deleteBookmark(value: Questions, position: Int) {
        refreshToken(object : ToggleListener{
            override fun onToggled(isOn: Boolean) {
                if (isOn) {
                    loadingStateObserver.onChanged(true)
                    // If the id is null, or the service returns no Call, the safe-call chain
                    // yields null and the trailing elvis branch lowers the indicator raised just
                    // above.
                    value.questionId?.let {
                        ApiClient.apiService.deleteBookmark(it)?.enqueue(
                            object : Callback<ResponseBody?> {
                                override fun onFailure(
                                    call: Call<ResponseBody?>,
                                    t: Throwable
                                ) {
                                    loadingStateObserver.onChanged(false)
                                    mFaqBookMark.postError(t)
                                }

                                override fun onResponse(
                                    call: Call<ResponseBody?>,
                                    response: Response<ResponseBody?>
                                ) {
                                    try {
                                        loadingStateObserver.onChanged(false)
                                        if (response.body() != null) {
                                            val decryptedData = response.body()!!.string()
                                            Log.d("encryptResp", decryptedData)
                                            // This mirrors addBookmark: the flag is cleared
                                            // only once the server returns a body.
                                            value.bookmarked = false
                                            mFaqBookMark.value = value
                                        } else if (response.errorBody() != null) {
                                            val decryptedData = response.errorBody()!!.string()
                                            Log.d("encryptResper", decryptedData)
                                            val mOrder = gson!!
                                                .fromJson(decryptedData, FailureResponse::class.java)
                                            mFaqBookMark.postFailure(mOrder)
                                        }
                                    } catch (e: Exception) {
                                        loadingStateObserver.onChanged(false)
                                        mFaqBookMark.postError(e)
                                    }
                                }
                            })
                    } ?: loadingStateObserver.onChanged(false)
                }

            }

        })

    }

    /**
     * Must run before a bookmark callback fires, since mFaqBookMark is lateinit and would throw if
     * unset.
     */
    fun setFaqBookmark(mFaqBookmark: ResultLiveData<Questions>) {
        mFaqBookMark = mFaqBookmark
    }

    /**
     * Replaces the target for all later list results, including callbacks for requests already in
     * flight.
     */
    fun setListData(listData: ResultLiveData<FaqQuestionResponse>) {
        this.listData = listData
    }

    fun setFaqFilterLiveData(mFaqFilterLiveData: ResultLiveData<CategoryListResponse>) {
    }

    /**
     * The single observer for every request type. Setting a new one drops the previous one without
     * notice.
     */
    fun setLoadingStateObserver(loadingStateObserver: Observer<Boolean>) {
        this.loadingStateObserver = loadingStateObserver
    }

    fun releaseLoadingStateObserver(observer: Observer<Boolean>) {
        // Resets only if the given observer is still the current one, so releasing an old screen
        // after a new one registered keeps the new observer; isInitialized guards a release that
        // comes before any set.
        if (::loadingStateObserver.isInitialized && loadingStateObserver === observer) loadingStateObserver = Observer { }
    }

    /**
     * Must be set before shareQuestion gets a reply, as the callbacks write to it unchecked.
     */
    fun setShareAbleLiveData(mShareAbleLiveData: ResultLiveData<ShareableLinkResponse>) {
        this.mShareAbleLiveData = mShareAbleLiveData
    }

    /**
     * Read inside fetchQuestions after refreshToken calls back, not at the moment queryQuestions
     * is called.
     */
    fun setListType(listType: Int) {
        this.listType = listType
    }
}
