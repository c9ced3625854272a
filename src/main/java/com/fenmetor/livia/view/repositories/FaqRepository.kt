/*
 * Runs the FAQ network actions (adding an answer, loading a question's detail, getting a shareable
 * link, adding or removing a bookmark, and like, dislike or report on an answer) and delivers
 * their results to holders and an observer that callers register beforehand. Each public action
 * first calls refreshToken from the base repository and sends its request only when the callback
 * reports true. When a request starts it sets the loading observer to true, and every outcome
 * clears it. A parsed or updated model is posted to the matching holder, an error body is parsed
 * into a FailureResponse and passed to setFailure, and a transport failure or thrown exception
 * goes to setError. Because the object is a singleton, every holder is shared state that the most
 * recent setter call replaces.
 */
package com.fenmetor.livia.view.repositories

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Observer
import com.fenmetor.livia.auth.ToggleListener
import com.fenmetor.livia.view.api.ApiClient
import com.fenmetor.livia.view.models.ActionRequest
import com.fenmetor.livia.view.models.AddAnswerRequest
import com.fenmetor.livia.view.models.AnswerAddedResponse
import com.fenmetor.livia.view.models.Answers
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.ListResponse
import com.fenmetor.livia.view.models.Questions
import com.fenmetor.livia.view.models.ResultLiveData
import com.fenmetor.livia.view.models.ShareableLinkResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.RequestBookmark

/**
 * The setters must run before any action that uses their holder, because reading a lateinit
 * property that was never set throws UninitializedPropertyAccessException. The loading observer is
 * used by every action, so it must be set before any of them.
 */
object FaqRepository : BaseRepo() {

    /**
     * Receives both the question-detail result and its failures.
     */
    private lateinit var listData: ResultLiveData<ListResponse>
    /**
     * Shared by submitAnswer, addBookmark and removeBookmark, so an observer of this holder sees
     * results from all three and must tell them apart by the Questions fields they change.
     */
    private lateinit var mFaqBookMark: ResultLiveData<Questions>
    /**
     * Receives the Answers object after sendActionOnAnswer has updated it in place.
     */
    private lateinit var mCallBackHolderForLikeDisLike: ResultLiveData<Answers>
    /**
     * Gets true when a request is enqueued and false on every outcome, including an error body, a
     * thrown exception or a missing id.
     */
    private lateinit var loadingStateObserver: Observer<Boolean>
    /**
     * Receives the parsed link from fetchSharedLink.
     */
    private lateinit var mShareAbleLiveData: ResultLiveData<ShareableLinkResponse>

    fun setFaqBookmarkData(mFaqBookmark: ResultLiveData<Questions>) {
        mFaqBookMark = mFaqBookmark
    }

    fun setListData(listData: ResultLiveData<ListResponse>) {
        this.listData = listData
    }

    fun setLikeDislikeCallbackHolder(mCallBackHolderForLikeDisLike: ResultLiveData<Answers>) {
        this.mCallBackHolderForLikeDisLike = mCallBackHolderForLikeDisLike
    }

    /**
     * A later call replaces the earlier observer, so only the most recently registered observer
     * gets loading updates.
     */
    fun setLoadingStateObserver(loadingStateObserver: Observer<Boolean>) {
        this.loadingStateObserver = loadingStateObserver
    }

    /**
     * Swaps in a no-op observer only when the caller still owns the current one, so a screen
     * releasing late cannot remove an observer that another screen registered since. Callbacks
     * still in flight then notify the no-op observer and do not throw on an uninitialized
     * property. If the property was never set, nothing happens.
     */
    fun releaseLoadingStateObserver(observer: Observer<Boolean>) {
        if (::loadingStateObserver.isInitialized && loadingStateObserver === observer) loadingStateObserver = Observer { }
    }

    fun setShareAbleLiveData(mShareAbleLiveData: ResultLiveData<ShareableLinkResponse>) {
        this.mShareAbleLiveData = mShareAbleLiveData
    }


    /**
     * Nothing is sent and no holder is notified when the token refresh reports false.
     */
    fun submitAnswer(question: Questions, text: String?, position: Int) {
        refreshToken(object : ToggleListener {
            override fun onToggled(isTokenRefreshed: Boolean) {
                if (isTokenRefreshed) {
                    sendAnswer(question, text, position)
                }
            }

        })

    }

    /**
     * Position is not sent to the server. It is stored on the question only after success, so the
     * observer can tell which list row to update.
     */
    private fun sendAnswer(question: Questions, text: String?, position: Int) {
        loadingStateObserver.onChanged(true)
        val request = AddAnswerRequest()
        request.questionId = question.questionId
        request.text = text
        val call = ApiClient.apiService.addAnswer(request)
        call?.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                loadingStateObserver.onChanged(false)
                mFaqBookMark.setError(t)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                try {
                    loadingStateObserver.onChanged(false)
                    // A non-success response has a null body and a non-null error body. If both
                    // are null, only the loading flag is cleared and the holder receives nothing.
                    if (response?.body() != null) {
                        // ResponseBody.string() reads and closes the stream, so the body can be
                        // read only once. That is why the same string is reused for logging and
                        // parsing.
                        val encryptResp = response.body()!!.string()
                        Log.d("encryptResp", encryptResp)
                        val resp =
                            gson!!.fromJson<AnswerAddedResponse>(
                                encryptResp,
                                AnswerAddedResponse::class.java
                            )
                        // The caller's Questions object is changed in place and posted again, so
                        // every reference to it sees the new state.
                        question.answerAdded = true
                        question.position = position
                        // A null count stays null. Otherwise the count goes up by one, for example
                        // 4 becomes 5.
                        question.answerCount = question.answerCount?.plus(1)
                        // The new answer is appended only when the response carries data. The
                        // count is still incremented when it does not.
                        resp.data?.let {
                            question.answers.add(it)
                        }
                        mFaqBookMark.postValue(question)
                    } else {
                        if (response?.errorBody() != null) {
                            val encryptResper = response.errorBody()!!.string()
                            Log.d("encryptResper", encryptResper)
                            val mOrder = gson!!.fromJson(
                                encryptResper,
                                FailureResponse::class.java
                            )
                            mFaqBookMark.setFailure(mOrder)
                        }
                    }

                } catch (e: Exception) {
                    loadingStateObserver.onChanged(false)
                    mFaqBookMark.setError(e)
                }
            }
        })
    }

    fun fetchQuestionDetail(questionId: Int?) {
        refreshToken(object : ToggleListener {
            override fun onToggled(isTokenRefreshed: Boolean) {
                if (isTokenRefreshed) {
                    loadQuestionDetail(questionId)
                }
            }

        })
    }

    /**
     * Failures and errors for this request go to the list holder, so its observer must handle
     * detail errors as well.
     */
    private fun loadQuestionDetail(questionId: Int?) {
        loadingStateObserver.onChanged(true)
        // A null questionId produces no call. The loading flag then goes from true straight back
        // to false, and no holder is notified.
        val call = questionId?.let {
            ApiClient.apiService.getQuestionDetail(it)
        }
        if (call == null) {
            loadingStateObserver.onChanged(false)
        }
        call?.enqueue(object : Callback<ResponseBody> {

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                loadingStateObserver.onChanged(false)
                listData.setError(t)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                try {
                    loadingStateObserver.onChanged(false)
                    if (response?.body() != null) {
                        val encryptResp = response.body()!!.string()
                        Log.d("encryptResp", encryptResp)
                        val resp =
                            gson!!.fromJson(encryptResp, ListResponse::class.java)
                        // The detail result goes to the list holder.
                        listData.postValue(resp)
                    } else {
                        if (response?.errorBody() != null) {
                            val encryptResper = response.errorBody()!!.string()
                            Log.d("encryptResper", encryptResper)
                            loadingStateObserver.onChanged(false)
                            val mOrder = gson!!.fromJson(
                                encryptResper,
                                FailureResponse::class.java
                            )
                            listData.setFailure(mOrder)
                        }
                    }

                } catch (e: Exception) {
                    loadingStateObserver.onChanged(false)
                    listData.setError(e)
                }
            }

        })
    }

    /**
     * A null questionId skips the request entirely, and the loading flag is never raised. The raw
     * type is sent along with the number that resolveType derives from it.
     */
    fun fetchSharedLink(questionId: Int?,type: String?){
        refreshToken(object : ToggleListener {
            override fun onToggled(isTokenRefreshed: Boolean) {
                if (isTokenRefreshed) {
                    if (questionId!=null){
                        loadingStateObserver.onChanged(true)
                        // Uses the separate deep-linking service instead of apiService.
                        val call = ApiClient.apiServiceForDeepLinking.getSharedAbleLink(
                            resolveType(type), questionId!!,type)
                        // The call itself can be null. In that case nothing is enqueued and the
                        // loading flag set above stays true.
                        call?.enqueue(object : Callback<ResponseBody> {
                            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                                loadingStateObserver.onChanged(false)
                                mShareAbleLiveData.setError(t)
                            }

                            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                                try {
                                    loadingStateObserver.onChanged(false)
                                    if (response?.body()!=null){
                                        val encryptResp = response.body()!!.string()
                                        Log.d("encryptResp", encryptResp)
                                        val resp =
                                            gson!!.fromJson(encryptResp, ShareableLinkResponse::class.java)
                                        mShareAbleLiveData.postValue(resp)
                                    }else{
                                        if (response?.errorBody() != null) {
                                            val encryptResper = response.errorBody()!!.string()
                                            Log.d("encryptResper", encryptResper)
                                            loadingStateObserver.onChanged(false)
                                            val mOrder = gson!!.fromJson(
                                                encryptResper,
                                                FailureResponse::class.java
                                            )
                                            mShareAbleLiveData.setFailure(mOrder)
                                        }
                                    }
                                }
                                catch (e: Exception){
                                    loadingStateObserver.onChanged(false)
                                    mShareAbleLiveData.setError(e)
                                }
                            }

                        })
                    }

                }
            }

        })

    }


    /**
     * Null and empty strings both map to 2, because TextUtils.isEmpty treats them the same. Any
     * other string, for example "x", maps to 4.
     */
    private fun resolveType(type: String?): Int {
        if(TextUtils.isEmpty(type)){
            return 2
        }else{
            return 4
        }
        }

    /**
     * Success is taken from the body being present. The body is read and logged but not parsed,
     * and bookmarked is set to true locally.
     */
    fun addBookmark(value: Questions) {
        refreshToken(object : ToggleListener {
            override fun onToggled(isTokenRefreshed: Boolean) {
                if (isTokenRefreshed) {
                    loadingStateObserver.onChanged(true)
                    // Only the question id is set on the request.
                    val request = RequestBookmark()
                    request.questionId = value.questionId
                    val call = ApiClient.apiService.addBookmark(request)
                    call?.enqueue(object : Callback<ResponseBody> {
                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            loadingStateObserver.onChanged(false)
                            mFaqBookMark.setError(t)
                        }

                        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                            try {
                                loadingStateObserver.onChanged(false)
                                if (response?.body() != null) {
                                    val encryptResp = response.body()!!.string()
                                    Log.d("encryptResp", encryptResp)
                                    // The caller's object is updated in place and then posted to
                                    // the shared bookmark holder.
                                    value.bookmarked = true
                                    mFaqBookMark.postValue(value)
                                } else {
                                    if (response?.errorBody() != null) {
                                        val encryptResper = response.errorBody()!!.string()
                                        Log.d("encryptResper", encryptResper)
                                        val mOrder = gson!!.fromJson(
                                            encryptResper,
                                            FailureResponse::class.java
                                        )
                                        mFaqBookMark.setFailure(mOrder)
                                    }
                                }

                            } catch (e: Exception) {
                                loadingStateObserver.onChanged(false)
                                mFaqBookMark.setError(e)
                            }
                        }

                    })


                }
            }

        })


    }

    /**
     * The id goes in the delete call itself rather than in a request object. It is converted to
     * Int first, and a null id means no call is made.
     */
    fun removeBookmark(value: Questions) {
        refreshToken(object : ToggleListener {
            override fun onToggled(isTokenRefreshed: Boolean) {
                if (isTokenRefreshed) {
                    loadingStateObserver.onChanged(true)

                    val call =
                        value.questionId?.toInt()?.let {
                            ApiClient.apiService
                                .deleteBookmark(it)
                        }
                    // Clears the loading flag that was set just above when there is no id, because
                    // no callback will run to clear it.
                    if (call == null) {
                        loadingStateObserver.onChanged(false)
                    }
                    call?.enqueue(object : Callback<ResponseBody> {
                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            loadingStateObserver.onChanged(false)
                            mFaqBookMark.setError(t)
                        }

                        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                            try {
                                loadingStateObserver.onChanged(false)
                                if (response?.body() != null) {
                                    val encryptResp = response.body()!!.string()
                                    Log.d("encryptResp", encryptResp)
                                    // As in addBookmark, the flag is changed only after a body
                                    // arrives. An error body leaves the local state unchanged.
                                    value.bookmarked = false
                                    mFaqBookMark.postValue(value)
                                } else {
                                    if (response?.errorBody() != null) {
                                        val encryptResper = response.errorBody()!!.string()
                                        Log.d("encryptResper", encryptResper)
                                        val mOrder = gson!!.fromJson(
                                            encryptResper,
                                            FailureResponse::class.java
                                        )
                                        mFaqBookMark.setFailure(mOrder)
                                    }
                                }

                            } catch (e: Exception) {
                                loadingStateObserver.onChanged(false)
                                mFaqBookMark.setError(e)
                            }
                        }

                    })


                }
            }

        })

    }

    /**
     * The action code decides both the request fields and the local update made after success.
     * Only action 3 carries a reason, and on a success response any code other than 1 or 2 marks
     * the answer as reported. A null answer still sends a request with a null answerId, and null
     * is then posted to the holder.
     */
    fun sendActionOnAnswer(
        answer: Answers?,
        action: Int,
        reasonType: Int,
        reasonForReport: String
    ) {
        refreshToken(object : ToggleListener {
            override fun onToggled(isTokenRefreshed: Boolean) {
                if (isTokenRefreshed) {
                    loadingStateObserver.onChanged(true)

                    val request = ActionRequest()
                    request.answerId = answer?.id
                    request.actionType = action
                    // For a report, reasonType is always sent. The free-text reason is sent only
                    // when it is not empty.
                    if (action == 3) {
                        request.reasonType = reasonType
                        if (!TextUtils.isEmpty(reasonForReport)) {
                            request.reason = reasonForReport
                        }
                    }

                    val call = ApiClient.apiService.addActionOnAnswer(request)
                    call?.enqueue(object : Callback<ResponseBody> {
                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            loadingStateObserver.onChanged(false)
                            mCallBackHolderForLikeDisLike.setError(t)
                        }

                        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                            try {
                                loadingStateObserver.onChanged(false)
                                if (response?.body() != null) {
                                    val encryptResp = response.body()!!.string()
                                    Log.d("encryptResp", encryptResp)
                                    // Counts change only after the server accepts the action, and
                                    // a null count stays null.
                                    if (action == 1) {//like
                                        if (answer?.liked == true) {
                                            answer.liked = false
                                            answer.likeCount = answer.likeCount?.minus(1)
                                        } else {
                                            if (answer?.disliked == true) {
                                                answer.disliked = false
                                                answer.dislikeCount =
                                                    answer.dislikeCount?.minus(1)
                                            }
                                            answer?.liked = true
                                            answer?.likeCount = answer?.likeCount?.plus(1)
                                        }
                                    } else if (action == 2) {//dislike
                                        // This branch mirrors the like case: a second dislike
                                        // removes it, and disliking a liked answer removes the
                                        // like first.
                                        if (answer?.disliked == true) {
                                            answer.disliked = false
                                            answer.dislikeCount =
                                                answer.dislikeCount?.minus(1)
                                        } else {
                                            if (answer?.liked == true) {
                                                answer.liked = false
                                                answer.likeCount = answer.likeCount?.minus(1)
                                            }
                                            answer?.disliked = true
                                            answer?.dislikeCount = answer?.dislikeCount?.plus(1)
                                        }
                                    } else {//report
                                        answer?.reported = true
                                    }
                                    // The same Answers instance that the caller passed in is
                                    // posted, so the list showing it already holds the new counts.
                                    mCallBackHolderForLikeDisLike.postValue(answer)
                                } else {
                                    if (response?.errorBody() != null) {
                                        val encryptResper = response.errorBody()!!.string()
                                        Log.d("encryptResper", encryptResper)
                                        val mOrder = gson!!.fromJson(
                                            encryptResper,
                                            FailureResponse::class.java
                                        )
                                        // On an error body the answer's flags and counts are left
                                        // exactly as they were before the action.
                                        mCallBackHolderForLikeDisLike.setFailure(mOrder)
                                    }
                                }

                            } catch (e: Exception) {
                                loadingStateObserver.onChanged(false)
                                mCallBackHolderForLikeDisLike.setError(e)
                            }
                        }

                    })


                }
            }

        })
    }


}
