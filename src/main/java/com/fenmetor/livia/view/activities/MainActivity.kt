/*
 * Shows a RecyclerView of users fed by UserViewModel. The adapter starts with an empty list. The
 * base class's error and failure observers are passed to the view model, and its users LiveData
 * gets an observer that only logs success. The error overrides log under the same tag before
 * running the base handling.
 */
package com.fenmetor.livia.view.activities

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.antalika.doctor.R
import com.fenmetor.livia.adapter.UserAdapter
import com.fenmetor.livia.ui.base.BaseActivity2
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.User
import com.fenmetor.livia.view.viewmodels.UserViewModel
import androidx.recyclerview.widget.RecyclerView

class MainActivity : BaseActivity2() {
    private lateinit var users : List<User>
    private lateinit var adapter :UserAdapter

    override fun onError(e: Throwable?) {
        Log.d("onErrorOccurred","onErrorOccurred")
        super.onError(e)
    }

    override fun onFailureResponse(failureResponse: FailureResponse) {
        Log.d("onErrorOccurred","FailureResponseKotlin")
        super.onFailureResponse(failureResponse)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_new)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter is given this empty list; the success callback below does not add to it.
        users = arrayListOf()
        adapter = UserAdapter(this, users)
        recyclerView.adapter = adapter
        // ViewModelProvider scopes the view model to this activity, so the same instance is
        // returned after a configuration change.
        val userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        userViewModel.observe(errorObserver, failureResponseObserver)
        // getUsersObserver may return null, in which case no observer is attached.
        userViewModel.getUsersObserver()?.observe(this,  { Log.d("onErrorOccurred","onSuccess") })
    }
}
