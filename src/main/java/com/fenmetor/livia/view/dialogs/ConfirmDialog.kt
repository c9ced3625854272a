/*
 * Shows a confirm dialog with a title and two buttons, and passes the user's choice to a
 * ChoiceListener kept in the companion object. show() checks a busy flag on BaseDialogFragment,
 * reuses any fragment already registered under this class's simple name, and sets the flag after
 * showing. Each button clears the flag, marks it as released, dismisses the dialog and then calls
 * the listener.
 */
package com.fenmetor.livia.view.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.antalika.doctor.R
import com.fenmetor.livia.ViewIds
import com.fenmetor.livia.contract.ChoiceListener
import com.fenmetor.livia.presenter.base.AddContactView
import com.fenmetor.livia.utils.SpannableUtils

class ConfirmDialog : BaseDialogFragment() {

    companion object Launcher {

        /**
         * The listener is held by the companion, not the instance, so each show() call replaces it
         * and it stays referenced after the fragment is gone.
         */
        private lateinit var sharedCallback: ChoiceListener

        /**
         * Reading the lateinit field before any show() has assigned it would throw, so the button
         * handlers check this first.
         */
        private fun hasCallback(): Boolean = ::sharedCallback.isInitialized

        private fun getOrCreate(manager: FragmentManager, g1: ChoiceListener): BaseDialogFragment {
            sharedCallback = g1
            // The safe cast gives null when the tag is missing or maps to another fragment type,
            // and a new dialog is created in that case.
            var instance: BaseDialogFragment? = manager.findFragmentByTag(ConfirmDialog::class.java.simpleName) as? BaseDialogFragment
            if (instance == null) {
                instance = ConfirmDialog()
            }
            return instance!!
        }

        fun show(fragmentManager: FragmentManager, dialogCallBack: ChoiceListener) {
            // While the busy flag is set, the call does nothing and the listener is not stored.
            if (!BaseDialogFragment.isBusy()) {
                val confirmDialog = getOrCreate(fragmentManager, dialogCallBack)
                confirmDialog.show(fragmentManager, ConfirmDialog::class.java.simpleName)
                BaseDialogFragment.setBusy(true)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        var dialog = Dialog(requireActivity(), R.style.AlertDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        // Let the dialog window take focus and interact with the input method
        dialog.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        return dialog
    }

    override fun getPresenter(): AddContactView? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.dialog_save_changes, null)
        // This is reset for each new view so that onDetach can tell whether a button has already
        // cleared the busy flag.
        busyReleased = false

        var title = view.findViewById<TextView>(ViewIds.titleText)
        SpannableUtils.setText(getString(R.string.save_changes_title), title)

        var positive = view.findViewById<TextView>(ViewIds.positiveButton)
        positive.setOnClickListener {
            setBusy(false)
            busyReleased = true
            dismiss()
            if (hasCallback()) sharedCallback.onPositive()
        }

        var negative = view.findViewById<TextView>(ViewIds.negativeButton)
        negative.setOnClickListener {
            setBusy(false)
            busyReleased = true
            dismiss()
            if (hasCallback()) sharedCallback.onNegative()
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onDetach() {
        super.onDetach()
        // This clears the flag when the dialog closes without a button press, such as a touch
        // outside it.
        if (!busyReleased) setBusy(false)
    }

    private var busyReleased = false

    val viewCache: MutableMap<Int, View> = mutableMapOf()
    fun clearViewCache() { viewCache.clear() }
}
