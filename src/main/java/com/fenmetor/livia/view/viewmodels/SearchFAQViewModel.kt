/*
 * Links a FAQ search UI to the shared FaqSearchRepository object for search results, category
 * filters, bookmark changes, answers and share links. setObservers takes a position along with the
 * three callbacks. registerObservers creates four ResultLiveData holders once, registers them and
 * the loading observer with the repository, and writes the position into the repository's mode.
 * The action methods pass their arguments, including a list position, to the repository unchanged.
 * onCleared releases the loading observer and turns the error and failure callbacks into no-ops.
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
import com.fenmetor.livia.view.repositories.FaqSearchRepository
import unnamed.SearchResponse

class SearchFAQViewModel : ViewModel() {
    /**
     * This field is null until setObservers first runs, and the same instance is reused
     * afterwards. UI observers attached to it stay valid when setObservers is called again.
     */
    var faqResultObserver: ResultLiveData<SearchResponse>? = null
        private set
    var categoryObserver: ResultLiveData<CategoryListResponse>? = null
        private set
    var questionsObserver: ResultLiveData<Questions>? = null
        private set
    var shareLinkObserver: ResultLiveData<ShareableLinkResponse>? = null
        private set

    private lateinit var failureObserver: Observer<FailureResponse>
    private lateinit var loadingStateObserver: Observer<Boolean>
    private lateinit var errorObserver: Observer<Throwable>

    private val faqRepo by lazy { FaqSearchRepository }

    /**
     * position is not kept in this class; it reaches the repository only as its mode.
     */
    private fun registerObservers(position: Int) {
        if (faqResultObserver == null) {
            faqResultObserver = object: ResultLiveData<SearchResponse>() {
                // The getter reads the field at call time. This lets onCleared redirect it to a
                // no-op observer by reassigning the field.
                override fun getErrorObserver(): Observer<Throwable> = errorObserver
                override fun getFailureObserver(): Observer<FailureResponse> = failureObserver
            }
        }
        if (shareLinkObserver == null) {
            shareLinkObserver = object: ResultLiveData<ShareableLinkResponse>() {
                override fun getErrorObserver(): Observer<Throwable> = errorObserver
                override fun getFailureObserver(): Observer<FailureResponse> = failureObserver
            }
        }
        // The share and bookmark holders are registered right after each one is ensured, and the
        // rest are registered at the end. Each !! holds because its field was filled just above.
        faqRepo.setShareLiveData(shareLinkObserver!!)
        if (categoryObserver == null) {
            categoryObserver = object: ResultLiveData<CategoryListResponse>() {
                override fun getErrorObserver(): Observer<Throwable> = errorObserver
                override fun getFailureObserver(): Observer<FailureResponse> = failureObserver
            }
        }
        if (questionsObserver == null) {
            questionsObserver = object: ResultLiveData<Questions>() {
                override fun getErrorObserver(): Observer<Throwable> = errorObserver
                override fun getFailureObserver(): Observer<FailureResponse> = failureObserver
            }
        }
        faqRepo.setFaqBookmarkLiveData(questionsObserver!!)

        // Every setObservers call overwrites mode on the shared repository. For example, calls
        // with position 0 and then 1 leave mode at 1, whichever view model made them.
        faqRepo.mode = position
        faqRepo.setListLiveData(faqResultObserver!!)
        faqRepo.setFaqFilterLiveData(categoryObserver!!)
        faqRepo.setLoadingStateObserver(loadingStateObserver)
    }

    fun submitAnswer(value: Questions, answer: String?, position: Int) {
        faqRepo.submitAnswer(value, answer, position)
    }

    fun searchFaqs(searchString: String, page: Int, limit: String, objectOfFilter: SelectedFilters) {
        faqRepo.searchQuestions(searchString, page, limit, objectOfFilter)
    }

    fun shareQuestion(questionId: Int?, position: Int) {
        faqRepo.shareQuestion(questionId, position)
    }

    fun addQuestionBookmark(value: Questions, position: Int) {
        faqRepo.addBookmark(value, position)
    }

    fun removeQuestionBookmark(value: Questions, position: Int) {
        faqRepo.removeBookmark(value, position)
    }

    fun setObservers(
        position: Int,
        errorObserver: Observer<Throwable>,
        failureObserver: Observer<FailureResponse>,
        loadingStateObserver: Observer<Boolean>
    ) {
        this.errorObserver = errorObserver
        this.failureObserver = failureObserver
        this.loadingStateObserver = loadingStateObserver
        registerObservers(position)
    }

    override fun onCleared() {
        // The guard skips the release when setObservers never ran. The local loadingStateObserver
        // field itself is not reset.
        if (::loadingStateObserver.isInitialized) faqRepo.releaseLoadingStateObserver(loadingStateObserver)
        errorObserver = Observer { }
        failureObserver = Observer { }
        super.onCleared()
    }

}
