/*
 * Links a UI to the shared CategoryRepository object so it can load categories and create a
 * recommendation. The UI calls setObservers, which stores the error, failure and loading
 * callbacks. registerObservers then builds two ResultLiveData holders once and registers them,
 * along with the loading observer, with the repository. loadCategories and createRecommendation
 * only forward to the repository. onCleared detaches the loading observer and replaces the error
 * and failure callbacks with no-ops.
 */
package com.fenmetor.livia.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.Observer
import com.fenmetor.livia.view.models.CategoryListResponse
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.ResultLiveData
import com.fenmetor.livia.view.models.recomendedModels.RecommendedPost
import com.fenmetor.livia.view.repositories.CategoryRepository

class RecommendedTextViewModel : ViewModel() {
    /**
     * This field stays null until the first setObservers call, and that instance is kept
     * afterwards. A UI observer attached to it therefore survives later setObservers calls.
     */
    var categoryObserver: ResultLiveData<CategoryListResponse>? = null
        private set
    var recommendedTextObserver: ResultLiveData<RecommendedPost>? = null
        private set

    private lateinit var failureObserver: Observer<FailureResponse>
    private lateinit var loadingStateObserver: Observer<Boolean>
    private lateinit var errorObserver: Observer<Throwable>

    private val faqRepo by lazy { CategoryRepository }

    private fun registerObservers() {
        if (categoryObserver == null) {
            categoryObserver = object : ResultLiveData<CategoryListResponse>() {
                // The getter reads the field each time it is called. The no-op observer assigned
                // in onCleared therefore takes effect without rebuilding the holder.
                override fun getErrorObserver(): Observer<Throwable> = errorObserver
                override fun getFailureObserver(): Observer<FailureResponse> = failureObserver
            }
        }
        if (recommendedTextObserver == null) {
            recommendedTextObserver = object : ResultLiveData<RecommendedPost>() {
                override fun getErrorObserver(): Observer<Throwable> = errorObserver
                override fun getFailureObserver(): Observer<FailureResponse> = failureObserver
            }
        }
        // These registrations run on every setObservers call and repoint the shared repository at
        // this view model's holders. The !! cannot fail because both fields were filled just
        // above.
        faqRepo.setListData(categoryObserver!!)
        faqRepo.setCreateRecommendationLiveData(recommendedTextObserver!!)
        faqRepo.setLoadingStateObserver(loadingStateObserver)
    }

    fun loadCategories() {
        faqRepo.requestCategories()
    }

    fun createRecommendation(categoryId: Int, description: String) {
        faqRepo.createRecommendation(categoryId, description)
    }

    fun setObservers(
        errorObserver: Observer<Throwable>,
        failureObserver: Observer<FailureResponse>,
        loadingStateObserver: Observer<Boolean>
    ) {
        this.errorObserver = errorObserver
        this.failureObserver = failureObserver
        this.loadingStateObserver = loadingStateObserver
        registerObservers()
    }

    override fun onCleared() {
        // The isInitialized check keeps a view model whose setObservers never ran from reading the
        // unset lateinit field and throwing.
        if (::loadingStateObserver.isInitialized) faqRepo.releaseLoadingStateObserver(loadingStateObserver)
        errorObserver = Observer { }
        failureObserver = Observer { }
        super.onCleared()
    }

}
