/*
 * Connects one screen to TreatmentListRepository. observe() stores the screen's error, failure and
 * loading observers, then builds five ResultLiveData holders and registers them with the
 * repository, together with the loading observer. The public methods only forward requests to the
 * repository and return nothing, so any result can only come back through the registered holders.
 * Each holder gets its error and failure observers by reading the current field values, so all
 * five share the screen's observers. The getters return null until observe() has run, and
 * onCleared swaps in no-op observers.
 */
package com.fenmetor.livia.view.viewmodels

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.fenmetor.livia.view.models.CategoryListResponse
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.Questions
import com.fenmetor.livia.view.models.ResultLiveData
import com.fenmetor.livia.view.models.SelectedFilters
import com.fenmetor.livia.view.models.ShareableLinkResponse
import com.fenmetor.livia.view.models.recomendedModels.RecommendedResponse
import com.fenmetor.livia.view.models.recomendedModels.Recommendations
import com.fenmetor.livia.view.repositories.TreatmentListRepository

class TreatmentListViewModel : ViewModel() {
    /**
     * Null until the first observe call, so getShareLinkObserver returns null before then.
     */
    private  var shareLinkObserver : ResultLiveData<ShareableLinkResponse>?=null
    private  var recommendationObserver : ResultLiveData<RecommendedResponse>?=null
    private  var categoryObserver : ResultLiveData<CategoryListResponse>?=null
    private  var recommendationsObserver : ResultLiveData<Recommendations>?=null
    private  var questionsObserver : ResultLiveData<Questions>?=null
    /**
     * Every holder's getFailureObserver reads this field each time it is called, so reassigning it
     * changes what all five holders return. onCleared relies on that.
     */
    private lateinit var mFailureObserver:Observer<FailureResponse>
    private lateinit var loadingStateObserver:Observer<Boolean>
    private  lateinit var mErrorObserver:Observer<Throwable>

    /**
     * Resolved on first access, which is attachObservers or any forwarding method that is called
     * before it.
     */
    private  val faqRepo by lazy { TreatmentListRepository }

    fun getShareLinkObserver()= shareLinkObserver
    fun getRecommendationObserver()= recommendationObserver
    fun getCategoryObserver()= categoryObserver
    fun getRecommendationsObserver()= recommendationsObserver


    /**
     * A repeat call reuses the existing holders and registers the same instances with the
     * repository again, together with the newest loading observer.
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
        // Registered straight after it is created, before the other four holders exist.
        faqRepo.setShareAbleLiveData(shareLinkObserver!!)

        if (recommendationObserver == null) {
            recommendationObserver =
                object : ResultLiveData<RecommendedResponse>() {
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
        if (recommendationsObserver == null) {
            recommendationsObserver =
                object : ResultLiveData<Recommendations>() {
                    override fun getErrorObserver(): Observer<Throwable> {
                        return  mErrorObserver
                    }

                    override fun getFailureObserver(): Observer<FailureResponse> {
                        return mFailureObserver
                    }
                }
        }

        // This holder has no getter, so the screen never reads it. It reaches only setFaqBookmark.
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
        // Each !! holds because the matching field was assigned above if it was still null.
        faqRepo.setListData(recommendationObserver!!)
        faqRepo.setFaqFilterLiveData(categoryObserver!!)
        faqRepo.setCallBackHolderForLikeDisLike(recommendationsObserver!!)
        faqRepo.setLoadingStateObserver(loadingStateObserver)
        faqRepo.setFaqBookmark(questionsObserver!!)

    }


    /**
     * recommendation may be null and is forwarded unchanged. action, status and reasonForReport
     * are passed on in the same order with no checking here.
     */
    fun reportRecommendation(recommendation:Recommendations?,action:Int,status:Int,reasonForReport:String) {
        faqRepo.sendRecommendationAction(recommendation, action,status,reasonForReport)
    }

    /**
     * The flag is inverted on the way to the repository: refresh = true sends false, and refresh =
     * false sends true. updateList defaults to true.
     */
    fun requestTreatments( refresh:Boolean,page: Int, limit: String,filter: SelectedFilters?, updateList:Boolean = true) {

       faqRepo.loadRecommendations(!refresh,page,limit,filter,updateList)
    }

    /**
     * Asks only for categories. Treatments are loaded through requestTreatments.
     */
    fun refresh() {
        faqRepo.loadCategories()
    }


    /**
     * treatmentId and title may be null and are forwarded as they are, along with position.
     */
    fun loadSharedLink(treatmentId:Int? , position: Int, title: String? ) {
        faqRepo.loadSharedLink(treatmentId,position,title)


    }


    fun observe(
        errorObserver: Observer<Throwable>,
        failureObserver: Observer<FailureResponse>,
        loadingStateObserver: Observer<Boolean>
    ) {
        // These fields are assigned before attachObservers because it reads loadingStateObserver
        // directly. Calling it first would throw UninitializedPropertyAccessException.
        this.mErrorObserver = errorObserver
        this.mFailureObserver = failureObserver
        this.loadingStateObserver = loadingStateObserver
        attachObservers()

    }

    override fun onCleared() {
        // The isInitialized check skips the release when observe never ran, since reading the
        // lateinit would throw. Only the observer stored by the latest observe call is released.
        if (::loadingStateObserver.isInitialized) faqRepo.releaseLoadingStateObserver(loadingStateObserver)
        // Replacing the observers means any later getErrorObserver or getFailureObserver call on a
        // holder returns a no-op observer instead of the screen's.
        mErrorObserver = Observer { }
        mFailureObserver = Observer { }
        super.onCleared()
    }

}
