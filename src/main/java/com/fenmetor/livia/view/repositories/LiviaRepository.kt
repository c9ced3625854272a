/*
 * Singleton that sends three kinds of network request: a recommendation's detail, a shareable
 * link, and a like, dislike or report action. It delivers each result, failure body or exception
 * to a ResultLiveData holder that the caller registers through the setters. Each public request
 * wraps its work in a ToggleListener passed to refreshToken, and the call is enqueued only when
 * onToggled receives true. Every enqueue turns the shared loading observer on, and each Retrofit
 * callback turns it off before it handles the outcome. All holders and the observer are lateinit,
 * so their setters must run before any request or callback reads them, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.fenmetor.livia.view.repositories

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Observer
import com.fenmetor.livia.auth.ToggleListener
import com.fenmetor.livia.view.api.ApiClient
import com.fenmetor.livia.view.models.ActionRequest
import com.fenmetor.livia.view.models.CategoryListResponse
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.Questions
import com.fenmetor.livia.view.models.ResultLiveData
import com.fenmetor.livia.view.models.ShareableLinkResponse
import com.fenmetor.livia.view.models.recomendedModels.RecommendationDetailResponse
import com.fenmetor.livia.view.models.recomendedModels.Recommendations
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object LiviaRepository : BaseRepo() {

    /**
     * The callbacks below write to these holders. Each setter replaces the reference, so results
     * that arrive later go to whichever holder was registered last, not to the one that was
     * current when the request started.
     */
    private lateinit var mFaqBookMark: ResultLiveData<Questions>
    private lateinit var listData: ResultLiveData<Recommendations>
    private lateinit var mCallBackHolderForLikeDisLike: ResultLiveData<Recommendations>
    private lateinit var mShareAbleLiveData: ResultLiveData<ShareableLinkResponse>
    /**
     * Shared by every request in flight, so one request finishing turns the indicator off even
     * while another is still pending.
     */
    private lateinit var loadingStateObserver: Observer<Boolean>

    // calling api
    private fun fetchRecommendationDetail(id: Int) {
        // The indicator turns on before enqueue. RecommendationsCallback turns it off again on
        // every exit path, including onFailure.
        loadingStateObserver.onChanged(true)
        val call = ApiClient.apiService.getRecommendationsDetail(id)
        call?.enqueue(RecommendationsCallback())
    }


    class RecommendationDetailAction(private val id: Int) :
        ToggleListener {
        override fun onToggled(value: Boolean) {
            // A false toggle does nothing, so no request is sent and the loading state is left
            // untouched.
            if (value) {
                fetchRecommendationDetail(id)
            }
        }
    }

    //code for create shareable link
    class ShareLinkAction(
        private val id: Int?,
        private val text: String?
    ) :
        ToggleListener {

        override fun onToggled(value: Boolean) {
            if (value) {
                // A null id sends no request and sets no loading state, so the caller's holder
                // receives nothing.
                if (id != null) {
                    loadingStateObserver.onChanged(true)
                    val call =
                        ApiClient.apiServiceForDeepLinking.getSharedAbleLink(3, id, text)
                    call?.enqueue(ShareLinkCallback())
                }
            }
        }

        //call back for share link
        class ShareLinkCallback : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                try {
                    loadingStateObserver.onChanged(false)
                    // Retrofit fills body() for successful status codes and errorBody() for the
                    // rest. Each branch parses its string into a different model and writes to a
                    // different channel of the same holder.
                    if (response.body() != null) {
                        // string() drains the stream, so the text is kept in newRes and used for
                        // both the log and the parse.
                        val newRes = response.body()!!.string()
                        Log.d("encryptResp", newRes)

                        val user = gson!!.fromJson(
                            newRes,
                            ShareableLinkResponse::class.java
                        )

                        mShareAbleLiveData.setValue(user)
                    } else if (response.errorBody() != null) {
                        val newRes = response.errorBody()!!.string()
                        Log.d("encryptResper", newRes)
                        loadingStateObserver.onChanged(false)
                        val user = gson!!.fromJson(
                            newRes,
                            FailureResponse::class.java
                        )
                        mShareAbleLiveData.setFailure(user)
                    }
                } catch (e: Exception) {
                    loadingStateObserver.onChanged(false)
                    mShareAbleLiveData.setError(e)
                }
            }

            /**
             * Reached when no HTTP response arrives at all, such as a network error or a cancelled
             * call.
             */
            override fun onFailure(call: Call<ResponseBody?>, throwable: Throwable) {
                loadingStateObserver.onChanged(false)
                mShareAbleLiveData.setError(throwable)

            }
        }

    }

    fun requestShareLink(id: Int?, text: String?) {
        refreshToken(ShareLinkAction(id, text))
    }

    //action on liked disliked report
    class LikeDislikeAction(
        private val recommendation: Recommendations?,
        private val action: Int,
        private val reasonId: Int,
        private val reasonForReport: String
    ) :
        ToggleListener {
        override fun onToggled(value: Boolean) {
            if (value) {
                loadingStateObserver.onChanged(true)
                val actionRequest = ActionRequest()
                actionRequest.setRecommendationId(recommendation?.getId())
                actionRequest.actionType = action

                // Only action 3 carries a reason type, and it sends the free-text reason only when
                // that text is non-empty. Other actions send just the id and the action type.
                if (action == 3) {
                    actionRequest.reasonType = reasonId
                    if (!TextUtils.isEmpty(reasonForReport)) {
                        actionRequest.setReason(reasonForReport)
                    }
                }
                val call =
                    ApiClient.apiService.addActionOnRecommedation(actionRequest)
                // The callback gets the same Recommendations instance, so it changes the caller's
                // object in place instead of a copy.
                call?.enqueue(LikeDislikeCallback(action, recommendation))
            }
        }

        //call back of like disslike
        class LikeDislikeCallback(
            private val action: Int,
            private val recommendation: Recommendations?
        ) :
            Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                try {
                    loadingStateObserver.onChanged(false)
                    if (response.body() != null) {
                        // The reply body is only logged. The new like or dislike state comes from
                        // the action code, not from anything the server returned.
                        Log.d("encryptResp", response.body()!!.string())


                        // Example for action 1 on a disliked item with likeCount 5 and
                        // dislikeCount 2: disliked becomes false, dislikeCount 1, liked true,
                        // likeCount 6. A second action 1 then takes liked back to false and
                        // likeCount to 5. A null count stays null because of ?.minus and ?.plus,
                        // and any action other than 1 or 2 only marks the item reported.
                        when (action) {
                            1 -> if (recommendation?.getLiked() == true) {
                                recommendation!!.setLiked(false)
                                recommendation!!.likeCount = recommendation!!.likeCount?.minus(1)
                            } else {
                                if (recommendation?.getDisliked() == true) {
                                    recommendation!!.setDisliked(false)
                                    recommendation!!.dislikeCount = recommendation!!.dislikeCount?.minus(1)
                                }
                                recommendation?.setLiked(true)
                                recommendation?.likeCount = recommendation?.likeCount?.plus(1)
                            }
                            2 -> if (recommendation?.getDisliked() == true) {
                                recommendation?.setDisliked(false)
                                recommendation?.dislikeCount = recommendation!!.dislikeCount?.minus(1)
                            } else {
                                if (recommendation?.getLiked() == true) {
                                    recommendation?.setLiked(false)
                                    recommendation?.likeCount = recommendation!!.likeCount?.minus(1)
                                }
                                recommendation?.setDisliked(true)
                                recommendation?.dislikeCount = recommendation?.dislikeCount?.plus(1)
                            }
                            else -> recommendation?.setReported(true)
                        }
                        // The same instance that was changed above is published, so observers and
                        // the caller both see the updated flags and counts.
                        mCallBackHolderForLikeDisLike.setValue(recommendation)

                    } else if (response.errorBody() != null) {
                        val newRes = response.errorBody()!!.string()
                        Log.d("encryptResper", newRes)
                        val user = gson!!.fromJson(
                            newRes,
                            FailureResponse::class.java
                        )
                        mFaqBookMark.setFailure(user)
                    }
                } catch (e: Exception) {
                    loadingStateObserver.onChanged(false)
                    mFaqBookMark.setError(e)

                }

            }

            override fun onFailure(call: Call<ResponseBody?>, throwable: Throwable) {
                loadingStateObserver.onChanged(false)
                mFaqBookMark.setError(throwable)
            }

        }
    }


    //callback for api request
    class RecommendationsCallback : Callback<ResponseBody?> {
        override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
            try {
                loadingStateObserver.onChanged(false)
                if (response.body() != null) {
                    val newRes = response.body()!!.string()
                    Log.d("encryptResp", newRes)
                    val offers = gson!!.fromJson(
                        newRes,
                        RecommendationDetailResponse::class.java
                    )


                    // Only the data part of the detail response reaches the list holder. If offers
                    // is null, the exception is caught below and reported through setError.
                    listData.setValue(offers.data)

                } else if (response.errorBody() != null) {
                    val newRes = response.errorBody()!!.string()
                    Log.d("encryptResper", newRes)
                    loadingStateObserver.onChanged(false)

                    val user = gson!!.fromJson(
                        newRes,
                        FailureResponse::class.java
                    )
                    listData.setFailure(user)
                }
            } catch (e: Exception) {
                loadingStateObserver.onChanged(false)

                listData.setError(e)

            }
        }

        /**
         * Network-level failures skip parsing and pass the throwable through unchanged.
         */
        override fun onFailure(call: Call<ResponseBody?>, throwable: Throwable) {
            loadingStateObserver.onChanged(false)
            listData.setError(throwable)

        }
    }

    /**
     * The detail fetch runs only after refreshToken toggles RecommendationDetailAction with true.
     */
    fun requestRecommendationDetail(id: Int) {
        refreshToken(RecommendationDetailAction(id))

    }

    /**
     * action selects the branch in LikeDislikeCallback, and reasonId and reasonForReport are used
     * only when action is 3.
     */
    fun sendRecommendationAction(
        recommendation: Recommendations?,
        action: Int,
        reasonId: Int,
        reasonForReport: String
    ) {
        refreshToken(
            LikeDislikeAction(
                recommendation,
                action,
                reasonId,
                reasonForReport
            )
        )
    }

    /**
     * LikeDislikeCallback writes its failures and errors to this holder.
     */
    fun setFaqBookmark(mFaqBookmark: ResultLiveData<Questions>) {
        mFaqBookMark = mFaqBookmark
    }

    /**
     * Receives detail results from RecommendationsCallback.
     */
    fun setListData(listData: ResultLiveData<Recommendations>) {
        this.listData = listData
    }

    /**
     * Receives the updated recommendation after a successful like, dislike or report call.
     */
    fun setCallBackHolderForLikeDisLike(mCallBackHolderForLikeDisLike: ResultLiveData<Recommendations>) {
        this.mCallBackHolderForLikeDisLike = mCallBackHolderForLikeDisLike
    }

    /**
     * Must be called before any request, because every request path calls onChanged on this
     * observer without checking it.
     */
    fun setLoadingStateObserver(loadingStateObserver: Observer<Boolean>) {
        this.loadingStateObserver = loadingStateObserver
    }

    fun releaseLoadingStateObserver(observer: Observer<Boolean>) {
        // The no-op replacement is installed only when the caller's own observer is the current
        // one, so a newer registration is kept. Callbacks that finish later then reach the empty
        // observer instead of the released one.
        if (::loadingStateObserver.isInitialized && loadingStateObserver === observer) loadingStateObserver = Observer { }
    }

    /**
     * Receives parsed ShareableLinkResponse values, failures and errors from ShareLinkCallback.
     */
    fun setShareAbleLiveData(mShareAbleLiveData: ResultLiveData<ShareableLinkResponse>) {
        this.mShareAbleLiveData = mShareAbleLiveData
    }

    // the filter data is accepted but not stored
    fun setFaqFilterLiveData(mFaqFilterLiveData: ResultLiveData<CategoryListResponse>) {
    }

}
