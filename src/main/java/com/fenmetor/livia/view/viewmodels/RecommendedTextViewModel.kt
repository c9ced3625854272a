package com.fenmetor.livia.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.u_2
import com.fenmetor.livia.view.models.CategoryListResponse
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.ResultLiveData
import com.fenmetor.livia.view.models.recomendedModels.RecommendedPost
import com.fenmetor.livia.view.repositories.CategoryRepository

/**
 * setObservers must run first. The live data overrides read the lateinit observers and throw
 * UninitializedPropertyAccessException while any is unset.
 */
class RecommendedTextViewModel : ViewModel() {
    var faqObserver: ResultLiveData<CategoryListResponse>? = null
        private set
    var recommendedTextObserver: ResultLiveData<RecommendedPost>? = null
        private set

    private lateinit var failureObserver: u_2<FailureResponse>
    private lateinit var loadingStateObserver: u_2<Boolean>
    private lateinit var errorObserver: u_2<Throwable>

    private val faqRepo by lazy { CategoryRepository }

    private fun registerObservers() {
        // Created only when null, so the view keeps one instance across setObservers calls. The
        // overrides read the fields when called, so they return the latest observers.
        if (faqObserver == null) {
            faqObserver = object : ResultLiveData<CategoryListResponse>() {
                override fun getErrorObserver(): u_2<Throwable> = errorObserver
                override fun getFailureObserver(): u_2<FailureResponse> = failureObserver
            }
        }
        if (recommendedTextObserver == null) {
            recommendedTextObserver = object : ResultLiveData<RecommendedPost>() {
                override fun getErrorObserver(): u_2<Throwable> = errorObserver
                override fun getFailureObserver(): u_2<FailureResponse> = failureObserver
            }
        }
        // Runs on every setObservers call, not only the first, so the repository is pointed at
        // these live data objects again each time.
        faqRepo.setListData(faqObserver!!)
        faqRepo.setCreateQuestionLiveData(recommendedTextObserver!!)
        faqRepo.setLoaderObserver(loadingStateObserver)
    }

    fun loadData() {
        faqRepo.requestCategories()
    }

    fun sendFeedback(feedbackType: Int, description: String) {
        faqRepo.createQuestion(feedbackType, description)
    }

    fun setObservers(
        errorObserver: u_2<Throwable>,
        failureObserver: u_2<FailureResponse>,
        loadingStateObserver: u_2<Boolean>
    ) {
        this.errorObserver = errorObserver
        this.failureObserver = failureObserver
        this.loadingStateObserver = loadingStateObserver
        registerObservers()
    }
}
