/*
 * A singleton repository that sends recommendation, category, action and shareable-link requests
 * through ApiClient and publishes the results into ResultLiveData holders that callers supply
 * through the setters. Each public load method wraps its arguments in a ToggleListener loader and
 * hands it to refreshToken, and the loader sends its request only when onToggled receives loggedIn
 * true. Retrofit callbacks read the body text, parse it with the repository's gson and set it on
 * the matching holder. Error bodies become FailureResponse via postFailure, and thrown exceptions
 * go to postError. Every request shares loadingStateObserver, which is switched on before
 * enqueueing and off in the callback; since all fields are lateinit, the setters must run before
 * any load or callback reads them.
 */
package com.fenmetor.livia.view.repositories

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Observer
import com.fenmetor.livia.auth.ToggleListener
import com.fenmetor.livia.storage.UserCityStorage
import com.fenmetor.livia.presenter.model.BaseUser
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

object TreatmentListRepository : BaseRepo() {
    /**
     * Receives parsed category lists, failures and errors from CategoriesCallback; reading it
     * before setFaqFilterLiveData throws UninitializedPropertyAccessException.
     */
    private lateinit var mFaqFilterLiveData: ResultLiveData<CategoryListResponse>
    /**
     * Target of RecommendationsCallback: parsed lists when updateList is true, plus failures and
     * errors in every case.
     */
    private lateinit var listData: ResultLiveData<RecommendedResponse>
    /**
     * Despite its name, only receives the failures and errors of recommendation actions;
     * successful actions go to mCallBackHolderForLikeDisLike instead.
     */
    private lateinit var mFaqBookMark: ResultLiveData<Questions>
    /**
     * Shared by every request type, so overlapping requests toggle the same observer and the first
     * one to finish reports false.
     */
    private lateinit var loadingStateObserver: Observer<Boolean>;
    /**
     * Receives the acted-on Recommendations object after a successful action call, not a parsed
     * response.
     */
    private lateinit var mCallBackHolderForLikeDisLike: ResultLiveData<Recommendations>
    private lateinit var mShareAbleLiveData:ResultLiveData<ShareableLinkResponse>

    fun setShareAbleLiveData(mShareAbleLiveData: ResultLiveData<ShareableLinkResponse>) {
        this.mShareAbleLiveData = mShareAbleLiveData
    }

    fun setFaqBookmark(mFaqBookmark: ResultLiveData<Questions>) {
        this.mFaqBookMark = mFaqBookmark
    }

    fun setListData(listData: ResultLiveData<RecommendedResponse>) {
        this.listData = listData
    }

    fun setFaqFilterLiveData(mFaqFilterLiveData: ResultLiveData<CategoryListResponse>) {
        this.mFaqFilterLiveData = mFaqFilterLiveData
    }

    fun setCallBackHolderForLikeDisLike(mCallBackHolderForLikeDisLike: ResultLiveData<Recommendations>) {
        this.mCallBackHolderForLikeDisLike = mCallBackHolderForLikeDisLike
    }

    fun setLoadingStateObserver(loadingStateObserver: Observer<Boolean>) {
        this.loadingStateObserver = loadingStateObserver
    }

    /**
     * Identity check: the observer is swapped for a no-op only if the caller still owns it, so a
     * screen that registered later keeps its observer. The isInitialized guard avoids an exception
     * when no observer was ever set, and the no-op keeps later callbacks from touching a released
     * one.
     */
    fun releaseLoadingStateObserver(observer: Observer<Boolean>) {
        if (::loadingStateObserver.isInitialized && loadingStateObserver === observer) loadingStateObserver = Observer { }
    }

    fun loadCategories() {
        // The category request is not sent here; CategoriesLoader sends it when refreshToken calls
        // onToggled with loggedIn true.
        refreshToken(CategoriesLoader())
    }

    fun loadRecommendations(
        refresh: Boolean,
        page: Int,
        limit: String,
        filter: SelectedFilters?,
        updateList: Boolean
    ) {
        // All arguments are captured in the loader so they are unchanged when the deferred request
        // finally runs.
        refreshToken(RecommendationsLoader(refresh, page, limit, filter, updateList))
    }

    fun sendRecommendationAction(
        questions: Recommendations?,
        actionType: Int,
        reportReason: Int,
        reasonForReport: String
    ) {
        // reportReason and reasonForReport are only placed in the request when actionType is 3.
        refreshToken(RecommendationActionLoader(questions, actionType, reportReason, reasonForReport))
    }

    fun loadSharedLink(id: Int?, pos: Int, type: String?) {
        // pos is not sent to the server; SharedLinkCallback copies it back into the response
        // model. A null id means no request is made.
        refreshToken(SharedLinkLoader(id, type, pos))
    }

    private fun requestRecommendations(
        refresh: Boolean,
        page: Int,
        limit: String,
        filter: SelectedFilters?,
        updateList: Boolean
    ) {
        // Loading is switched on before the query is built; RecommendationsCallback switches it
        // off.
        loadingStateObserver.onChanged(true)
        var userId: String? = null
        var shortBy: String? = null
        if (filter != null) {
            // With no stored user the id stays null, so no user filter is sent.
            if (filter?.myQuestion == true) {
                val user: BaseUser? =
                    UserCityStorage.instance.getUser()
                userId = user?.id()?.toString()
            }
            // Selected category ids are sent as a comma separated list
            if (filter?.categoriesSelected == true || filter?.categories!!.size>0) {
                var category_Ids: String = ""

                for (category in filter?.categories!!){

                    category_Ids=category_Ids+category.categoryId.toString()+","
                }
                // Strips the trailing comma, e.g. category ids 4 and 9 build "4,9," and become
                // "4,9". With no categories the string stays empty and shortBy is sent as ""
                // rather than null.
                if(category_Ids.trim().length>0){
                    category_Ids=category_Ids.subSequence(0,category_Ids.length-1).toString()
                }
                shortBy=category_Ids;

            }

        }

        val call: Call<ResponseBody>? = ApiClient.apiService
            .getRecommendationsList(refresh, page, limit ,userId, shortBy,"2")
        // A null call means nothing is enqueued and no callback runs.
        call?.enqueue(RecommendationsCallback(updateList));
    }


    class RecommendationsLoader(
        private val refresh: Boolean,
        private val page: Int,
        private val limit: String,
        private val filter: SelectedFilters?,
        private val updateList: Boolean
    ) : ToggleListener {
        override fun onToggled(loggedIn: Boolean) {
            if (loggedIn) {
                requestRecommendations(refresh, page, limit, filter, updateList)
            }
        }
    }

    /**
     * With updateList false, a successful body is still read and logged but is neither parsed nor
     * published, while failures and errors are still posted to listData.
     */
    class RecommendationsCallback internal constructor(val updateList: Boolean) :
        Callback<ResponseBody?> {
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
                // A response with neither a body nor an error body only clears the loading state
                // and publishes nothing.
                if (response != null && response.body() != null) {
                    // string() consumes the response stream, so the text is read once and reused
                    // for logging and parsing.
                    val encryptResp: String = response.body()!!.string()
                    Log.d("encryptResp", encryptResp)
                    if(updateList) {
                        val model: RecommendedResponse? =
                            TreatmentListRepository.gson!!
                                .fromJson(encryptResp, RecommendedResponse::class.java)
                        listData.setValue(model)
                    }

                } else if (response != null && response.errorBody() != null) {
                    val encryptRespError: String = response.errorBody()!!.string()
                    Log.d("encryptResper", encryptRespError)
                    loadingStateObserver.onChanged(false)
                    val failModel: FailureResponse =
                        TreatmentListRepository.gson!!
                            .fromJson(encryptRespError, FailureResponse::class.java)
                    listData.postFailure(failModel)
                }
            } catch (e: Exception) {
                loadingStateObserver.onChanged(false)
                listData.postError(e);
            }
        }

    }

    class CategoriesLoader : ToggleListener {
        /**
         * Only a logged-in result starts the request and sets loading to true; otherwise nothing
         * happens and loading is not touched.
         */
        override fun onToggled(loggedIn: Boolean) {
            if (loggedIn) {
                loadingStateObserver.onChanged(true)
                val call: Call<ResponseBody>? = ApiClient.apiService.getAllCategory()
                call?.enqueue(CategoriesCallback())
            }
        }

        class CategoriesCallback : Callback<ResponseBody?> {
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                loadingStateObserver.onChanged(false)
                mFaqFilterLiveData.postError(t)
            }

            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                try {
                    loadingStateObserver.onChanged(false)
                    if (response != null && response.body() != null) {
                        val encryptResp: String = response.body()!!.string()
                        Log.d("encryptResp", encryptResp)
                        // Declared nullable because gson returns null for empty input, and that
                        // null is set on the holder as is.
                        val model: CategoryListResponse? =
                            TreatmentListRepository.gson!!
                                .fromJson(encryptResp, CategoryListResponse::class.java)
                        mFaqFilterLiveData.setValue(model)
                    } else if (response != null && response.errorBody() != null) {
                        val encryptRespError: String = response.errorBody()!!.string()
                        Log.d("encryptResper", encryptRespError)
                        val failModel: FailureResponse =
                            TreatmentListRepository.gson!!
                                .fromJson(encryptRespError, FailureResponse::class.java)
                        mFaqFilterLiveData.postFailure(failModel)
                    }
                } catch (e: Exception) {
                    loadingStateObserver.onChanged(false)
                    mFaqFilterLiveData.postError(e);
                }
            }

        }

    }


    /**
     * extraInt carries the report reason type from sendRecommendationAction and is only used for
     * actionType 3.
     */
    class RecommendationActionLoader(var recommendation: Recommendations?,
                                     var actionType:Int,private var extraInt: Int,private var reason: String) : ToggleListener {
        override fun onToggled(loggedIn: Boolean) {
            if (loggedIn) {
                loadingStateObserver.onChanged(true)
                val request: ActionRequest = ActionRequest()
                // A null recommendation still sends the request, with a null recommendation id.
                request.setRecommendationId(recommendation?.getId())
                request.setActionType(actionType)
                // Only type 3 adds the reason type, and the free-text reason is added only when it
                // is non-empty, so an empty string leaves the reason unset.
                if(actionType==3){
                    request.setReasonType(extraInt)
                    if (!TextUtils.isEmpty(reason)) {
                        request.setReason(reason)

                    }
                }
                val call: Call<ResponseBody>? =ApiClient.apiService.addActionOnRecommedation(request)
                call?.enqueue(RecommendationActionCallback(actionType,recommendation))
            }
        }

        /**
         * Keeps the original recommendation so a successful response can publish it without
         * parsing the response body.
         */
        class RecommendationActionCallback(var actionType:Int,var recommendation: Recommendations?) : Callback<ResponseBody?> {
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                loadingStateObserver.onChanged(false)
                mFaqBookMark.postError(t)
            }

            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                try {
                    loadingStateObserver.onChanged(false)
                    if (response != null && response.body() != null ) {

                        // The body is read only for logging; its content does not affect what is
                        // published.
                        val encryptResp: String = response.body()!!.string()
                        Log.d("encryptResp", encryptResp)
                        // Types 1 and 2 leave the recommendation unchanged; any other type,
                        // including 3, marks it reported before it is published.
                        if(actionType==1||actionType==2){

                        }else{
                            recommendation?.setReported(true)
                        }
                        // Publishes the same object passed into sendRecommendationAction, possibly
                        // null, so observers see the local reported flag change.
                        mCallBackHolderForLikeDisLike.setValue(recommendation)
                    } else if (response != null && response.errorBody() != null) {
                        val  encryptRespError: String = response.errorBody()!!.string()
                        Log.d("encryptResper", encryptRespError)
                        val failModel: FailureResponse =
                            TreatmentListRepository.gson!!
                                .fromJson(encryptRespError, FailureResponse::class.java)
                              mFaqBookMark.postFailure(failModel)
                    }
                } catch (e: Exception) {
                    loadingStateObserver.onChanged(false)
                    mFaqBookMark.postError(e);
                }
            }


        }
    }


    /**
     * With a null id, onToggled neither sends a request nor changes the loading state, so
     * mShareAbleLiveData receives nothing.
     */
    class SharedLinkLoader(var id: Int?,var type:String?,var pos:Int) : ToggleListener {
        override fun onToggled(loggedIn: Boolean) {
            if (loggedIn&&id!=null) {
                loadingStateObserver.onChanged(true)
                // Uses apiServiceForDeepLinking rather than apiService; the !! cannot fail because
                // the condition above already checked id.
                val call: Call<ResponseBody>? =ApiClient.apiServiceForDeepLinking.getSharedAbleLink(3,id!!,type)
                call?.enqueue(SharedLinkCallback(pos))
            }
        }
        class SharedLinkCallback(var pos:Int) : Callback<ResponseBody?> {
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                loadingStateObserver.onChanged(false)
                mShareAbleLiveData.postError(t)
            }

            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                try {
                    loadingStateObserver.onChanged(false)
                    if (response != null && response.body() != null ) {
                        val encryptResp: String = response.body()!!.string()
                        Log.d("encryptResp", encryptResp)
                        val model: ShareableLinkResponse =
                            TreatmentListRepository.gson!!
                                .fromJson(encryptResp, ShareableLinkResponse::class.java)
                        // Attaches the caller's pos so observers can match the link to the
                        // position given to loadSharedLink. If gson returned null, this line
                        // throws and the catch posts the error.
                        model.pos = pos
                        mShareAbleLiveData.setValue(model)

                    } else if (response != null && response.errorBody() != null) {
                        // An error body here clears the loading state and posts the parsed failure
                        // to mShareAbleLiveData.
                        val encryptRespError: String = response.errorBody()!!.string()
                        Log.d("encryptResper", encryptRespError)
                        loadingStateObserver.onChanged(false)
                        val failModel: FailureResponse =
                            TreatmentListRepository.gson!!
                                .fromJson(encryptRespError, FailureResponse::class.java)
                        mShareAbleLiveData.postFailure(failModel)
                    }
                } catch (e: Exception) {
                    loadingStateObserver.onChanged(false)
                    mShareAbleLiveData.postError(e);
                }
            }
        }
    }
}
