/*
 * Hosts the blog home screen and, depending on the launch intent, layers a "removed" alert or a
 * detail screen on top of it. onCreate always builds a HomeBlogFragment with the "TYPE" extra
 * (default 1) as its argument. It then takes exactly one of three paths: with "FORDELETE" it shows
 * a dialog built from the parcelable in "DATA", with only "DATA" it opens the FAQ detail, and with
 * only "ID" it opens a recommendation or vlog detail chosen by the type. Back presses close the
 * activity once the home fragment is showing.
 */
package com.fenmetor.livia.view.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.antalika.doctor.R
import com.fenmetor.livia.ui.base.BaseActivity2
import com.fenmetor.livia.view.fragments.HomeBlogFragment
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.Questions
import com.fenmetor.livia.view.models.recomendedModels.Recommendations

class LiviaBlogActivity : BaseActivity2() {
    /**
     * Set to this in onCreate and used as the Context for the detail Intents.
     */
    private var activity: FragmentActivity? = null
    /**
     * Starts at 1 and is overwritten by the "TYPE" extra; the value 3 routes an "ID" launch to the
     * recommendation detail instead of the vlog detail.
     */
    private var blogType: Int = 1

    private fun showAlertDialog(
        drawable: Int,
        title: String,
        message: String,
        value: String?
    ) {
        // Builds a one-off dialog each call; value may be null, which leaves tv_value empty, and
        // the tv_book_cons view acts as the only dismiss control wired here.
        val dialog = Dialog(this, R.style.WideDialog)
        dialog.setContentView(R.layout.win_layout_dialog)
        val ivAlertIcon = dialog.findViewById<ImageView>(R.id.iv_alert_icon)
        val tvBookCons = dialog.findViewById<TextView>(R.id.tv_book_cons)
        val tvAlertTitle = dialog.findViewById<TextView>(R.id.tv_alert_title)
        val tvAlertMessage = dialog.findViewById<TextView>(R.id.tv_alert_message)
        val tvValue = dialog.findViewById<TextView>(R.id.tv_value)
        tvAlertTitle.text = title
        tvAlertMessage.text = message
        tvValue.text = value

        tvBookCons.setOnClickListener { view: View? -> dialog.dismiss() }
        ivAlertIcon.setImageResource(drawable)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
    override fun onError(e: Throwable?) {
        super.onError(e)
        // The throwable may be null, in which case showError receives null.
        showError(e?.localizedMessage)
    }

    override fun onFailureResponse(failureResponse: FailureResponse) {
        super.onFailureResponse(failureResponse)
        showError(failureResponse.message)
    }

    override fun onBackPressed() {
        // When the home fragment is already in home_container the activity finishes; otherwise the
        // default back handling runs, for example to return from a fragment placed over the home
        // one.
        if (supportFragmentManager.findFragmentById(R.id.home_container) is HomeBlogFragment) {
            finish()
        } else {
            super.onBackPressed()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_livia_blog)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
        activity = this
        window.statusBarColor = Color.WHITE
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, and it darkens the status bar
        // icons so they stay visible on the white bar set just above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window
                .decorView
                .systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        if (intent.hasExtra("TYPE")) {
            blogType = intent.getIntExtra("TYPE", 1)
        }
        // The home fragment is added on every launch, so the dialog or detail screen opened below
        // always sits over it.
        val fragment = HomeBlogFragment()
        val bundle = Bundle()
        bundle.putInt("TYPE", blogType)
        fragment.arguments = bundle
        replaceFragment(fragment, 0, 0)

        if (intent.hasExtra("FORDELETE")) {
            // A "FORDELETE" value of 1 means "DATA" holds a Questions; any other value reads it as
            // a Recommendations.
            if (intent.getIntExtra("FORDELETE", 0) == 1) {
                var question: Questions? = null
                if (intent.hasExtra("DATA")) {
                    question = intent.getParcelableExtra("DATA")
                }
                // Prefers the question text and falls back to its description; if "DATA" is absent
                // the question is null, isEmpty(null) is true, the description is null too, and no
                // dialog appears.
                if (!TextUtils.isEmpty(question?.text)) {
                    question?.text?.let { _text ->
                        showAlertDialog(
                            R.drawable.ic_alert_delete,
                            "Alert",
                            getString(R.string.this_question_is_removed),
                            _text
                        )
                    }
                } else {
                    question?.description?.let { _description ->
                        showAlertDialog(
                            R.drawable.ic_alert_delete,
                            "Alert",
                            getString(R.string.this_question_is_removed),
                            _description
                        )
                    }
                }
            } else {
                var recommedation: Recommendations? = null
                if (intent.hasExtra("DATA")) {
                    recommedation = intent.getParcelableExtra("DATA")
                }
                // An empty or null description shows the recommendation-removed message with the
                // title; a non-empty description switches to the blog-removed message with an
                // empty value line.
                if (TextUtils.isEmpty(recommedation?.description)) {
                    recommedation?.title?.let { _title ->
                        showAlertDialog(
                            R.drawable.ic_alert_delete,
                            "Alert",
                            getString(R.string.this_recommedation_removed), _title
                        )
                    }
                } else {
                    showAlertDialog(
                        R.drawable.ic_alert_delete,
                        "Alert",
                        getString(R.string.this_blog_removed),
                        ""
                    )
                }
            }
        } else {

            // Without "FORDELETE", a "DATA" extra is taken as a Questions and opens the FAQ detail
            // at position 0 with FROM set to 1.
            if (intent.hasExtra("DATA")) {
                val model: Questions? = intent.getParcelableExtra("DATA")
                val faqIntent = Intent(activity, FAQDetailActivity::class.java)
                faqIntent.putExtra("DATA", model)
                faqIntent.putExtra("FROM", 1)
                faqIntent.putExtra("POS", 0)
                startActivity(faqIntent)
            } else {
                if (intent.hasExtra("ID")) {
                    // The ID arrives as a Long (default 0) but is forwarded as an Int: toInt keeps
                    // only the low 32 bits, so 42L becomes 42 while values beyond the Int range
                    // wrap.
                    val iD = intent.getLongExtra("ID", 0)
                    if (blogType == 3) {
                        val faqIntent = Intent(activity, RecommedationDetailActivity::class.java)
                        faqIntent.putExtra("ID", iD.toInt())
                        startActivity(faqIntent)
                    } else {
                        val faqIntent =
                            Intent(activity, VlogDetailActivity::class.java)
                        faqIntent.putExtra("ID", iD.toInt())
                        startActivity(faqIntent)
                    }
                }
            }
        }
    }
}
