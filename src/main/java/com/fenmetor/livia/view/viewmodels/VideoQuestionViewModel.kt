/*
 * Connects a screen to VideoQuestionRepository. observe() stores the error, failure and loading
 * observers, then builds a category holder and a question-creation holder and attaches both, plus
 * the loading observer. refresh() loads categories and uploadVideo() enqueues an upload; both
 * return nothing, so results come back only through the attached holders. Only the category holder
 * has a getter, so the CreateQuestionResponse holder is reachable only through the repository.
 */
package com.fenmetor.livia.view.viewmodels

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.fenmetor.livia.view.models.CategoryListResponse
import com.fenmetor.livia.view.models.CreateQuestionResponse
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.ResultLiveData
import com.fenmetor.livia.view.repositories.VideoQuestionRepository

class VideoQuestionViewModel : ViewModel() {

    private  var categoryObserver : ResultLiveData<CategoryListResponse>?=null
    private  var questionObserver : ResultLiveData<CreateQuestionResponse>?=null
    private lateinit var mFailureObserver:Observer<FailureResponse>
    private lateinit var loadingStateObserver:Observer<Boolean>
    private  lateinit var mErrorObserver:Observer<Throwable>

    private  val faqRepo by lazy { VideoQuestionRepository }

    fun getCategoryObserver()= categoryObserver


    /**
     * Holders are built only while their field is null, so repeated observe calls attach the same
     * instances along with the newest loading observer.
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

        if (questionObserver == null) {
            questionObserver =
                object : ResultLiveData<CreateQuestionResponse>() {
                    override fun getErrorObserver(): Observer<Throwable> {
                        return  mErrorObserver
                    }

                    override fun getFailureObserver(): Observer<FailureResponse> {
                        return mFailureObserver
                    }
                }
        }



        faqRepo.attachListData(categoryObserver!!)
        faqRepo.attachCreateQuestionObserver(questionObserver!!)


        faqRepo.attachLoaderObserver(loadingStateObserver)

    }


    fun refresh() {
        faqRepo.loadCategories()
    }

    /**
     * gotoConsult is forwarded untouched, together with the other arguments, to
     * enqueueVideoUpload.
     */
    fun uploadVideo(categoryId: Int, filePath: String, des: String, gotoConsult:Boolean) {

        faqRepo.enqueueVideoUpload(categoryId,filePath,des,gotoConsult)

    }


    fun observe(
        errorObserver: Observer<Throwable>,
        failureObserver: Observer<FailureResponse>,
        loadingStateObserver: Observer<Boolean>
    ) {
        // These must be set before attachObservers, which reads loadingStateObserver directly.
        this.mErrorObserver = errorObserver
        this.mFailureObserver = failureObserver
        this.loadingStateObserver = loadingStateObserver
        attachObservers()

    }

    override fun onCleared() {
        // Skips the release when observe never ran, since the lateinit would throw. Only the last
        // stored loader observer is released.
        if (::loadingStateObserver.isInitialized) faqRepo.releaseLoaderObserver(loadingStateObserver)
        // Holders that are called after this receive no-op observers from getErrorObserver and
        // getFailureObserver.
        mErrorObserver = Observer { }
        mFailureObserver = Observer { }
        super.onCleared()
    }

}
