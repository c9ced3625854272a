/*
 * A base activity that screens extend to get LiveData observers, simple dialogs, text sharing,
 * screen-on control, fragment stacking and a network check. onCreate builds the three observers in
 * bindObservers. Each observer hands its value to an open hook (onError, onFailureResponse,
 * onLoadingChanged), so subclasses change the reaction by overriding the hook rather than
 * re-registering. The observers are lateinit, so reading them before super.onCreate has run throws
 * UninitializedPropertyAccessException. The error dialog and the prompt dialog share one layout
 * but are kept in separate fields, and they handle a dialog that is already showing in opposite
 * ways.
 */
package com.fenmetor.livia.ui.base

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.antalika.doctor.R
import com.fenmetor.livia.auth.ToggleListener
import com.fenmetor.livia.utils.DebugLog
import com.fenmetor.livia.view.fragments.HomeBlogFragment
import com.fenmetor.livia.view.models.FailureResponse
import java.net.UnknownHostException

open class BaseActivity2 : AppCompatActivity() {


    /**
     * Passed by subclasses to LiveData.observe; null emissions are dropped before reaching
     * onLoadingChanged.
     */
    lateinit var loadingStateObserver: Observer<Boolean>
        private set
    /**
     * Kept so that a prompt request made while a prompt is visible can be ignored.
     */
    private var promptDialog: Dialog? = null
    /**
     * Kept so that a newer error can dismiss the one on screen before replacing it.
     */
    private var errorDialog: Dialog? = null


    lateinit var failureResponseObserver: Observer<FailureResponse>
        private set
    lateinit var errorObserver: Observer<Throwable>
        private set

    /**
     * Must run before any observer property is read; onCreate calls it right after super.onCreate.
     */
    private fun bindObservers() {
        errorObserver = Observer {
            onError(it)
        }

        failureResponseObserver = Observer {
            if (it != null)
                onFailureResponse(it)
        }


        loadingStateObserver = Observer {
            if (it != null)
                onLoadingChanged(it)
        }
    }


    /**
     * Null throwables and UnknownHostException are both filtered out here.
     */
    protected open fun onError(throwable: Throwable?) {
        if (throwable != null && throwable !is UnknownHostException) {
            if (throwable.cause != null) {
                val message = throwable.cause!!.message
            }

        }

    }

    /**
     * The newest error always wins: any visible error dialog is dismissed and a fresh Dialog is
     * built in its place.
     */
    private fun showErrorDialog(errorText: String?) {
        // close a dialog that is still on screen before showing a new one
        if (errorDialog != null && errorDialog!!.isShowing) {
            errorDialog!!.dismiss()
        }
        errorDialog = Dialog(this, R.style.WideDialog)
        errorDialog!!.setContentView(R.layout.show_layout_dialog_error)
        val alertMessage = errorDialog?.findViewById<TextView>(R.id.tv_alert_message)
        val okButton = errorDialog?.findViewById<TextView>(R.id.tv_book_cons)
        alertMessage?.text = errorText
        okButton?.setOnClickListener {
            errorDialog?.dismiss()
        }
        val window = errorDialog?.window
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        errorDialog?.show()
    }

    private fun showPromptDialog(messageText: String?, listener: ToggleListener, isCancel: Boolean) {
        // Unlike the error dialog, a visible prompt is kept. The new request is dropped, and its
        // listener is never called.
        if (promptDialog != null && promptDialog!!.isShowing) return
        promptDialog = Dialog(this, R.style.WideDialog)
        promptDialog!!.setContentView(R.layout.show_layout_dialog_error)
        promptDialog?.setCancelable(isCancel)
        val alertMessage = promptDialog?.findViewById<TextView>(R.id.tv_alert_message)
        val okButton = promptDialog?.findViewById<TextView>(R.id.tv_book_cons)
        alertMessage?.text = messageText
        // Only the OK button notifies the listener, always with true. A back press or outside tap,
        // allowed when isCancel is true, closes the dialog silently.
        okButton?.setOnClickListener {
            promptDialog?.dismiss()
            listener.onToggled(true)
        }
        val window = promptDialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        promptDialog?.show()
    }

    protected open fun onFailureResponse(failureResponse: FailureResponse) {
        Log.d("onFailure", "onFailure")
    }

    open fun onLoadingChanged(aBoolean: Boolean) {
        if (aBoolean) {
            Log.d("aBoolean", aBoolean.toString())
        }
    }

    /**
     * A null text shows no dialog at all.
     */
    open fun showError(errorText: String?) {
        if (errorText != null) {
            showErrorDialog(errorText)
        }

    }
    open fun shareText(text : String) {
        DebugLog.logInfoForObject(this, "shareLink()")
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, text)
        sendIntent.type = "text/plain"
        sendIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // If starting the chooser throws, the stack trace is printed and the share silently does
        // nothing.
        try {
            val shareIntentChooser = Intent.createChooser(
                sendIntent,
                getString(R.string.send_to)
            )
            startActivity(shareIntentChooser)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * isCancel defaults to true, so by default the user can dismiss the prompt without the
     * listener being called.
     */
    fun showMessageDialog(text: String, listener: ToggleListener, isCancel: Boolean =true) {
        showPromptDialog(text, listener, isCancel)
    }


    /**
     * The flag lasts only while this window is visible; clearKeepScreenOn removes it.
     */
    open fun keepScreenOn() {
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    open fun clearKeepScreenOn() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * The fragment is added on top of whatever is already in home_container, not swapped in. It is
     * tagged with its simple class name, so two instances of one class share a tag.
     */
    open fun replaceFragment(
        frag: BaseObserverFragment,
        type: Int,
        tag: Int
    ) {
        val fragmentManager = if (type == 1) {
            this.supportFragmentManager
        } else {
            this.supportFragmentManager
        }
        val transaction = fragmentManager.beginTransaction()
        when {
            frag is HomeBlogFragment -> {
                transaction.add(R.id.home_container, frag, frag.javaClass.simpleName)
            }
            tag == 0 -> {
                transaction.add(R.id.home_container, frag, frag.javaClass.simpleName)
            }
            else -> {
                transaction.add(R.id.home_container, frag, frag.javaClass.simpleName)
            }
        }
        // The back-stack entry is what lets a back press remove this fragment again.
        transaction.addToBackStack(frag.javaClass.simpleName)
        // Allowing state loss lets this run after onSaveInstanceState without throwing, but the
        // transaction can then be lost if the activity is recreated.
        transaction.commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        val f = supportFragmentManager.findFragmentById(R.id.home_container)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindObservers()

    }

    /**
     * On API 23 and above, the check returns true only for Wi-Fi or cellular transports. For
     * example, an Ethernet-only network, or no active network, yields false. Older versions rely
     * on NetworkInfo.isConnected.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val activeNetWork = connectivityManager.getNetworkCapabilities(network) ?: return false
            return when {
                activeNetWork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                activeNetWork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo ?: return false
            return networkInfo.isConnected
        }
    }
}
