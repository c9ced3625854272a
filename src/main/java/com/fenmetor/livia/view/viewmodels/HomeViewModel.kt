/*
 * Lets the home screen mark notifications as read through NotificationRepository, using one
 * Boolean ResultLiveData holder. That holder's error and failure handlers are the observers
 * supplied to attachObservers. attachObservers must run first, because it creates the holder and
 * attaches it to the repository.
 */
package com.fenmetor.livia.view.viewmodels

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.ResultLiveData
import com.fenmetor.livia.view.repositories.NotificationRepository
import java.util.ArrayList

class HomeViewModel : ViewModel() {
    //region -----------------Fields------------------
    private lateinit var mFailureObserver: Observer<FailureResponse>
    private lateinit var mErrorObserver: Observer<Throwable>
    var notificationsReadObserver: ResultLiveData<Boolean>? = null
        private set
    private val homeRepo by lazy { NotificationRepository }
    //endregion -----------------------------------------

    //region -------------Observer Management----------------
    private fun setupObservers() {
        if (notificationsReadObserver == null) {
            notificationsReadObserver = object : ResultLiveData<Boolean>() {
                override fun getErrorObserver(): Observer<Throwable> {
                    return mErrorObserver
                }

                override fun getFailureObserver(): Observer<FailureResponse> {
                    return mFailureObserver
                }
            }
        }
        homeRepo.attachHomeLiveData(notificationsReadObserver!!)
    }

    /**
     * The loading-state observer is accepted but never stored, so this view model hands none to
     * the repository.
     */
    fun attachObservers(
        errorObserver: Observer<Throwable>,
        failureObserver: Observer<FailureResponse>,
        loadingStateObserver: Observer<Boolean>) {
        this.mErrorObserver = errorObserver
        this.mFailureObserver = failureObserver
        setupObservers()
    }
    //endregion-------------------

    //region----------Endpoints-----------------
    fun markNotificationsRead(myList: ArrayList<String>) {
       // The list is passed as it is, with no empty check at this level.
       homeRepo.markNotificationsRead(myList)
    }
    //endregion ----------------

    override fun onCleared() {
        // No release call is made, because no loading observer was kept; only the error and
        // failure routes are swapped for no-ops.
        mErrorObserver = Observer { }
        mFailureObserver = Observer { }
        super.onCleared()
    }

}
