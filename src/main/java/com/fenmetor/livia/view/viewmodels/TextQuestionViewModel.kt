package com.fenmetor.livia.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.Observer
import com.fenmetor.livia.view.models.CategoryListResponse
import com.fenmetor.livia.view.models.CreateQuestionResponse
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.ResultLiveData
import com.fenmetor.livia.view.repositories.CategoryRepo

class TextQuestionViewModel : ViewModel() {

    /**
     * Assigned only in setObservers; reading them before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFailureObserver: Observer<FailureResponse>
    private lateinit var loadingStateObserver: Observer<Boolean>
    private lateinit var mErrorObserver: Observer<Throwable>


    var entityObserver: ResultLiveData<CategoryListResponse>? = null
        private set
    var treatmentObserver: ResultLiveData<CreateQuestionResponse>? = null
        private set


    private val faqRepo by lazy { CategoryRepo }


    // Creates the result holders once and hands them to the repository.
    private fun subscribeObservers() {

        if (entityObserver == null) {
            entityObserver = object : ResultLiveData<CategoryListResponse>() {
                // Read at call time, so a later setObservers changes what these holders report
                // without rebuilding them.
                override fun getErrorObserver() = mErrorObserver
                override fun getFailureObserver() = mFailureObserver
            }
        }

        if (treatmentObserver == null) {
            treatmentObserver = object : ResultLiveData<CreateQuestionResponse>() {
                override fun getErrorObserver() = mErrorObserver
                override fun getFailureObserver() = mFailureObserver
            }
        }

        // Non-null here: both holders were assigned above if still null.
        faqRepo.setListData(entityObserver!!)
        faqRepo.setCreateQuestionLiveData(treatmentObserver!!)
        faqRepo.setLoadingObserver(loadingStateObserver)


    }

    fun reset() {
        // Only triggers loadCategories in the repository; no state in this view model is cleared.
        faqRepo.loadCategories()
    }


    fun save(categoryId: Int, title: String, des: String, anonymous: Boolean) {
        faqRepo.createQuestion(categoryId, title, des, anonymous)
    }

    /**
     * Nothing is registered with the repository until this runs, because it is the only caller of
     * subscribeObservers.
     */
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
        if (::loadingStateObserver.isInitialized) faqRepo.releaseLoadingObserver(loadingStateObserver)
        mErrorObserver = Observer { }
        mFailureObserver = Observer { }
        super.onCleared()
    }

}
