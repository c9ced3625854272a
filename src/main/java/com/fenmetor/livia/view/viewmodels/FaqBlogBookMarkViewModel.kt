/*
 * Connects a bookmarked FAQ list screen to QuestionRepository. The screen first calls
 * attachObservers, which stores its error, failure and loading observers. That call then creates
 * four ResultLiveData holders, for list pages, category filters, bookmark changes and share links,
 * and hands them to the repository with a list type. The endpoint methods only forward their
 * arguments and return nothing, so the screen sees every outcome through those holders.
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
import com.fenmetor.livia.view.repositories.QuestionRepository

class FaqBlogBookMarkViewModel : ViewModel() {
    //region ----------------Fields-------------------
    private lateinit var mFailureObserver: Observer<FailureResponse>
    private lateinit var loadingStateObserver: Observer<Boolean>
    private lateinit var mErrorObserver: Observer<Throwable>
    /**
     * The four holders stay null until the first attachObservers call and are created at most once
     * per view model. A screen that subscribes to them keeps the same instances however many times
     * it attaches again.
     */
    var blogListObserver: ResultLiveData<FaqQuestionResponse>? = null
        private set
    var categoryObserver: ResultLiveData<CategoryListResponse>? = null
        private set
    var questionsObserver: ResultLiveData<Questions>? = null
        private set
    var shareLinkObserver: ResultLiveData<ShareableLinkResponse>? = null
        private set
    /**
     * QuestionRepository is a singleton object shared across the process; lazy only delays the
     * first reference to it.
     */
    private val faqRepo by lazy { QuestionRepository }
    //endregion

    //region -------------Observer Management------------------
    private fun setupObservers(listType: Int) {
        if (blogListObserver == null) {
            blogListObserver = object : ResultLiveData<FaqQuestionResponse>() {
                // Reads the field on every call instead of capturing a value, so a later
                // attachObservers or onCleared changes where this existing holder sends errors.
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
        // The !! cannot fail, because each holder is assigned above whenever it is null. The
        // holders are registered on every call, not only the first, together with the newest
        // listType and loading observer.
        faqRepo.setShareAbleLiveData(shareLinkObserver!!)
        faqRepo.setFaqBookmark(questionsObserver!!)
        faqRepo.setListType(listType)
        faqRepo.setListData(blogListObserver!!)
        faqRepo.setFaqFilterLiveData(categoryObserver!!)
        faqRepo.setLoadingStateObserver(loadingStateObserver)
    }

    fun attachObservers(
        listType: Int,
        errorObserver: Observer<Throwable>,
        failureObserver: Observer<FailureResponse>,
        loadingStateObserver: Observer<Boolean>) {
        this.mErrorObserver = errorObserver
        this.mFailureObserver = failureObserver
        this.loadingStateObserver = loadingStateObserver
        // setupObservers reads loadingStateObserver, so all three fields must be set before it
        // runs, as they are here.
        setupObservers(listType)
    }
    //endregion

    //region-------------------Endpoints-------------------

    fun loadFilteredBlogs(page: Int, limit: String, objectOfFilter: SelectedFilters) {
        faqRepo.queryQuestions(page, limit, objectOfFilter)
    }

    fun shareQuestion(questionId: Int?, position: Int) {
        faqRepo.shareQuestion(questionId, position)
    }

    fun addQuestionBookmark(value: Questions, position: Int) {
        faqRepo.addBookmark(value, position)
    }

    fun removeQuestionBookmark(value: Questions, position: Int) {
        faqRepo.deleteBookmark(value, position)
    }

    //endregion

    override fun onCleared() {
        // The guard covers a view model cleared before attachObservers ever ran, because reading
        // an unset lateinit throws UninitializedPropertyAccessException.
        if (::loadingStateObserver.isInitialized) faqRepo.releaseLoadingStateObserver(loadingStateObserver)
        // Assignment needs no prior initialization. After these no-op observers are in place, any
        // holder that is still called reports into an empty lambda instead of the cleared screen.
        mErrorObserver = Observer { }
        mFailureObserver = Observer { }
        super.onCleared()
    }

}
