/*
 * Connects a screen that submits videos to TreatmentRepository. observe() stores the error,
 * failure and loading observers, builds a category holder and a RecommendedPost holder on first
 * use, and registers both with the repository, plus the loading observer. refresh() and
 * uploadVideo() only forward to the repository and return nothing, so their outcome can only come
 * back through the registered holders. Both getters return null until observe() has run. onCleared
 * releases the loading observer and leaves the holders pointing at no-op error and failure
 * observers.
 */
package com.fenmetor.livia.view.viewmodels

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.fenmetor.livia.view.models.CategoryListResponse
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.ResultLiveData
import com.fenmetor.livia.view.models.recomendedModels.RecommendedPost
import com.fenmetor.livia.view.repositories.TreatmentRepository

class TreatmentVideoViewModel : ViewModel() {

    private  var categoryObserver : ResultLiveData<CategoryListResponse>?=null
    private  var recommendationObserver : ResultLiveData<RecommendedPost>?=null
    private lateinit var mFailureObserver:Observer<FailureResponse>
    private lateinit var loadingStateObserver:Observer<Boolean>
    private  lateinit var mErrorObserver:Observer<Throwable>

    private  val faqRepo by lazy { TreatmentRepository }

    fun getCategoryObserver()= categoryObserver
    fun getRecommendationObserver()= recommendationObserver


    /**
     * The holders are created once per ViewModel. Later calls register the same instances again
     * with the newest loading observer.
     */
    private fun attachObservers() {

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

        if (recommendationObserver == null) {
            recommendationObserver =
                object : ResultLiveData<RecommendedPost>() {
                    override fun getErrorObserver(): Observer<Throwable> {
                        return  mErrorObserver
                    }


                    override fun getFailureObserver(): Observer<FailureResponse> {
                        return mFailureObserver
                    }
                }
        }



        faqRepo.setListData(categoryObserver!!)
        // The RecommendedPost LiveData is wired through setCreateRecommendationData, not setListData.
        faqRepo.setCreateRecommendationData(recommendationObserver!!)


        faqRepo.setLoadingObserver(loadingStateObserver)

    }


    fun refresh() {
        faqRepo.requestCategories()
    }

    /**
     * Forwards the same arguments, in order, to enqueueVideoCompression. Nothing is compressed or
     * uploaded in this class itself.
     */
    fun uploadVideo(categoryId: Int, filePath: String, des: String) {

        faqRepo.enqueueVideoCompression(categoryId,filePath,des)

    }


    fun observe(
        errorObserver: Observer<Throwable>,
        failureObserver: Observer<FailureResponse>,
        loadingStateObserver: Observer<Boolean>
    ) {
        // Assigned before attachObservers, which reads loadingStateObserver at its end and would
        // throw if it were still unset.
        this.mErrorObserver = errorObserver
        this.mFailureObserver = failureObserver
        this.loadingStateObserver = loadingStateObserver
        attachObservers()

    }

    override fun onCleared() {
        // Guarded because releasing a lateinit that was never set would throw. After this, the
        // holders read the no-op observers assigned below.
        if (::loadingStateObserver.isInitialized) faqRepo.releaseLoadingObserver(loadingStateObserver)
        mErrorObserver = Observer { }
        mFailureObserver = Observer { }
        super.onCleared()
    }

}
