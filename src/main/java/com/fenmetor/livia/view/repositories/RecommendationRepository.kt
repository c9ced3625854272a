/*
 * Sends recommendation detail, share-link and like/dislike/report requests through ApiClient, but
 * each request starts only after refreshToken reports true to a ToggleListener. Results go into
 * ResultLiveData holders and a loading Observer that callers install with the setters. These
 * holders are lateinit and shared by every request, so they must be set before a request or its
 * callback touches them. Otherwise an UninitializedPropertyAccessException is thrown. Each request
 * turns loading on before enqueueing and off when Retrofit answers. A success body is parsed with
 * gson, an error body becomes a FailureResponse posted as a failure, and any thrown exception is
 * posted as an error.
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

object RecommendationRepository : BaseRepo() {
    /**
     * Shared by all three request kinds; the callbacks read this field when they run, so they
     * notify whichever observer is installed at that moment, not the one present when the request
     * started.
     */
    private lateinit var loadingStateObserver: Observer<Boolean>
    /**
     * Holds only the error and failure outcomes of recommendation actions; their successes go to
     * mCallBackHolderForLikeDisLike instead.
     */
    private lateinit var mFaqBookMark: ResultLiveData<Questions>
    /**
     * Receives the data field of a parsed RecommendationDetailResponse, or the failure or error of
     * a detail request.
     */
    private lateinit var listData: ResultLiveData<Recommendations>
    /**
     * Receives the locally updated Recommendations object after a successful action request.
     */
    private lateinit var mCallBackHolderForLikeDisLike: ResultLiveData<Recommendations>
    private lateinit var mShareAbleLiveData: ResultLiveData<ShareableLinkResponse>

    // Filter data is not used by this repository.
    fun setFaqFilterLiveData(mFaqFilterLiveData: ResultLiveData<CategoryListResponse>) {
    }

    /**
     * Because the repository is a singleton, each setter replaces the holder for every caller; a
     * request still in flight delivers to whichever holder is set when its callback runs.
     */
    fun setFaqBookmark(mFaqBookmark: ResultLiveData<Questions>) {
        mFaqBookMark = mFaqBookmark
    }

    fun setListData(listData: ResultLiveData<Recommendations>) {
        this.listData = listData
    }

    fun setCallBackHolderForLikeDisLike(mCallBackHolderForLikeDisLike: ResultLiveData<Recommendations>) {
        this.mCallBackHolderForLikeDisLike = mCallBackHolderForLikeDisLike
    }

    fun setLoadingStateObserver(loadingStateObserver: Observer<Boolean>) {
        this.loadingStateObserver = loadingStateObserver
    }

    /**
     * Replaces the observer only if the same instance is passed in, so a late release cannot drop
     * another caller's newer observer. It swaps in an empty Observer rather than leaving the field
     * unset, so later callbacks can still call onChanged. If the field was never set, nothing
     * happens.
     */
    fun releaseLoadingStateObserver(observer: Observer<Boolean>) {
        if (::loadingStateObserver.isInitialized && loadingStateObserver === observer) loadingStateObserver = Observer { }
    }

    fun setShareAbleLiveData(mShareAbleLiveData: ResultLiveData<ShareableLinkResponse>) {
        this.mShareAbleLiveData = mShareAbleLiveData
    }

    /**
     * Private, so it is reached only through ReloadDetailCallback after a successful token
     * refresh.
     */
    private fun fetchRecommendationDetail(id: Int) {
        loadingStateObserver.onChanged(true)

        ApiClient.apiService
            .getRecommendationsDetail(id)
            ?.enqueue(RecommendationDetailCallback())

    }

    /**
     * If the refresh reports false, no request is made and the loading state is not touched.
     */
    fun loadDetailAfterAuth(id: Int) {
        refreshToken(ReloadDetailCallback(id))
    }

    /**
     * Carries the id across the asynchronous token refresh until the listener fires.
     */
    class ReloadDetailCallback(private val recommendationId: Int) : ToggleListener {
        override fun onToggled(status: Boolean) {
            if (status) {
                RecommendationRepository.fetchRecommendationDetail(recommendationId)
            }
        }
    }

    /**
     * Handles the detail response and reports its outcome to listData.
     */
    class RecommendationDetailCallback : retrofit2.Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            // Transport failures, such as no connection, arrive here rather than in onResponse.
            loadingStateObserver.onChanged(false)
            listData.postError(t)
        }

        override fun onResponse(
            call: Call<ResponseBody>,
            response: Response<ResponseBody>
        ) {
            try {
                loadingStateObserver.onChanged(false)
                // A non-null body wins; the error body is looked at only when there is no body. If
                // both are null, only the loading state changes.
                when {
                    response.body() != null -> {
                        // string() reads and consumes the body stream, so the text is kept in a
                        // local and used for both logging and parsing.
                        val resposnse_ = response.body()!!.string()

                        Log.d("encryptResp", resposnse_)

                        val recomendationDetailResponse =
                            gson!!.fromJson(
                                resposnse_,
                                RecommendationDetailResponse::class.java
                            )
                        // Only the inner data field of the parsed response is delivered, not the
                        // wrapper.
                        listData.setValue(recomendationDetailResponse.data)

                    }
                    response.errorBody() != null -> {
                        val failureResponse = response.errorBody()!!.string()
                        Log.d("encryptResper", failureResponse)
                        loadingStateObserver.onChanged(false)
                        val mOrder: FailureResponse = gson!!.fromJson(
                            failureResponse,
                            FailureResponse::class.java
                        )
                        listData.postFailure(mOrder)
                    }
                }
            } catch (e: Exception) {
                loadingStateObserver.onChanged(false)
                listData.postError(e)
            }
        }
    }

    /**
     * A null id passes through the refresh, but the listener then sends nothing.
     */
    fun requestShareLink(id: Int?, text: String?) {
        refreshToken(ShareLinkCallback(id, text))

    }

    class ShareLinkCallback(private val id: Int?, private val text: String?) : ToggleListener {
        override fun onToggled(status: Boolean) {
            // Loading is turned on only when a request will actually be made, so a false refresh
            // or a null id leaves it unchanged.
            if (status && id != null) {
                loadingStateObserver.onChanged(true)
                ApiClient.apiServiceForDeepLinking.getSharedAbleLink(
                    1,
                    id,
                    text
                )?.enqueue(ShareLinkResponseCallback())

            }
        }


        /**
         * Mirrors RecommendationDetailCallback but delivers the whole parsed ShareableLinkResponse
         * to mShareAbleLiveData.
         */
        class ShareLinkResponseCallback : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {

                try {
                    loadingStateObserver.onChanged(false)
                    when {
                        response.body() != null -> {
                            val resposnse_ = response.body()!!.string()
                            Log.d("encryptResp", resposnse_)
                            val shareableLinkRsponse = gson!!.fromJson(
                                resposnse_,
                                (ShareableLinkResponse::class.java)
                            )
                            // Unlike the detail path, the full response object is delivered, not
                            // an inner field.
                            mShareAbleLiveData.setValue(shareableLinkRsponse)

                        }
                        response.errorBody() != null -> {

                            val failureResponse = response.errorBody()!!.string()
                            Log.d("encryptResper", failureResponse)
                            loadingStateObserver.onChanged(false)
                            val mOrder: FailureResponse = gson!!.fromJson(
                                failureResponse,
                                FailureResponse::class.java
                            )
                            mShareAbleLiveData.postFailure(mOrder)
                        }

                    }
                } catch (e: Exception) {
                    loadingStateObserver.onChanged(false)
                    mShareAbleLiveData.postError(e)
                }

            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                loadingStateObserver.onChanged(false)
                mShareAbleLiveData.postError(t)
            }

        }
    }

    /**
     * Despite its name, id is the Recommendations object itself. Its id field becomes the request
     * id, and the same object is later mutated on success. A null object sends a null
     * recommendationId.
     */
    fun sendRecommendationAction(
        id: Recommendations?,
        actionType: Int,
        reportType: Int,
        reasonForReport: String
    ) {
        // The request is built once the token refresh reports true; on false nothing is sent.
        refreshToken(object : ToggleListener {
            override fun onToggled(status: Boolean) {
                if (status) {
                    loadingStateObserver.onChanged(true)
                    val recommendationActionRequest = ActionRequest()
                    recommendationActionRequest.recommendationId = id?.id
                    recommendationActionRequest.actionType = actionType
                    // Only actionType 3 carries a reason type. The reason text is attached only
                    // when it is non-empty; otherwise ActionRequest keeps its own default for that
                    // field.
                    if (actionType == 3) {
                        recommendationActionRequest.reasonType = reportType
                        if (!TextUtils.isEmpty(reasonForReport)) {
                            recommendationActionRequest.reason = reasonForReport
                        }
                    }
                    // The action type and the same Recommendations object are handed to the
                    // callback, so a success can update that object in place.
                    ApiClient.apiService
                        .addActionOnRecommedation(recommendationActionRequest)
                        ?.enqueue(RecommendationActionCallback(actionType, id))
                }
            }
        })
    }


    /**
     * Ignores the refresh result entirely.
     */
    class EmptyBooleanCallback : ToggleListener {
        override fun onToggled(status: Boolean) {

        }
    }

    class RecommendationActionCallback(
        private val actionType: Int,
        private val recommendations: Recommendations?
    ) :
        Callback<ResponseBody> {
        /**
         * Failures go to mFaqBookMark, not to the holder that receives successes.
         */
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            loadingStateObserver.onChanged(false)
            mFaqBookMark.postError(t)
        }

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            try {
                loadingStateObserver.onChanged(false)
                when {
                    response.body() != null -> {
                        // The body is only read and logged, never parsed; any non-null body counts
                        // as success.
                        val response_ = response.body()!!.string()
                        Log.d("encryptResp", response_)

                        // change recommendation status locally
                        if (actionType == 1) {
                            // Type 1 toggles the like. Example: liked=true, likeCount=5 becomes
                            // liked=false, likeCount=4. If it was not liked and was disliked with
                            // dislikeCount=2, the dislike is cleared to 1 and then liked=true with
                            // likeCount+1. Null counts stay null because of ?. arithmetic.
                            if (recommendations?.liked == true) {
                                recommendations.liked = false
                                recommendations.likeCount = recommendations.likeCount?.minus(1)

                            } else {
                                if (recommendations?.disliked == true) {
                                    recommendations.disliked = false
                                    recommendations.dislikeCount =
                                        recommendations.dislikeCount?.minus(1)
                                }
                                recommendations?.liked = true
                                recommendations?.likeCount = recommendations?.likeCount?.plus(1)
                            }
                        } else if (actionType == 2) {
                            // Type 2 is the mirror image: it removes an existing dislike, or
                            // clears any like and then adds a dislike.
                            if (recommendations?.disliked == true) {
                                recommendations.disliked = false
                                recommendations.dislikeCount =
                                    recommendations.dislikeCount?.minus(1)
                            } else {
                                if (recommendations?.liked == true) {
                                    recommendations.liked = false
                                    recommendations.likeCount = recommendations.likeCount?.minus(1)
                                }

                                recommendations?.disliked = true
                                recommendations?.dislikeCount =
                                    recommendations?.dislikeCount?.plus(1)

                            }
                        } else {
                            // Any other type, including 3, only sets reported; both counts are
                            // left unchanged.
                            recommendations?.reported = true

                        }
                        // Delivers the updated object, which is null if the action was sent
                        // without a Recommendations object.
                        mCallBackHolderForLikeDisLike.setValue(recommendations)
                    }
                    response.errorBody() != null -> {

                        val failureResponse = response.errorBody()!!.string()
                        Log.d("encryptResper", failureResponse)
                        val mOrder: FailureResponse = gson!!.fromJson(
                            failureResponse,
                            FailureResponse::class.java
                        )
                        // A parsed server error body is reported to mFaqBookMark; the local like
                        // and dislike state is left untouched.
                        mFaqBookMark.postFailure(mOrder)
                    }

                }
            } catch (e: Exception) {
                // Covers read and parse failures; the local object is changed only after the body
                // was read successfully, so an exception from string() leaves it unchanged.
                loadingStateObserver.onChanged(false)
                mFaqBookMark.postError(e)
            }
        }
    }

}
