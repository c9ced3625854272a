/*
 * Runs the app's recommendation, category, share-link and like/dislike/report requests through
 * Retrofit and hands every result to shared ResultLiveData holders instead of returning it. Each
 * public method first calls refreshToken and builds the request only when the listener reports
 * true. Every callback reads the raw body as a string, parses it with gson, then emits setValue on
 * success, postFailure with a FailureResponse for an error body, and postError for exceptions or
 * transport failures. The lateinit holders and loadingStateObserver must be assigned before any
 * method runs, since reading an unassigned lateinit property throws.
 */
package com.fenmetor.livia.view.repositories

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Observer
import com.fenmetor.livia.auth.ToggleListener
import com.fenmetor.livia.storage.UserCityStorage
import com.fenmetor.livia.view.api.ApiClient
import com.fenmetor.livia.view.models.ActionRequest
import com.fenmetor.livia.view.models.CategoryListResponse
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.Questions
import com.fenmetor.livia.view.models.ResultLiveData
import com.fenmetor.livia.view.models.SelectedFilters
import com.fenmetor.livia.view.models.ShareableLinkResponse
import com.fenmetor.livia.view.models.recomendedModels.RecommendedResponse
import com.fenmetor.livia.view.models.recomendedModels.Recommendations
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A single shared instance, so every caller shares the same holders; assigning a holder again
 * redirects results for all callers.
 */
object ContentRepository : BaseRepo() {

    /**
     * Receives each page parsed by fetchRecommendations, or its failure or error.
     */
    lateinit var listData: ResultLiveData<RecommendedResponse>
    /**
     * Receives the category list from loadCategories.
     */
    lateinit var mFaqFilterLiveData: ResultLiveData<CategoryListResponse>
    /**
     * Receives the same Recommendations object passed to sendRecommendationAction after its flags
     * and counts are updated.
     */
    lateinit var mCallBackHolderForLikeDisLike: ResultLiveData<Recommendations>
    /**
     * Receives the parsed share link, with pos set to the caller's value.
     */
    lateinit var mShareAbleLiveData: ResultLiveData<ShareableLinkResponse>
    /**
     * Called with true just before a request is queued and with false once its callback runs, on
     * every path, including errors.
     */
    lateinit var loadingStateObserver: Observer<Boolean>


    /**
     * Only reached through loadRecommendations after a successful token refresh; it builds the
     * optional user id and category parameters from filters and queues the request.
     */
    private fun fetchRecommendations(
        isFollowingSelected: Boolean,
        offset: Int,
        limit: String,
        filters: SelectedFilters
    ) {

        loadingStateObserver.onChanged(true)
        var categories: String? = null
        var requestUsID: String? = null
        // The comparison with true makes a null flag behave like false, so requestUsID stays null.
        if (filters.myQuestion == true) {
            val userCity = UserCityStorage.instance
            // With no stored user, or a user without an id, the safe calls leave requestUsID null
            // instead of throwing.
            requestUsID = userCity.getUser()?.id()?.toString()
        }
        // A true flag with an empty list still enters this block, so categories becomes an empty
        // string rather than null.
        if (filters.categoriesSelected == true || filters.categories.size > 0) {
            // Category ids are sent as one comma-separated value
            var joined = ""
            // For category ids 4 and 7 this builds "4,7,", which the trim below turns into "4,7".
            for (i in filters.categories) {
                joined = joined + i.categoryId + ","
            }
            // Without this guard an empty category list would call substring(0, -1) and throw.
            if (joined.isNotEmpty()) {
                joined = joined.substring(0, joined.length - 1)
            }
            categories = joined
        }
        ApiClient.apiService.getRecommendationsList(
            isFollowingSelected,
            offset,
            limit,
            requestUsID,
            categories,
            "1"
        )
            ?.enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    try {
                        loadingStateObserver.onChanged(false)
                        // Retrofit fills body() only for successful HTTP codes; otherwise
                        // errorBody() holds the server's payload.
                        if (response.body() != null) {
                            // string() reads the whole stream, so the body is read once and that
                            // text is used for both the log and the parse.
                            val encryptResp = response.body()!!.string()
                            Log.d("encryptResp", encryptResp)
                            // A null gson or malformed JSON throws here, and the catch below turns
                            // it into postError instead of crashing the callback.
                            listData.setValue(gson!!.fromJson(encryptResp, RecommendedResponse::class.java))
                        } else if (response.errorBody() != null) {
                            val encryptRespEr = response.errorBody()!!.string()
                            Log.d("encryptResper", encryptRespEr)
                            loadingStateObserver.onChanged(false)
                            listData.postFailure(gson!!.fromJson(encryptRespEr, FailureResponse::class.java))
                        }
                    } catch (e:Exception){
                        loadingStateObserver.onChanged(false)
                        listData.postError(e)
                    }
                }

                // Runs for transport problems such as no connection or a cancelled call, where no
                // HTTP response exists.
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    loadingStateObserver.onChanged(false)
                    listData.postError(t)
                }
            })
    }

    /**
     * Fetches every category after a token refresh and reports it through mFaqFilterLiveData.
     */
    fun loadCategories() {
        refreshToken(object : ToggleListener {
            override fun onToggled(refreshed: Boolean) {
                // When the refresh reports false, nothing is queued, loadingStateObserver is not
                // called, and no holder receives a value.
                if (refreshed) {
                    loadingStateObserver.onChanged(true)
                    ApiClient.apiService.getAllCategory()
                        ?.enqueue(object : Callback<ResponseBody?> {

                            override fun onResponse(
                                call: Call<ResponseBody?>,
                                response: Response<ResponseBody?>
                            ) {
                                try {
                                    loadingStateObserver.onChanged(false)
                                    if (response.body() != null) {
                                        val encryptResp = response.body()!!.string()
                                        Log.d("encryptResp", encryptResp)
                                        val listResponse: CategoryListResponse =
                                            gson!!.fromJson(encryptResp, CategoryListResponse::class.java)
                                        // The parsed list goes to mFaqFilterLiveData through
                                        // setValue, the same path the other success branches use.
                                        mFaqFilterLiveData.setValue(listResponse)
                                    } else if (response.errorBody() != null) {
                                        val encryptRespEr = response.errorBody()!!.string()
                                        Log.d("encryptResper", encryptRespEr)
                                        val mOrder =
                                            gson!!.fromJson(
                                                encryptRespEr,
                                                FailureResponse::class.java
                                            )
                                        // The parsed FailureResponse reaches observers through
                                        // postFailure rather than setValue.
                                        mFaqFilterLiveData.postFailure(mOrder)
                                    }
                                } catch (e:Exception){
                                    loadingStateObserver.onChanged(false)
                                    mFaqFilterLiveData.postError(e)
                                }
                            }

                            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                                loadingStateObserver.onChanged(false)
                                mFaqFilterLiveData.postError(t)
                            }
                        })
                }
            }
        })
    }

    lateinit var mFaqBookmark: ResultLiveData<Questions>

    /**
     * Public entry for a recommendation page; offset and limit are passed through unchanged, with
     * limit as a string.
     */
    fun loadRecommendations(
        isFollowingSelected: Boolean,
        offset: Int,
        limit: String,
        objectOfFilter: SelectedFilters
    ) {


        refreshToken(object : ToggleListener {
            override fun onToggled(refreshed: Boolean) {
                // On a failed refresh the fetch is skipped and listData receives nothing.
                if (refreshed)
                    fetchRecommendations(isFollowingSelected, offset, limit, objectOfFilter)
            }
        })
    }

    /**
     * Requests a share link for one item; pos is echoed back on the response so the observer can
     * match the link to the item that asked for it.
     */
    fun requestShareLink(id: Int?, pos: Int, doctorName: String) {


        refreshToken(object : ToggleListener {
            override fun onToggled(refreshed: Boolean) {
                if (refreshed) {
                    // A null id ends the call silently after the refresh: no loading signal and no
                    // emission.
                    id?.let {

                        loadingStateObserver.onChanged(true)
                        // Uses the separate apiServiceForDeepLinking client, with the first
                        // argument fixed at 1.
                        ApiClient.apiServiceForDeepLinking.getSharedAbleLink(1,  it,   doctorName)
                            ?.enqueue(object : Callback<ResponseBody?> {
                                override fun onResponse(
                                    call: Call<ResponseBody?>,
                                    response: Response<ResponseBody?>
                                ) {
                                    try {
                                        loadingStateObserver.onChanged(false)
                                        if (response.body() != null) {
                                            val encryptResp = response.body()!!.string()
                                            Log.d("encryptResp", encryptResp)
                                            val createFollowUpResponse =
                                                gson!!.fromJson(encryptResp, ShareableLinkResponse::class.java)
                                            // Copies pos onto the parsed object before emitting,
                                            // since the server reply does not come from this
                                            // value.
                                            createFollowUpResponse.pos = pos
                                            mShareAbleLiveData.setValue(createFollowUpResponse)
                                        } else if (response.errorBody() != null) {
                                            val encryptRespEr = response.errorBody()!!.string()
                                            Log.d("encryptResper", encryptRespEr)
                                            loadingStateObserver.onChanged(false)
                                            mShareAbleLiveData.postFailure(gson!!.fromJson(encryptRespEr, FailureResponse::class.java))
                                        }
                                    } catch (e: Exception) {
                                        loadingStateObserver.onChanged(false)
                                        mShareAbleLiveData.postError(e)
                                    }
                                }

                                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                                    loadingStateObserver.onChanged(false)
                                    mShareAbleLiveData.postError(t)
                                }
                            })
                    }
                }
            }
        })
    }

    /**
     * Sends a like (type 1), dislike (type 2) or other action, then on success updates the given
     * Recommendations in place and emits it.
     */
    fun sendRecommendationAction(
        recommendationd: Recommendations?,
        type: Int,
        reportType: Int,
        reasonForReport: String
    ) {
        refreshToken(object : ToggleListener {
            override fun onToggled(refreshed: Boolean) {
                if (refreshed) {
                    val actionRequest = ActionRequest()
                    // A null recommendation sends a null id and later emits null.
                    actionRequest.recommendationId = recommendationd?.id
                    actionRequest.actionType = type

                    // Reason fields are sent only for type 3; an empty reason text leaves reason
                    // unset.
                    if (type == 3) {
                        actionRequest.reasonType = reportType
                        if (!TextUtils.isEmpty(reasonForReport)) {
                            actionRequest.reason = reasonForReport
                        }
                    }
                    ApiClient.apiService
                        .addActionOnRecommedation(actionRequest)
                        ?.enqueue(object : Callback<ResponseBody?> {

                            override fun onResponse(
                                call: Call<ResponseBody?>,
                                response: Response<ResponseBody?>
                            ) {
                                try {
                                    loadingStateObserver.onChanged(false)
                                    if (response.body() != null) {
                                        val encryptResp = response.body()!!.string()
                                        Log.d("encryptResp", encryptResp)

                                        // Like toggles. With liked true and likeCount 5, it
                                        // becomes unliked with 4. With liked false, disliked true,
                                        // likeCount 5 and dislikeCount 2, it becomes disliked
                                        // false with 1 and liked true with 6. Null counts stay
                                        // null through the safe calls.
                                        if (type == 1) {
                                            if (recommendationd != null) {
                                                if (recommendationd.liked == true) {
                                                    recommendationd.liked = false
                                                    recommendationd.likeCount = recommendationd.likeCount?.minus(1)
                                                } else {
                                                    if (recommendationd.disliked == true) {
                                                        recommendationd.disliked = false
                                                        recommendationd.dislikeCount = recommendationd.dislikeCount?.minus(1)
                                                    }
                                                    recommendationd.liked = true
                                                    recommendationd.likeCount = recommendationd.likeCount?.plus(1)
                                                }
                                            }
                                        } else if (type == 2) {
                                            if (recommendationd != null) {
                                                if (recommendationd.disliked == true) {
                                                    recommendationd.disliked = false
                                                    recommendationd.dislikeCount = recommendationd.dislikeCount?.minus(1)
                                                } else {
                                                    if (recommendationd.liked == true) {
                                                        recommendationd.liked = false
                                                        recommendationd.likeCount = recommendationd.likeCount?.minus(1)
                                                    }
                                                    recommendationd.disliked = true
                                                    recommendationd.dislikeCount = recommendationd.dislikeCount?.plus(1)
                                                }
                                            }
                                        } else {
                                            recommendationd?.reported = true
                                        }
                                        // Emits the mutated object itself, so any list still
                                        // holding that reference already shows the new state.
                                        mCallBackHolderForLikeDisLike.setValue(recommendationd)
                                    } else if (response.errorBody() != null) {
                                        val encryptRespEr = response.errorBody()!!.string()
                                        Log.d("encryptResper", encryptRespEr)
                                        val mOrder =
                                            gson!!.fromJson(
                                                encryptRespEr,
                                                FailureResponse::class.java
                                            )
                                        // A server error leaves the recommendation unchanged and
                                        // delivers only the FailureResponse.
                                        mCallBackHolderForLikeDisLike.postFailure(mOrder)
                                    }
                                } catch (e: Exception) {
                                    loadingStateObserver.onChanged(false)
                                    mCallBackHolderForLikeDisLike.postError(e)
                                }
                            }

                            // A transport failure also leaves the recommendation unchanged; only
                            // the Throwable is posted.
                            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                                loadingStateObserver.onChanged(false)
                                mCallBackHolderForLikeDisLike.postError(t)

                            }
                        })
                }
            }
        })
    }

}
