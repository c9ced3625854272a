/*
 * Links a UI to the shared ContentRepository object for recommendation lists, categories, share
 * links, like/dislike and report actions, and a bookmark holder. setObservers stores the error,
 * failure and loading callbacks. registerObservers then creates five ResultLiveData holders once
 * and assigns them, plus the loading observer, directly to the repository's public properties.
 * Four holders can be read from outside, while the questions holder goes only to the repository.
 * Requests are forwarded unchanged except for the inverted refresh flag. onCleared gives up the
 * repository's loading observer only if it is still this one's.
 */
package com.fenmetor.livia.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.Observer
import com.fenmetor.livia.view.models.CategoryListResponse
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.Questions
import com.fenmetor.livia.view.models.ResultLiveData
import com.fenmetor.livia.view.models.SelectedFilters
import com.fenmetor.livia.view.models.ShareableLinkResponse
import com.fenmetor.livia.view.models.recomendedModels.RecommendedResponse
import com.fenmetor.livia.view.models.recomendedModels.Recommendations
import com.fenmetor.livia.view.repositories.ContentRepository

class RecommendedViewModel : ViewModel() {
    var shareLinkObserver: ResultLiveData<ShareableLinkResponse>? = null
        private set
    var itemObserver: ResultLiveData<RecommendedResponse>? = null
        private set
    var categoryObserver: ResultLiveData<CategoryListResponse>? = null
        private set
    var recommendationsObserver: ResultLiveData<Recommendations>? = null
        private  set
    /**
     * Assigned to the repository as mFaqBookmark. Unlike the other holders, it cannot be read from
     * outside this class.
     */
    private var questionsObserver: ResultLiveData<Questions>? = null

    private lateinit var failureObserver: Observer<FailureResponse>
    private lateinit var loadingStateObserver: Observer<Boolean>
    private lateinit var errorObserver: Observer<Throwable>

    private val faqRepo by lazy { ContentRepository }

    private fun registerObservers() {
        if (shareLinkObserver == null) {
            shareLinkObserver = object: ResultLiveData<ShareableLinkResponse>() {
                // These getters read the fields on each call. Reassigning the fields in onCleared
                // therefore silences every holder at once.
                override fun getErrorObserver(): Observer<Throwable> = errorObserver
                override fun getFailureObserver(): Observer<FailureResponse> = failureObserver
            }
        }
        // The share holder is attached before the other holders are created. The !! holds because
        // the block above has just filled the field.
        faqRepo.mShareAbleLiveData = shareLinkObserver!!

        if (itemObserver == null) {
            itemObserver = object : ResultLiveData<RecommendedResponse>() {
                override fun getErrorObserver(): Observer<Throwable> = errorObserver
                override fun getFailureObserver(): Observer<FailureResponse> = failureObserver
            }
        }
        if (categoryObserver == null) {
            categoryObserver = object : ResultLiveData<CategoryListResponse>() {
                override fun getErrorObserver(): Observer<Throwable> = errorObserver
                override fun getFailureObserver(): Observer<FailureResponse> = failureObserver
            }
        }
        if (recommendationsObserver == null) {
            recommendationsObserver = object : ResultLiveData<Recommendations>() {
                override fun getErrorObserver(): Observer<Throwable> = errorObserver
                override fun getFailureObserver(): Observer<FailureResponse> = failureObserver
            }
        }
        if (questionsObserver == null) {
            questionsObserver = object: ResultLiveData<Questions> () {
                override fun getErrorObserver(): Observer<Throwable> = errorObserver
                override fun getFailureObserver(): Observer<FailureResponse> = failureObserver
            }
        }

        // Plain assignments overwrite whatever holders the shared repository held. Results
        // therefore flow to the view model that called setObservers most recently.
        faqRepo.listData = itemObserver!!
        faqRepo.mFaqFilterLiveData = categoryObserver!!
        faqRepo.mCallBackHolderForLikeDisLike = recommendationsObserver!!
        faqRepo.loadingStateObserver = loadingStateObserver
        faqRepo.mFaqBookmark = questionsObserver!!
    }

    fun reportRecommendation(
        recommendations: Recommendations?,
        type: Int,
        action: Int,
        reasonForReport: String
    ) {
        faqRepo.sendRecommendationAction(recommendations, type, action, reasonForReport)
    }

    fun loadRecommendations(isRefresh: Boolean, page: Int, limit: String, objectOfFilter: SelectedFilters) {
        // The flag is negated before it reaches the repository. For example,
        // loadRecommendations(true, 1, ...) passes false, and loadRecommendations(false, 2, ...)
        // passes true.
        faqRepo.loadRecommendations(!isRefresh, page, limit, objectOfFilter)
    }

    fun refresh() {
        // This reloads categories only. The repository's category holder, mFaqFilterLiveData, is
        // this view model's categoryObserver.
        faqRepo.loadCategories()
    }

    fun requestShareLink(recommendationId: Int?, position: Int, doctorName: String) {
        faqRepo.requestShareLink(recommendationId, position, doctorName)
    }

    fun setObservers(
        errorObserver: Observer<Throwable>,
        failureObserver: Observer<FailureResponse>,
        loadingStateObserver: Observer<Boolean>
    ) {
        this.errorObserver = errorObserver
        this.failureObserver = failureObserver
        this.loadingStateObserver = loadingStateObserver
        registerObservers()
    }

    override fun onCleared() {
        // The === identity check resets the repository's loading observer only while it still
        // belongs to this view model. A view model that registered its own observer later keeps
        // it.
        if (::loadingStateObserver.isInitialized && faqRepo.loadingStateObserver === loadingStateObserver) {
            faqRepo.loadingStateObserver = Observer<Boolean> { }
        }
        errorObserver = Observer { }
        failureObserver = Observer { }
        // The local reference is replaced as well, so this view model no longer holds the UI's
        // loading callback.
        loadingStateObserver = Observer { }
        super.onCleared()
    }
}
