/*
 * A base fragment that, in onCreate, gives the host activity a white status bar with dark icons
 * and stops the window drawing under the system bars. It then builds three observers that forward
 * values to open hooks, and opens the private "MyPREFERENCES" store. The observers and preferences
 * are usable only after onCreate has run.
 */
package com.fenmetor.livia.ui.base

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.fenmetor.livia.view.models.FailureResponse

open class BaseObserverFragment :
    Fragment() {

    lateinit var loadingStateObserver: Observer<Boolean>
        private set
    lateinit var errorObserver: Observer<Throwable>
        private set
    /**
     * This stays null until onCreate has run.
     */
    var preferences: SharedPreferences? = null
        private set
    lateinit var failureResponseObserver: Observer<FailureResponse>
        private set

    /**
     * The failure observer forwards without a null check, so this hook must accept null.
     */
    open fun onFailureResponse(failureResponse: FailureResponse?) {}

    open fun onLoadingStateChanged(aBoolean: Boolean) {}

    private fun bindObservers() {
        errorObserver = Observer {
            onError(it)
        }

        failureResponseObserver = Observer {
            onFailureResponse(it)
        }

        loadingStateObserver = Observer {
            if (it != null) {
                onLoadingStateChanged(it)
            }
        }
    }

    /**
     * Only the message is logged, and only when it is non-null; the stack trace is not recorded.
     */
    open fun onError(throwable: Throwable?) {
        if (throwable?.message != null) {
            Log.e("onErrorOccurred: ", throwable.message!!)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val decorView = requireActivity().window?.decorView
        // This assignment replaces every other system UI visibility flag, leaving only the light
        // status bar.
        decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        requireActivity().window?.statusBarColor = Color.WHITE
        // Clearing this flag keeps the content from being laid out beneath the status and
        // navigation bars.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        bindObservers()
        preferences = requireContext().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE)
    }


}
