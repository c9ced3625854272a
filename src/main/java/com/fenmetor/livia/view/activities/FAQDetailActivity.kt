/*
 * Shows a question and its answers. onCreate binds the views and sets up the view model's
 * observers. It then shows the question from the extras at once and asks the server for the
 * current detail. Each question the view model publishes replaces question and runs bindQuestion,
 * which refills the shared answers list. Text answers go through the view model, while audio and
 * video answers go through other screens whose result 124 triggers a reload. Likes, dislikes and
 * reports go through reportAnswer with an action code.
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.antalika.doctor.R
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenmetor.livia.Defaults
import com.fenmetor.livia.adapter.AnswersAdapter
import com.fenmetor.livia.auth.LongItemClickListener
import com.fenmetor.livia.auth.ToggleListener
import com.fenmetor.livia.ui.base.BaseActivity2
import com.fenmetor.livia.view.models.Answers
import com.fenmetor.livia.view.models.ListResponse
import com.fenmetor.livia.view.models.Questions
import com.fenmetor.livia.view.viewmodels.FAQDetailViewModel

/**
 * A question with its answers. Extras: "DATA" the question, "POS" its row in the caller's list,
 * "FROM" where it was opened. The detail is reloaded from the server on open. Doctors (flavour 8)
 * answer with text, audio or video; everybody can bookmark, share, like, dislike and report. On
 * back the question, as last loaded, goes back under "QUESTION_DATA" with result code 128.
 */
class FAQDetailActivity : BaseActivity2() {

    private lateinit var viewModel: FAQDetailViewModel
    private lateinit var adapter: AnswersAdapter
    private lateinit var progressBar: ProgressBar
    private lateinit var etAnswer: EditText
    private lateinit var ivBookmark: ImageView
    /**
     * This is null until the extras or the server supply a question. Until then bindQuestion does
     * nothing and requests are sent with a null id.
     */
    private var question: Questions? = null
    /**
     * This is the question's row in the caller's list, passed on to the answer screens and to
     * submitAnswer.
     */
    private var position = 0
    /**
     * The adapter holds this very list, so bindQuestion clears and refills it in place instead of
     * replacing it.
     */
    private val answers = ArrayList<Answers>()

    /** Audio and video answers come back with 124; the detail is then loaded again. */
    private val answerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any other code, including a cancelled recording, leaves the screen as it is.
        if (it.resultCode == 124) loadDetail()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faq_detail)
        question = intent?.getParcelableExtra("DATA")
        position = intent?.getIntExtra("POS", 0) ?: 0
        progressBar = findViewById(R.id.progress_bar)
        etAnswer = findViewById(R.id.et_answer)
        ivBookmark = findViewById(R.id.iv_bookmark)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.faq_txt)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackPressed() }
        findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            viewModel.requestShareLink(question?.questionId, null)
        }
        ivBookmark.setOnClickListener {
            question?.let { if (it.bookmarked == true) viewModel.unbookmarkQuestion(it) else viewModel.bookmarkQuestion(it) }
        }
        // Only doctors answer; the answer row is hidden in the other flavours.
        findViewById<View>(R.id.ll_answer).visibility = if (Defaults.USER_ROLE == 8) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_post).setOnClickListener { postTextAnswer() }
        findViewById<ImageView>(R.id.iv_audio_answer).setOnClickListener {
            answerLauncher.launch(Intent(this, AnswerRecordedAudioActivity::class.java)
                .putExtra("DATA", question).putExtra("POS", position))
        }
        findViewById<ImageView>(R.id.iv_video_answer).setOnClickListener {
            // TYPE 2 marks a video answer. The preview's 124 is passed back through the recording
            // screen to answerLauncher.
            answerLauncher.launch(Intent(this, CameraActivityForRecord::class.java)
                .putExtra("TYPE", 2).putExtra("DATA", question).putExtra("POS", position))
        }
        val recyclerView = findViewById<RecyclerView>(R.id.rv_answers)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Clicks inside a row come back with the clicked view and its Answers object, and
        // onAnswerClick tells them apart by view id.
        adapter = AnswersAdapter(this, answers, TapTargetSequence(this),
            getSharedPreferences("MyPREFERENCES", MODE_PRIVATE), object : LongItemClickListener {
                override fun onItemClick(view: View, obj: Any, position: Int, id: Long) {
                    onAnswerClick(view, obj as Answers)
                }
            })
        recyclerView.adapter = adapter
        // setupViewModel must run before loadDetail, which uses viewModel. bindQuestion needs the
        // adapter and ivBookmark, so it runs after they exist.
        setupViewModel()
        bindQuestion()
        loadDetail()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(FAQDetailViewModel::class.java)
        viewModel.setObservers(errorObserver, failureResponseObserver, loadingStateObserver)
        // Because of the safe calls, no observer is registered if the view model hands out null.
        viewModel.getQuestionDetailObserver()?.observe(this) { onDetailLoaded(it) }
        viewModel.getQuestionsObserver()?.observe(this) {
            // An answer just added or a bookmark change: the question is updated in place.
            question = it
            // The answer field is cleared only when the update reports an added answer, so a
            // bookmark change keeps any unsent text.
            if (it.answerAdded == true) etAnswer.setText("")
            bindQuestion()
        }
        // This only redraws the current list; no answers are replaced here.
        viewModel.getAnswersObserver()?.observe(this) { adapter.notifyDataSetChanged() }
        // A response with no link or no message shares nothing.
        viewModel.getShareLinkObserver()?.observe(this) { response ->
            response.shareableLink?.message?.let { shareText(it) }
        }
    }

    private fun loadDetail() {
        // When offline, a message dialog is shown and nothing is requested, so the question on
        // screen stays as it was.
        if (isNetworkAvailable()) {
            viewModel.loadQuestionDetail(question?.questionId)
        } else {
            showMessageDialog(getString(R.string.check_internet_blog), ToggleListener { }, true)
        }
    }

    private fun onDetailLoaded(response: ListResponse) {
        // A response with no data keeps the question already shown.
        response.data?.let {
            question = it
            bindQuestion()
        }
    }

    private fun bindQuestion() {
        val q = question ?: return
        findViewById<TextView>(R.id.tv_category).text = q.categoryName
        // An anonymousQuestion value of 1 hides the patient's name; any other value shows it.
        findViewById<TextView>(R.id.tv_name_posted_by).text =
            if (q.anonymousQuestion == 1) getString(R.string.anonymous_user) else getString(R.string.by, q.patientName)
        findViewById<TextView>(R.id.tv_question).text = q.text
        findViewById<TextView>(R.id.tv_des).text = q.description
        ivBookmark.isSelected = q.bookmarked == true
        answers.clear()
        answers.addAll(q.answers)
        // The empty-state text shows only when the question has no answers.
        findViewById<TextView>(R.id.tv_no_date).visibility = if (answers.isEmpty()) View.VISIBLE else View.GONE
        adapter.notifyDataSetChanged()
    }

    private fun postTextAnswer() {
        // The text is trimmed, so a blank answer sends nothing, just like a missing question.
        val text = etAnswer.text.toString().trim()
        val q = question ?: return
        if (TextUtils.isEmpty(text)) return
        if (isNetworkAvailable()) {
            viewModel.submitAnswer(q, text, position)
        } else {
            showMessageDialog(getString(R.string.check_internet_blog), ToggleListener { }, true)
        }
    }

    /** Like is action 1, dislike 2, report 3 (with a reason type); share as on the list. */
    private fun onAnswerClick(view: View, answer: Answers) {
        when (view.id) {
            R.id.tv_like_count -> viewModel.reportAnswer(answer, 1, 0, "")
            R.id.tv_dislike_count -> viewModel.reportAnswer(answer, 2, 0, "")
            // An answer that is already reported opens no dialog.
            R.id.iv_report -> if (answer.reported != true) showReportDialog(answer)
            R.id.iv_share -> viewModel.requestShareLink(question?.questionId, answer.postedBy)
        }
    }

    private fun showReportDialog(answer: Answers) {
        val dialog = BottomSheetDialog(this, R.style.WideDialog)
        dialog.setContentView(R.layout.bottom_sheet_dialog_report)
        val editText = dialog.findViewById<EditText>(R.id.et_des)
        val others = dialog.findViewById<RadioButton>(R.id.rb_others)
        others?.setOnCheckedChangeListener { _, checked -> editText?.visibility = if (checked) View.VISIBLE else View.GONE }
        dialog.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.tv_post)?.setOnClickListener {
            // Each radio button maps to a reason type from 1 to 4, with Others as 4. If none is
            // checked, the report is still sent with type 0.
            val reasonType = when {
                dialog.findViewById<RadioButton>(R.id.rb_incorrect)?.isChecked == true -> 1
                dialog.findViewById<RadioButton>(R.id.rb_bad)?.isChecked == true -> 2
                dialog.findViewById<RadioButton>(R.id.rb_not)?.isChecked == true -> 3
                others?.isChecked == true -> 4
                else -> 0
            }
            val reason = editText?.text.toString().trim()
            // Only Others needs a written reason. Others with an empty box shows a toast and keeps
            // the dialog open.
            if (reasonType == 4 && TextUtils.isEmpty(reason)) {
                Toast.makeText(this, "Please enter the reason for report", Toast.LENGTH_LONG).show()
            } else {
                // The written text is sent only for Others; every other reason sends an empty
                // string.
                viewModel.reportAnswer(answer, 3, reasonType, if (reasonType == 4) reason else "")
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
        // The message may be null, and it is passed on as it is.
        showError(throwable?.message)
    }

    override fun onBackPressed() {
        // This is sent on every back press, whether or not the question changed.
        setResult(128, Intent().putExtra("QUESTION_DATA", question))
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // The adapter is told to pause each time the screen leaves the foreground.
        adapter.pauseAll()
    }
}
