/*
 * Links a screen to SearchRepo through two ResultLiveData holders, one for full search results and
 * one for suggestions. The holders are created in setObservers after the screen's error, failure
 * and loading observers are stored. search always asks for the first page with a limit of "20",
 * and loadSuggestions forwards only non-null queries. onCleared gives the loading observer back
 * through releaseLoadingObserver.
 */
package com.fenmetor.livia.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.Observer
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.ResultLiveData
import com.fenmetor.livia.view.models.search.SearchResponseWithSuggestions
import com.fenmetor.livia.view.repositories.SearchRepo
import unnamed.SearchResponse

class SearchViewModel : ViewModel() {
    private lateinit var mFailureObserver: Observer<FailureResponse>
    private lateinit var loadingStateObserver: Observer<Boolean>
    private lateinit var mErrorObserver: Observer<Throwable>

    /**
     * Exposed read-only; a screen observes these after setObservers, and before that both are
     * null.
     */
    var itemObserver: ResultLiveData<SearchResponse>? = null
        private set
    var entityObserver: ResultLiveData<SearchResponseWithSuggestions>? = null
        private set

    private val faqRepo by lazy { SearchRepo }


    // Creates the result holders once and hands them to the repository.
    private fun subscribeObservers() {

        if (itemObserver == null) {
            itemObserver = object : ResultLiveData<SearchResponse>() {
                override fun getErrorObserver() = mErrorObserver
                override fun getFailureObserver() = mFailureObserver
            }
        }

        if (entityObserver == null) {
            entityObserver = object : ResultLiveData<SearchResponseWithSuggestions>() {
                override fun getErrorObserver() = mErrorObserver
                override fun getFailureObserver() = mFailureObserver
            }
        }


        faqRepo.setListData(itemObserver!!)
        faqRepo.setSuggestionListData(entityObserver!!)
        faqRepo.setLoadingObserver(loadingStateObserver)


    }

    /**
     * Always page 1 with limit "20", so this view model never requests later pages.
     */
    fun search(searhString: String) {
        faqRepo.search(searhString, 1, "20")
    }

    fun loadSuggestions(query: String?) {
        // A null query is ignored; an empty string still goes to the repository.
        query?.let {
            faqRepo.suggest(query)
        }
    }


    fun setObservers(
        errorObserver: Observer<Throwable>,
        failureObserver: Observer<FailureResponse>,
        loadingStateObserver: Observer<Boolean>
    ) {
        this.mErrorObserver = errorObserver
        this.mFailureObserver = failureObserver
        this.loadingStateObserver = loadingStateObserver

        subscribeObservers()


    }

    override fun onCleared() {
        // Skipped when setObservers never ran. The error and failure observers are then replaced
        // with no-ops so the view model stops referencing the screen's ones.
        if (::loadingStateObserver.isInitialized) faqRepo.releaseLoadingObserver(loadingStateObserver)
        mErrorObserver = Observer { }
        mFailureObserver = Observer { }
        super.onCleared()
    }


}
