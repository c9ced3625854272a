/*
 * Exposes a list of users as a ResultLiveData whose error and failure callbacks are the ones the
 * screen passes to observe(). observe() must be called first: it stores both observers, creates
 * the holder once and hands it to UserRepository.observeUsers. getUsersObserver returns null until
 * then. There is no onCleared override, so the stored observers stay in place for the ViewModel's
 * lifetime.
 */
package com.fenmetor.livia.view.viewmodels

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.ResultLiveData
import com.fenmetor.livia.view.models.User
import com.fenmetor.livia.view.repositories.UserRepository

class UserViewModel : ViewModel() {
    private  var usersObserver : ResultLiveData<ArrayList<User>>?=null


    fun getUsersObserver()= usersObserver
    private lateinit var mFailureObserver:Observer<FailureResponse>
    private  lateinit var mErrorObserver:Observer<Throwable>

    private fun initLiveData() {
        // A local lazy delegate, so it is set up again on each initLiveData call.
        val userRepository by lazy { UserRepository }
        if (usersObserver == null) {
            usersObserver =
                object : ResultLiveData<ArrayList<User>>() {
                    override fun getErrorObserver(): Observer<Throwable> {
                        return  mErrorObserver
                    }


                    override fun getFailureObserver(): Observer<FailureResponse> {
                        return mFailureObserver
                    }
                }
        }
        // Runs on every observe call, so the same holder is passed to the repository each time.
        userRepository.observeUsers(usersObserver!!)
    }


    fun observe(
        errorObserver: Observer<Throwable>,
        failureObserver: Observer<FailureResponse>
    ) {
        this.mErrorObserver = errorObserver
        this.mFailureObserver = failureObserver
        initLiveData()


    }

}
