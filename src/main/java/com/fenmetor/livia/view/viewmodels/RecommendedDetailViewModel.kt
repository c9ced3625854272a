/*
 * Drives the recommendation detail screen. attachObservers stores the screen's error, failure and
 * loading observers, then setupObservers creates five ResultLiveData holders once and registers
 * each with RecommendationRepository. Two holders carry Recommendations: one is registered as list
 * data, the other as the like/dislike callback holder. The endpoints load a detail, report a
 * recommendation and request a share link, all by forwarding arguments, and they return nothing.
 */
package com.fenmetor.livia.view.viewmodels

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.fenmetor.livia.view.models.CategoryListResponse
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.Questions
import com.fenmetor.livia.view.models.ResultLiveData
import com.fenmetor.livia.view.models.ShareableLinkResponse
import com.fenmetor.livia.view.models.recomendedModels.Recommendations
import com.fenmetor.livia.view.repositories.RecommendationRepository

/**
 * Wires the detail screen to RecommendationRepository. categoryObserver and questionsObserver are
 * private, so the screen cannot observe them; they only give the repository somewhere to report.
 */
class RecommendedDetailViewModel : ViewModel() {
    //region -------Fields------------------
    private lateinit var mFailureObserver: Observer<FailureResponse>
    private lateinit var loadingStateObserver: Observer<Boolean>
    private lateinit var mErrorObserver: Observer<Throwable>
    var shareLinkObserver: ResultLiveData<ShareableLinkResponse>? = null
        private set
    /**
     * recommendationsObserver and recommendationsListObserver share a type but are separate
     * instances registered through different repository setters. The screen must observe the one
     * that matches the event it needs.
     */
    var recommendationsObserver: ResultLiveData<Recommendations>? = null
        private set
    private var categoryObserver: ResultLiveData<CategoryListResponse>? = null
    var recommendationsListObserver: ResultLiveData<Recommendations>? = null
        private set
    private var questionsObserver: ResultLiveData<Questions>? = null
    private val faqRepo by lazy { RecommendationRepository }
    //endregion -------------------------------------

    //region --------Observer Management---------------------


    private fun setupObservers() {
        if (shareLinkObserver == null) {
            shareLinkObserver = object : ResultLiveData<ShareableLinkResponse>() {
                // Looked up on each call, so replacing mErrorObserver later redirects this
                // holder's errors.
                override fun getErrorObserver(): Observer<Throwable> {
                    return mErrorObserver
                }

                override fun getFailureObserver(): Observer<FailureResponse> {
                    return mFailureObserver
                }

            }
        }
        // Registered right after creation; the !! holds because the line above assigns the holder
        // whenever it is null.
        faqRepo.setShareAbleLiveData(shareLinkObserver!!)
        if (recommendationsObserver == null) {
            recommendationsObserver = object : ResultLiveData<Recommendations>() {
                override fun getErrorObserver(): Observer<Throwable> {
                    return mErrorObserver
                }

                override fun getFailureObserver(): Observer<FailureResponse> {
                    return mFailureObserver
                }
            }
        }
        if (categoryObserver == null) {
            categoryObserver = object : ResultLiveData<CategoryListResponse>() {
                override fun getErrorObserver(): Observer<Throwable> {
                    return mErrorObserver
                }

                override fun getFailureObserver(): Observer<FailureResponse> {
                    return mFailureObserver
                }

            }
        }
        if (recommendationsListObserver == null) {
            recommendationsListObserver = object : ResultLiveData<Recommendations>() {
                override fun getErrorObserver(): Observer<Throwable> {
                    return mErrorObserver
                }

                override fun getFailureObserver(): Observer<FailureResponse> {
                    return mFailureObserver
                }

            }
        }
        if (questionsObserver == null) {
            questionsObserver = object : ResultLiveData<Questions>() {
                override fun getErrorObserver(): Observer<Throwable> {
                    return mErrorObserver
                }

                override fun getFailureObserver(): Observer<FailureResponse> {
                    return mFailureObserver
                }

            }
        }
        // Every call registers all holders again. Re-attaching, for example after a configuration
        // change, hands the repository the same instances along with the new loading observer.
        faqRepo.setListData(recommendationsObserver!!)
        faqRepo.setFaqFilterLiveData(categoryObserver!!)
        faqRepo.setCallBackHolderForLikeDisLike(recommendationsListObserver!!)
        // Requires attachObservers to have set loadingStateObserver first; otherwise this read
        // throws UninitializedPropertyAccessException.
        faqRepo.setLoadingStateObserver(loadingStateObserver)
        faqRepo.setFaqBookmark(questionsObserver!!)
    }

    fun attachObservers(
        errorObserver: Observer<Throwable>,
        failureObserver: Observer<FailureResponse>,
        loadingStateObserver: Observer<Boolean>) {
        this.mErrorObserver = errorObserver
        this.mFailureObserver = failureObserver
        this.loadingStateObserver = loadingStateObserver
        setupObservers()
    }

    override fun onCleared() {
        // The check is needed because the screen may be destroyed before it attaches. This
        // lateinit is read here, while the other two are only assigned.
        if (::loadingStateObserver.isInitialized) faqRepo.releaseLoadingStateObserver(loadingStateObserver)
        mErrorObserver = Observer { }
        mFailureObserver = Observer { }
        super.onCleared()
    }

    //endregion --------------------------------------

    //region---------------Endpoints-------------------
    fun reportRecommendation(recommendations: Recommendations?, reasonType: Int, position: Int, reasonForReport: String) {
        // recommendations may be null; reasonType, position and reasonForReport are forwarded
        // without any checks.
        faqRepo.sendRecommendationAction(recommendations, reasonType, position, reasonForReport)
    }

    fun loadRecommendationDetail(recommendationId: Int) {
        // Only the ID is passed and nothing is returned, so any result has to come through the
        // holders registered in setupObservers.
        faqRepo.loadDetailAfterAuth(recommendationId)
    }

    fun requestShareLink(recommendationId: Int?, authorName: String?) {
        // Both recommendationId and authorName may be null and are forwarded unchanged.
        faqRepo.requestShareLink(recommendationId, authorName)
    }
    //endregion->----------------------------------
}
