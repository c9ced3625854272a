/*
 * Serves a screen that loads categories and creates questions through CategoryRepo. setObservers
 * stores the screen's error, failure and loading observers, then creates and registers one holder
 * for the category list and one for the create-question result. loadCategories and createQuestion
 * just forward to the repository, and the screen reads their outcomes from categoryObserver and
 * createQuestionObserver.
 */
package com.fenmetor.livia.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.Observer
import com.fenmetor.livia.view.models.CategoryListResponse
import com.fenmetor.livia.view.models.CreateQuestionResponse
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.ResultLiveData
import com.fenmetor.livia.view.repositories.CategoryRepo

class TextQuestionViewModel : ViewModel() {

    private lateinit var mFailureObserver: Observer<FailureResponse>
    private lateinit var loadingStateObserver: Observer<Boolean>
    private lateinit var mErrorObserver: Observer<Throwable>


    var categoryObserver: ResultLiveData<CategoryListResponse>? = null
        private set
    var createQuestionObserver: ResultLiveData<CreateQuestionResponse>? = null
        private set


    private val faqRepo by lazy { CategoryRepo }


    // Creates the result holders once and hands them to the repository.
    private fun subscribeObservers() {

        // Both holders are built once; later setObservers calls re-register the same instances,
        // whose getters pick up the newest error and failure observers.
        if (categoryObserver == null) {
            categoryObserver = object : ResultLiveData<CategoryListResponse>() {
                override fun getErrorObserver() = mErrorObserver
                override fun getFailureObserver() = mFailureObserver
            }
        }

        if (createQuestionObserver == null) {
            createQuestionObserver = object : ResultLiveData<CreateQuestionResponse>() {
                override fun getErrorObserver() = mErrorObserver
                override fun getFailureObserver() = mFailureObserver
            }
        }

        faqRepo.setListData(categoryObserver!!)
        faqRepo.setCreateQuestionLiveData(createQuestionObserver!!)
        faqRepo.setLoadingObserver(loadingStateObserver)


    }

    fun loadCategories() {
        faqRepo.loadCategories()
    }


    /**
     * All four values, including the anonymous flag, go to the repository unchanged; nothing is
     * validated here.
     */
    fun createQuestion(categoryId: Int, title: String, des: String, anonymous: Boolean) {
        faqRepo.createQuestion(categoryId, title, des, anonymous)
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
        // Guarded because an unset lateinit field throws when read. Afterwards, no-op observers
        // replace the screen's ones so this view model no longer references them.
        if (::loadingStateObserver.isInitialized) faqRepo.releaseLoadingObserver(loadingStateObserver)
        mErrorObserver = Observer { }
        mFailureObserver = Observer { }
        super.onCleared()
    }

}
