/*
 * Lets a screen follow answer video uploads that go through AnswerRepository. setObservers must
 * come first: it stores the three observers, creates answerObserver once and attaches it and the
 * loading observer to the repository. getAnswerObserver returns null before that.
 */
package com.fenmetor.livia.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.Observer
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.Questions
import com.fenmetor.livia.view.models.ResultLiveData
import com.fenmetor.livia.view.repositories.AnswerRepository

class AnswerVideoViewModel : ViewModel() {

	private lateinit var loadingStateObserver: Observer<Boolean>
	private lateinit var mErrorObserver: Observer<Throwable>
	private lateinit var mFailureObserver: Observer<FailureResponse>
	private val faqRepo: AnswerRepository by lazy {
		AnswerRepository
	}
	private var answerObserver: ResultLiveData<Questions>? = null
	fun getAnswerObserver(): ResultLiveData<Questions>? {
		return answerObserver
	}




	private fun registerObservers() {
		if (answerObserver == null) {
			answerObserver = object : ResultLiveData<Questions>() {
				// Reads the field at call time, so observers from a later setObservers call, or
				// the no-op one from onCleared, take effect at once.
				override fun getErrorObserver(): Observer<Throwable> {
					return mErrorObserver
				}

				override fun getFailureObserver(): Observer<FailureResponse> {
					return mFailureObserver
				}
			}
		}
		faqRepo.attachListData(answerObserver!!)
		faqRepo.attachLoaderObserver(loadingStateObserver)
	}

	/**
	 * Does nothing for null questions; a null filePath is still passed on.
	 */
	fun uploadAnswer(questions: Questions?,filePath:String?) {
		if(questions!=null) {
			faqRepo.enqueueVideoUpload(questions,filePath)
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
		// Released only if setObservers has stored one.
		if (::loadingStateObserver.isInitialized) faqRepo.releaseLoaderObserver(loadingStateObserver)
		mErrorObserver = Observer { }
		mFailureObserver = Observer { }
		super.onCleared()
	}

}
