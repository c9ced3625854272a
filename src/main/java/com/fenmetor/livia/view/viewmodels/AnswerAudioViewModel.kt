/*
 * Holds the observers a screen uses to follow an answer upload and passes uploads to
 * QuestionsRepo. setObservers must come first: it stores the three observers, creates
 * answerObserver once and binds it and the loading observer to the repository. Until then
 * getAnswerObserver returns null. Error and failure callbacks are read from this view model's
 * fields on each call, so replacing those fields changes where messages go.
 */
package com.fenmetor.livia.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.Observer
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.Questions
import com.fenmetor.livia.view.models.ResultLiveData
import com.fenmetor.livia.view.repositories.QuestionsRepo

class AnswerAudioViewModel : ViewModel() {

    private lateinit var loadingStateObserver: Observer<Boolean>
    private lateinit var mErrorObserver: Observer<Throwable>
    private lateinit var mFailureObserver: Observer<FailureResponse>
    private val faqRepo: QuestionsRepo by lazy {
        QuestionsRepo
    }
    private var answerObserver: ResultLiveData<Questions>? = null
    fun getAnswerObserver(): ResultLiveData<Questions>? {
        return answerObserver
    }




    private fun registerObservers() {
        // Built only on the first setObservers call; later calls keep the same object and bind it
        // again.
        if (answerObserver == null) {
            answerObserver = object : ResultLiveData<Questions>() {
                override fun getErrorObserver(): Observer<Throwable> {
                    return mErrorObserver
                }

                override fun getFailureObserver(): Observer<FailureResponse> {
                    return mFailureObserver
                }
            }
        }


        faqRepo.bindListData(answerObserver!!)
        faqRepo.bindLoaderObserver(loadingStateObserver)
    }

    /**
     * A null questions is ignored; filePath is forwarded even when null.
     */
    fun uploadAnswer(questions: Questions?,filePath:String?) {
        if(questions!=null) {
            faqRepo.uploadAnswer(questions,filePath)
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
        registerObservers()
    }

    override fun onCleared() {
        // The check skips the release if setObservers never ran. The no-op observers set next then
        // receive any late error or failure instead of the cleared screen.
        if (::loadingStateObserver.isInitialized) faqRepo.releaseLoaderObserver(loadingStateObserver)
        mErrorObserver = Observer { }
        mFailureObserver = Observer { }
        super.onCleared()
    }

}
