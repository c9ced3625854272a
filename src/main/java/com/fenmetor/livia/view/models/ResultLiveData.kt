package com.fenmetor.livia.view.models

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData of a blog result that also hands errors and failure responses to the observers the
 * subclass provides. The set* methods must run on the main thread; post* may run on any thread.
 */
abstract class ResultLiveData<T> : MutableLiveData<T>() {

    abstract fun getErrorObserver(): Observer<Throwable>

    abstract fun getFailureObserver(): Observer<FailureResponse>

    fun setError(throwable: Throwable) {
        getErrorObserver().onChanged(throwable)
    }

    fun setFailure(failureResponse: FailureResponse) {
        getFailureObserver().onChanged(failureResponse)
    }

    fun postError(throwable: Throwable) {
        Handler(Looper.getMainLooper()).post { setError(throwable) }
    }

    fun postFailure(failureResponse: FailureResponse) {
        Handler(Looper.getMainLooper()).post { setFailure(failureResponse) }
    }
}
