/*
 * Connects a screen to TreatmentSearchRepository. setObservers saves the screen's error, failure
 * and loading observers, then builds ResultLiveData holders for share links, search lists,
 * categories, recommendations and questions and registers them with the repository. search and
 * shareLink only forward to the repository, so their results surface in those holders. Of these,
 * only shareLinkObserver, listObserver and recommendationsObserver are readable from outside.
 * onCleared releases the loading observer and neutralizes the other two.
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
import com.fenmetor.livia.view.models.recomendedModels.Recommendations
import com.fenmetor.livia.view.repositories.TreatmentSearchRepository
import unnamed.SearchResponse

class SearchTreatmentViewModel : ViewModel() {

    /**
     * Each holder's error and failure getters return these fields at call time, so a second
     * setObservers call redirects holders created earlier.
     */
    private lateinit var mFailureObserver: Observer<FailureResponse>
    private lateinit var loadingStateObserver: Observer<Boolean>
    private lateinit var mErrorObserver: Observer<Throwable>

    var shareLinkObserver: ResultLiveData<ShareableLinkResponse>? = null
        private set
    var listObserver: ResultLiveData<SearchResponse>? = null
        private set
    /**
     * Unlike the public holders, category and question results can't be observed from outside this
     * class.
     */
    private var categoryObserver: ResultLiveData<CategoryListResponse>? = null
    var recommendationsObserver: ResultLiveData<Recommendations>? = null
        private set
    private var questionsObserver: ResultLiveData<Questions>? = null

    private val faqRepo by lazy { TreatmentSearchRepository }

    // Creates the result holders once and hands them to the repository.
    private fun subscribeObservers() {

        // Created only on the first setObservers call; later calls reuse the holder and just
        // register it with the repository again.
        if (shareLinkObserver == null) {
            shareLinkObserver = object : ResultLiveData<ShareableLinkResponse>() {
                override fun getErrorObserver() = mErrorObserver
                override fun getFailureObserver() = mFailureObserver
            }
        }
        faqRepo.setShareAbleLiveData(shareLinkObserver!!)

        if (listObserver == null) {
            listObserver = object : ResultLiveData<SearchResponse>() {
                override fun getErrorObserver() = mErrorObserver
                override fun getFailureObserver() = mFailureObserver
            }
        }

        if (categoryObserver == null) {
            categoryObserver = object : ResultLiveData<CategoryListResponse>() {
                override fun getErrorObserver() = mErrorObserver
                override fun getFailureObserver() = mFailureObserver
            }
        }

        if (recommendationsObserver == null)
            recommendationsObserver = object : ResultLiveData<Recommendations>() {
                override fun getErrorObserver() = mErrorObserver
                override fun getFailureObserver() = mFailureObserver
            }

        if (questionsObserver == null)
            questionsObserver = object : ResultLiveData<Questions>() {
                override fun getErrorObserver() = mErrorObserver
                override fun getFailureObserver() = mFailureObserver
            }


        faqRepo.setListData(listObserver!!)
        faqRepo.setFaqFilterLiveData(categoryObserver!!)
        faqRepo.setLikeDislikeCallbackHolder(recommendationsObserver!!)
        faqRepo.setLoadingStateObserver(loadingStateObserver)
        faqRepo.setFaqBookmark(questionsObserver!!)
    }


    /**
     * A null filter is passed through unchanged.
     */
    fun search(searchString: String, page: Int, limit: String, filter: SelectedFilters?) {
        faqRepo.search(searchString, page, limit, filter)
    }

    /**
     * Unlike treatmentId, doctorName must be non-null; both are passed on unchanged along with
     * position.
     */
    fun shareLink(treatmentId: Int?, position: Int, doctorName: String) {
        faqRepo.shareLink(treatmentId, position, doctorName)
    }


    fun setObservers(
        errorObserver: Observer<Throwable>,
        failureObserver: Observer<FailureResponse>,
        loadingStateObserver: Observer<Boolean>
    ) {
        // All three fields must be set before subscribeObservers, which reads loadingStateObserver
        // when registering with the repository.
        this.mErrorObserver = errorObserver
        this.mFailureObserver = failureObserver
        this.loadingStateObserver = loadingStateObserver

        subscribeObservers()


    }

    override fun onCleared() {
        // Only a loading observer that was actually set is released; a view model cleared without
        // setObservers skips this step.
        if (::loadingStateObserver.isInitialized) faqRepo.releaseLoadingStateObserver(loadingStateObserver)
        // Swapping in empty observers ends this view model's hold on the screen's callbacks and
        // keeps the holders' getters returning usable observers.
        mErrorObserver = Observer { }
        mFailureObserver = Observer { }
        super.onCleared()
    }

}
