/*
 * Backs a detail screen on LiviaRepository. observe() stores the error, failure and loading
 * observers, then creates and registers five ResultLiveData holders: one for share links, two for
 * Recommendations, one for categories and one for questions. loadRecommendationDetail,
 * requestShareLink and reportRecommendation only forward to the repository, so their outcomes come
 * back through those holders. Each holder reads the error and failure fields at call time, which
 * lets onCleared redirect all of them to no-op observers at once. The getters stay null until
 * observe has run.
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
import com.fenmetor.livia.view.repositories.LiviaRepository

/**
 * Two fields share the Recommendations type. recommendationObserver goes to setListData and
 * relatedRecommendationObserver goes to setCallBackHolderForLikeDisLike, so keep them apart when changing
 * the wiring.
 */
class VlogDetailViewModel : ViewModel() {
    /**
     * Null until observe runs, so getRecommendationObserver returns null before that.
     */
    private  var recommendationObserver : ResultLiveData<Recommendations>?=null
    private  var categoryObserver : ResultLiveData<CategoryListResponse>?=null
    /**
     * Has the same element type as recommendationObserver, so swapping the two at the registration
     * calls would still compile.
     */
    private  var relatedRecommendationObserver : ResultLiveData<Recommendations>?=null
    /**
     * Registered only through setFaqBookmark, at the end of attachObservers.
     */
    private  var questionsObserver : ResultLiveData<Questions>?=null
    /**
     * categoryObserver and questionsObserver have no getters and reach only the repository.
     */
    private  var shareLinkObserver : ResultLiveData<ShareableLinkResponse>?=null

    /**
     * Read only by the holders' getFailureObserver overrides, which fetch it each time they are
     * called.
     */
    private lateinit var mFailureObserver:Observer<FailureResponse>
    private lateinit var loadingStateObserver:Observer<Boolean>
    private  lateinit var mErrorObserver:Observer<Throwable>

    /**
     * Resolved on the first call to any method that touches it, not when the ViewModel is built.
     */
    private  val faqRepo by lazy { LiviaRepository }

    fun getRecommendationObserver()= recommendationObserver
    fun getRelatedRecommendationObserver()= relatedRecommendationObserver
    fun getShareLinkObserver()= shareLinkObserver

    /**
     * Returns nothing, so any detail the repository loads must come back through a registered
     * holder.
     */
    fun loadRecommendationDetail(recommendationId: Int) {
        faqRepo.requestRecommendationDetail(recommendationId)
    }

    /**
     * Both arguments may be null and are forwarded unchanged.
     */
    fun requestShareLink(recommendationId:Int? ,authorName:String?) {
        faqRepo.requestShareLink(recommendationId,authorName)


    }

    /**
     * recommendation may be null. action and status are plain ints that are not checked here.
     */
    fun reportRecommendation(recommendation:Recommendations?,action:Int,status:Int,reasonForReport:String) {
        faqRepo.sendRecommendationAction(recommendation, action,status,reasonForReport)
    }


    /**
     * Each LiveData is created only on the first call. shareLinkObserver is handed over before the
     * others exist, and the remaining four are passed together at the end.
     */
    private fun attachObservers() {
        if (shareLinkObserver == null) {
            shareLinkObserver =
                object : ResultLiveData<ShareableLinkResponse>() {
                    override fun getErrorObserver(): Observer<Throwable> {
                        return  mErrorObserver
                    }


                    override fun getFailureObserver(): Observer<FailureResponse> {
                        return mFailureObserver
                    }
                }
        }

        // Registered as soon as it exists, and registered again on every observe call.
        faqRepo.setShareAbleLiveData(shareLinkObserver!!)

        if (recommendationObserver == null) {
            recommendationObserver =
                object : ResultLiveData<Recommendations>() {
                    override fun getErrorObserver(): Observer<Throwable> {
                        return  mErrorObserver
                    }


                    override fun getFailureObserver(): Observer<FailureResponse> {
                        return mFailureObserver
                    }
                }
        }



        if (categoryObserver == null) {
            categoryObserver =
                object : ResultLiveData<CategoryListResponse>() {
                    override fun getErrorObserver(): Observer<Throwable> {
                        return  mErrorObserver
                    }

                    override fun getFailureObserver(): Observer<FailureResponse> {
                        return mFailureObserver
                    }
                }
        }

        if (relatedRecommendationObserver == null) {
            relatedRecommendationObserver =
                object : ResultLiveData<Recommendations>() {
                    override fun getErrorObserver(): Observer<Throwable> {
                        return  mErrorObserver
                    }


                    override fun getFailureObserver(): Observer<FailureResponse> {
                        return mFailureObserver
                    }
                }
        }

        if (questionsObserver == null) {
            questionsObserver =
                object : ResultLiveData<Questions>() {
                    override fun getErrorObserver(): Observer<Throwable> {
                        return  mErrorObserver
                    }

                    override fun getFailureObserver(): Observer<FailureResponse> {
                        return mFailureObserver
                    }
                }
        }
        // Each !! holds because every field was assigned above while it was null.
        faqRepo.setListData(recommendationObserver!!)
        faqRepo.setFaqFilterLiveData(categoryObserver!!)
        faqRepo.setCallBackHolderForLikeDisLike(relatedRecommendationObserver!!)
        faqRepo.setLoadingStateObserver(loadingStateObserver)
        faqRepo.setFaqBookmark(questionsObserver!!)

    }




    fun observe(
        errorObserver: Observer<Throwable>,
        failureObserver: Observer<FailureResponse>,
        loadingStateObserver: Observer<Boolean>
    ) {
        // Set before attachObservers, which reads loadingStateObserver directly. The holders read
        // the other two later.
        this.mErrorObserver = errorObserver
        this.mFailureObserver = failureObserver
        this.loadingStateObserver = loadingStateObserver
        attachObservers()

    }

    override fun onCleared() {
        // The isInitialized check covers a ViewModel cleared without observe ever running, where
        // reading the lateinit would throw. Only the observer from the last observe call is
        // released.
        if (::loadingStateObserver.isInitialized) faqRepo.releaseLoadingStateObserver(loadingStateObserver)
        // Any holder called after clearing gets a no-op observer instead of the cleared screen's.
        mErrorObserver = Observer { }
        mFailureObserver = Observer { }
        super.onCleared()
    }

}
