/*
 * Gives an FAQ detail screen four result streams (question list, single question, answer and share
 * link) and forwards its actions to FaqRepository. setObservers must run before any action: it
 * stores the error, failure and loading observers, then registerObservers creates each stream once
 * and hands it, along with the loading observer, to the repository. All four streams read the same
 * error and failure fields each time they report, so one pair of observers serves every request.
 * The getters return null until setObservers has run.
 */
package com.fenmetor.livia.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.Observer
import com.fenmetor.livia.view.models.Answers
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.ListResponse
import com.fenmetor.livia.view.models.Questions
import com.fenmetor.livia.view.models.ResultLiveData
import com.fenmetor.livia.view.models.ShareableLinkResponse
import com.fenmetor.livia.view.repositories.FaqRepository

class FAQDetailViewModel : ViewModel() {

    private lateinit var loadingStateObserver: Observer<Boolean>
    private lateinit var mErrorObserver: Observer<Throwable>
    private lateinit var mFailureObserver: Observer<FailureResponse>
    private val faqDetailRepo: FaqRepository by lazy {
        FaqRepository
    }
    private var questionDetailObserver: ResultLiveData<ListResponse>? = null
    private var answersObserver: ResultLiveData<Answers>? = null
    private var questionsObserver: ResultLiveData<Questions>? = null
    private var shareLinkObserver: ResultLiveData<ShareableLinkResponse>? = null

    fun getQuestionDetailObserver(): ResultLiveData<ListResponse>? {
        return questionDetailObserver
    }

    fun getQuestionsObserver(): ResultLiveData<Questions>? {
        return questionsObserver
    }

    fun getAnswersObserver(): ResultLiveData<Answers>? {
        return answersObserver
    }

    fun getShareLinkObserver(): ResultLiveData<ShareableLinkResponse>? {
        return shareLinkObserver
    }

    private fun registerObservers() {
       // Each stream is built only while it is null. A second setObservers call reuses the same
       // objects and registers them again, with the new observers in effect.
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
        // The share-link stream is handed over as soon as it exists; the other three are handed
        // over together after all of them are built.
        faqDetailRepo.setShareAbleLiveData(shareLinkObserver!!)
       if (questionDetailObserver == null) {
            questionDetailObserver = object : ResultLiveData<ListResponse>() {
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

        if (answersObserver == null) {
            answersObserver = object : ResultLiveData<Answers>() {
                override fun getErrorObserver(): Observer<Throwable> {
                    return mErrorObserver
                }

                override fun getFailureObserver(): Observer<FailureResponse> {
                    return mFailureObserver
                }
            }
        }
        // Each setter gets its own observer: bookmark results on questionsObserver, list results
        // on questionDetailObserver, like/dislike results on answersObserver.
        faqDetailRepo.setFaqBookmarkData(questionsObserver!!)
        faqDetailRepo.setListData(questionDetailObserver!!)
        faqDetailRepo.setLikeDislikeCallbackHolder(answersObserver!!)
        // Only the loading observer stored last is released in onCleared.
        faqDetailRepo.setLoadingStateObserver(loadingStateObserver)
    }

    /**
     * Passes all four arguments to sendActionOnAnswer unchanged; actionType, version and
     * reasonForReport are not checked here.
     */
    fun reportAnswer(value: Answers, actionType: Int, version: Int, reasonForReport: String) {
        faqDetailRepo.sendActionOnAnswer(value, actionType, version, reasonForReport)
    }

    /**
     * answerText may be null; position is forwarded as an Int.
     */
    fun submitAnswer(value: Questions, answerText: String?, position: Int) {
        faqDetailRepo.submitAnswer(value, answerText, position)
    }

    /**
     * questionId is passed to fetchQuestionDetail unchanged, including null.
     */
    fun loadQuestionDetail(questionId: Int?) {
        faqDetailRepo.fetchQuestionDetail(questionId)
    }

    /**
     * Both values may be null and are forwarded as they are; the repository was given
     * shareLinkObserver in registerObservers.
     */
    fun requestShareLink(questionId:Int?,authorName:String?) {
        faqDetailRepo.fetchSharedLink(questionId,authorName)
    }

    /**
     * Adding and removing a bookmark go to separate repository calls, each with the whole
     * Questions value.
     */
    fun bookmarkQuestion(value: Questions) {
        faqDetailRepo.addBookmark(value)
    }

    fun unbookmarkQuestion(value: Questions) {
        faqDetailRepo.removeBookmark(value)
    }

    /**
     * Replaces all three observers on every call, then runs registerObservers again.
     */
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
        // Skips the release when setObservers never ran. Afterwards all four streams hand any late
        // error or failure to no-op observers instead of the cleared screen.
        if (::loadingStateObserver.isInitialized) faqDetailRepo.releaseLoadingStateObserver(loadingStateObserver)
        mErrorObserver = Observer { }
        mFailureObserver = Observer { }
        super.onCleared()
    }

}
