/*
 * Shows one recommendation fetched from the server, turns taps into view-model calls and redraws
 * from whatever the view model emits. onCreate wires the views, then the view model and its
 * observers, then calls loadDetail; click handlers use viewModel only when tapped, after it is
 * set. The field recommendation holds the last bound item and is the state every handler and the
 * back result read. Share and report do nothing until a first bind, while like and dislike pass it
 * as it is, even null.
 */
package com.fenmetor.livia.view.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.antalika.doctor.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenmetor.livia.Defaults
import com.fenmetor.livia.auth.ToggleListener
import com.fenmetor.livia.constants.NotificationType
import com.fenmetor.livia.ui.base.BaseActivity2
import com.fenmetor.livia.utils.ImageLoader
import com.fenmetor.livia.view.activity.abstracts.BaseMainActivity
import com.fenmetor.livia.view.models.recomendedModels.Recommendations
import com.fenmetor.livia.view.viewmodels.RecommendedDetailViewModel

/**
 * One text recommendation, loaded by the "ID" extra. Like, dislike, report and share go through
 * RecommendedDetailViewModel; customers (flavour 4) can book the author. On back the recommendation
 * goes back under "QUESTION_DATA" with result code 128; a reported one closes the screen at once.
 */
class RecommedationDetailActivity : BaseActivity2() {

    private lateinit var viewModel: RecommendedDetailViewModel
    private lateinit var progressBar: ProgressBar
    private var recommendation: Recommendations? = null
    private var recommendationId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recommendation_detail)
        // A missing extra or a missing intent both give 0, which is then sent as the id to load.
        recommendationId = intent?.getIntExtra("ID", 0) ?: 0
        progressBar = findViewById(R.id.progress_bar)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.recommended_txt)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackPressed() }
        findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            recommendation?.let { viewModel.requestShareLink(it.id, it.authorName) }
        }
        findViewById<ImageView>(R.id.iv_report).setOnClickListener {
            recommendation?.let { if (it.reported != true) showReportDialog(it) }
        }
        findViewById<TextView>(R.id.tv_like_count).setOnClickListener {
            // Type 1 comes from the like count and 2 from the dislike count; both send reason type
            // 0 and an empty reason.
            viewModel.reportRecommendation(recommendation, 1, 0, "")
        }
        findViewById<TextView>(R.id.tv_dislike_count).setOnClickListener {
            viewModel.reportRecommendation(recommendation, 2, 0, "")
        }
        val bookView = findViewById<TextView>(R.id.tv_book_cons)
        bookView.visibility = if (Defaults.USER_ROLE == 4) View.VISIBLE else View.GONE
        bookView.setOnClickListener {
            // Booking needs a loaded recommendation with a doctorId; otherwise the tap does
            // nothing.
            recommendation?.doctorId?.toLong()?.let {
                BaseMainActivity.showNotificationForManage(this, true, NotificationType.DOC_DETAIL, it, 0,
                    null, null, 999, null, null, null, null, null)
            }
        }
        viewModel = ViewModelProvider(this).get(RecommendedDetailViewModel::class.java)
        viewModel.attachObservers(errorObserver, failureResponseObserver, loadingStateObserver)
        viewModel.recommendationsObserver?.observe(this) { bind(it) }
        viewModel.recommendationsListObserver?.observe(this) {
            // A reported item is not drawn: it is stored first so that onBackPressed returns it,
            // and then the screen closes.
            if (it?.reported == true) {
                recommendation = it
                onBackPressed()
            } else {
                bind(it)
            }
        }
        viewModel.shareLinkObserver?.observe(this) { response ->
            response.shareableLink?.message?.let { shareText(it) }
        }
        loadDetail()
    }

    private fun loadDetail() {
        if (isNetworkAvailable()) {
            viewModel.loadRecommendationDetail(recommendationId)
        } else {
            // Offline, the dialog's listener calls loadDetail again, so the check repeats until a
            // network is found.
            showMessageDialog(getString(R.string.check_internet_blog), ToggleListener { loadDetail() }, false)
        }
    }

    private fun bind(item: Recommendations?) {
        // A null item returns before the assignment, so the last bound recommendation and its
        // views stay as they were.
        recommendation = item ?: return
        findViewById<TextView>(R.id.tv_name_posted_by).text = item.authorName
        findViewById<TextView>(R.id.tv_spec).text = item.specialization
        findViewById<TextView>(R.id.tv_category).text = item.category
        // TextUtils.isEmpty is true for null and for an empty string, so either one falls back to
        // the title.
        findViewById<TextView>(R.id.tv_des).text = if (TextUtils.isEmpty(item.description)) item.title else item.description
        val like = findViewById<TextView>(R.id.tv_like_count)
        val dislike = findViewById<TextView>(R.id.tv_dislike_count)
        // Null counts show as 0, and a null liked or disliked reads as not selected.
        like.text = item.likeCount?.toString() ?: "0"
        dislike.text = item.dislikeCount?.toString() ?: "0"
        like.isSelected = item.liked == true
        dislike.isSelected = item.disliked == true
        // Disabled once reported; the click handler also checks reported, so a reported item never
        // opens the dialog.
        findViewById<ImageView>(R.id.iv_report).isEnabled = item.reported != true
        ImageLoader.loadCircularImageOverlay(this, findViewById(R.id.iv_user_image_posted_by),
            item.imageUrl, R.color.color_gray_light)
    }

    private fun showReportDialog(item: Recommendations) {
        val dialog = BottomSheetDialog(this, R.style.WideDialog)
        dialog.setContentView(R.layout.bottom_sheet_dialog_report)
        val editText = dialog.findViewById<EditText>(R.id.et_des)
        val others = dialog.findViewById<RadioButton>(R.id.rb_others)
        // The free-text field shows only while the Others option is checked.
        others?.setOnCheckedChangeListener { _, checked -> editText?.visibility = if (checked) View.VISIBLE else View.GONE }
        dialog.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.tv_post)?.setOnClickListener {
            // The first checked option in this order wins; with none checked the reason type is 0
            // and the report is still sent.
            val reasonType = when {
                dialog.findViewById<RadioButton>(R.id.rb_incorrect)?.isChecked == true -> 1
                dialog.findViewById<RadioButton>(R.id.rb_bad)?.isChecked == true -> 2
                dialog.findViewById<RadioButton>(R.id.rb_not)?.isChecked == true -> 3
                others?.isChecked == true -> 4
                else -> 0
            }
            val reason = editText?.text.toString().trim()
            // For example, Others with only spaces trims to empty, shows the toast and leaves the
            // dialog open; the other types send an empty reason.
            if (reasonType == 4 && TextUtils.isEmpty(reason)) {
                Toast.makeText(this, "Please enter the reason for report", Toast.LENGTH_LONG).show()
            } else {
                viewModel.reportRecommendation(item, 3, reasonType, if (reasonType == 4) reason else "")
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    override fun onLoadingChanged(aBoolean: Boolean) {
        super.onLoadingChanged(aBoolean)
        progressBar.visibility = if (aBoolean) View.VISIBLE else View.GONE
    }

    override fun onError(throwable: Throwable?) {
        super.onError(throwable)
        showError(throwable?.message)
    }

    override fun onBackPressed() {
        // The result is set on every back, whether by the arrow, the system button or a reported
        // item, and carries recommendation as it stands, null if nothing was bound.
        setResult(128, Intent().putExtra("QUESTION_DATA", recommendation))
        super.onBackPressed()
    }
}
