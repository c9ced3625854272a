/*
 * Connects the main FAQ list screen to QuestionRepository2 in the same way the bookmark view model
 * uses its repository. Here it passes a list mode and adds refresh, which asks the repository to
 * load categories. attachObservers stores the screen's error, failure and loading observers, then
 * setupObservers builds the list, share-link, category and bookmark holders once and registers
 * them. The endpoint methods return nothing, so results can reach the screen only through those
 * holders.
 */
package com.fenmetor.livia.view.viewmodels

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.fenmetor.livia.view.models.CategoryListResponse
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.FaqQuestionResponse
import com.fenmetor.livia.view.models.Questions
import com.fenmetor.livia.view.models.ResultLiveData
import com.fenmetor.livia.view.models.SelectedFilters
import com.fenmetor.livia.view.models.ShareableLinkResponse
import com.fenmetor.livia.view.repositories.QuestionRepository2

class FaqBlogViewModel : ViewModel() {
    //region --------------Fields--------------------
    private lateinit var mFailureObserver: Observer<FailureResponse>
    private lateinit var loadingStateObserver: Observer<Boolean>
    private lateinit var mErrorObserver: Observer<Throwable>
    /**
     * These holders are readable but assigned only inside setupObservers. They stay null until
     * attachObservers has run, so the screen must attach before it observes them.
     */
    var blogListObserver: ResultLiveData<FaqQuestionResponse>? = null
        private set
    var shareLinkObserver: ResultLiveData<ShareableLinkResponse>? = null
        private set
    var categoryObserver: ResultLiveData<CategoryListResponse>? = null
        private set
    var questionsObserver: ResultLiveData<Questions>? = null
        private set
    private val faqRepo by lazy { QuestionRepository2 }
    //endregion ---------------------------

    //region ---------------Observer Management------------------
    private fun setupObservers(listMode: Int) {
        if (blogListObserver == null) {
            blogListObserver = object : ResultLiveData<FaqQuestionResponse>() {
                // Returns the current field value each time it is called, so clearing or
                // re-attaching redirects errors from a holder that is already registered.
                override fun getErrorObserver(): Observer<Throwable> {
                    return mErrorObserver
                }

                override fun getFailureObserver(): Observer<FailureResponse> {
                    return mFailureObserver
                }
            }
        }

        if (shareLinkObserver == null) {
            shareLinkObserver = object : ResultLiveData<ShareableLinkResponse>() {
                override fun getErrorObserver(): Observer<Throwable> {
                    return mErrorObserver
                }

                override fun getFailureObserver(): Observer<FailureResponse> {
                    return mFailureObserver
                }
            }
        }
        // The share-link holder is registered as soon as it exists, and the other four
        // registrations follow once all holders are built. Each attachObservers call repeats every
        // registration with the newest listMode.
        faqRepo.setShareAbleLiveData(shareLinkObserver!!)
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
        faqRepo.setFaqBookmark(questionsObserver!!)
        faqRepo.setListMode(listMode)
        faqRepo.setListData(blogListObserver!!)
        faqRepo.setFaqFilterLiveData(categoryObserver!!)
        // loadingStateObserver is a lateinit that attachObservers sets just before calling
        // setupObservers; reaching this line any other way would throw.
        faqRepo.setLoadingStateObserver(loadingStateObserver)
    }

    fun attachObservers(
        listMode: Int,
        errorObserver: Observer<Throwable>,
        failureObserver: Observer<FailureResponse>,
        loadingStateObserver: Observer<Boolean>) {
        this.mErrorObserver = errorObserver
        this.mFailureObserver = failureObserver
        this.loadingStateObserver = loadingStateObserver
        setupObservers(listMode)
    }
    //endregion ---------------------------------

    //region -------------------Endpoints----------------------------
    fun loadFilteredBlogs(page: Int, limit: String, objectOfFilter: SelectedFilters) {
        // page, limit and the selected filters are forwarded unchanged, and nothing comes back
        // here.
        faqRepo.loadQuestions(page, limit, objectOfFilter)
    }

    fun refresh() {
        // Reloads only the categories; the question list is not requested again by this call.
        faqRepo.loadCategories()
    }

    fun shareQuestion(questionId: Int?, position: Int) {
        faqRepo.shareQuestion(questionId, position)
    }

    fun addQuestionBookmark(value: Questions, position: Int) {
        faqRepo.addBookmark(value, position)
    }

    fun removeQuestionBookmark(value: Questions, position: Int) {
        // Removal here goes through removeBookmark, while the bookmark screen's view model calls
        // deleteBookmark.
        faqRepo.removeBookmark(value, position)
    }
    //endregion --------------------------------------

    override fun onCleared() {
        // The loading observer is released only if it was ever set. Error and failure observers
        // become no-ops, so holders still referenced elsewhere no longer reach the screen.
        if (::loadingStateObserver.isInitialized) faqRepo.releaseLoadingStateObserver(loadingStateObserver)
        mErrorObserver = Observer { }
        mFailureObserver = Observer { }
        super.onCleared()
    }

}
