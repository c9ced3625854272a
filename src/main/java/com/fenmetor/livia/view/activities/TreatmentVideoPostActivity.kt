/*
 * Lets the user attach a category and a description to a local video, whose path arrives in the
 * "FILEPATH" extra, then hands it to TreatmentVideoViewModel for upload and finishes with a
 * result. onCreate sets up the screen, reads the video's duration for a label, loads a Glide
 * thumbnail that opens a player, and requests categories. Categories come back through a LiveData
 * observer and are sorted. They then fill a bottom-sheet list, and the selection held by its
 * CategoryAdapter is read by validation, back handling and the Next button. A recommendation
 * response queues its video for preloading and shows a success dialog that also returns a result;
 * base-class loading, error and failure callbacks drive the progress bar, keep-screen-on and error
 * messages.
 */
package com.fenmetor.livia.view.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.MetricAffectingSpan
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.antalika.doctor.R
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenmetor.livia.adapter.CategoryAdapter
import com.fenmetor.livia.auth.ToggleListener
import com.fenmetor.livia.ui.base.BaseActivity2
import com.fenmetor.livia.view.models.Category2
import com.fenmetor.livia.view.models.CategoryListResponse
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.recomendedModels.RecommendedPost
import com.fenmetor.livia.view.models.recomendedModels.Recommendations
import com.fenmetor.livia.view.viewmodels.TreatmentVideoViewModel

import java.util.Locale
import java.util.concurrent.TimeUnit

import unnamed.VideoPreLoadingService

class TreatmentVideoPostActivity :  BaseActivity2() {

    private lateinit var viewModel: TreatmentVideoViewModel

    /**
     * Shown and hidden only by onLoadingChanged.
     */
    private lateinit var progressBar: ProgressBar

    private lateinit var tvDurationVideo: TextView
    private lateinit var tvPost: TextView
    private lateinit var etDes: EditText
    private lateinit var ivBack: ImageView
    private lateinit var tvCancel: TextView
    private lateinit var llSearch: LinearLayout
    private lateinit var tvSelectedCategory: TextView
    /**
     * Created only when the category sheet is first opened, so every use checks isInitialized or
     * runs from inside that sheet.
     */
    private lateinit var adapter: CategoryAdapter
    /**
     * Whole seconds from getVideoDurationSeconds, so it is at most 60; 0 when the duration could
     * not be read.
     */
    private var videoDuration = 0L
    private var hostActivity: FragmentActivity? = null
    /**
     * True for the automatic load in onCreate and false for a load started by tapping the search
     * row. onCategoriesLoaded opens the sheet only in the second case, so the sheet never pops up
     * on its own at start.
     */
    private var categoriesRequested = false
    /**
     * Replaced by the response's list on each load and then sorted in place; the adapter is built
     * on this same list, so adapter positions index it directly.
     */
    private var categories: ArrayList<Category2> = ArrayList()
    /**
     * Grows by one URL per recommendation and is never cleared, so each preload request carries
     * every URL gathered so far.
     */
    private val videoUrls = ArrayList<String>()
    private var filePath: String? = null
    private var videoView: ImageView? = null
    /**
     * Set only by the sheet's Next button; validateInput checks isInitialized before the post
     * reads it.
     */
    private lateinit var selectedCategory: Category2
    private var videoUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_video_treatment)
        window.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
            statusBarColor = Color.WHITE
        }
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        android.util.Log.d("onCreateView", "TreatmentVideoPost")
        hostActivity = this
        initViews()
        // initViews must run first so the views exist before observers can deliver data, and the
        // observers are registered before refresh so the first category response is not missed.
        initViewModel()

        if (isNetworkAvailable()) {
            // Marks this as the silent start-up load, so the result fills the list without opening
            // the sheet.
            categoriesRequested = true
            viewModel.refresh()
        } else {
            showMessageDialog(
                getString(R.string.check_internet_blog),
                EmptyCategoryCallback(),
                true
            )
        }

    }

    private fun initViews() {
        llSearch = findViewById(R.id.ll_search)
        progressBar = findViewById(R.id.progress_bar)
        tvPost = findViewById(R.id.tv_post)
        etDes = findViewById(R.id.et_des)
        etDes.addTextChangedListener(SpanClearingWatcher())
        tvCancel = findViewById(R.id.tv_cancel)
        ivBack = findViewById(R.id.iv_back)
        videoView = findViewById(R.id.mVideoView)
        tvSelectedCategory = findViewById(R.id.tv_selected_category)
        filePath = intent?.getStringExtra("FILEPATH")
        tvDurationVideo = findViewById(R.id.tv_duration_video)

        // filePath may be null here; a failed parse or read leaves the duration at 0 through the
        // catch in getVideoDurationSeconds.
        videoUri = Uri.parse(filePath)
        videoDuration = getVideoDurationSeconds(this, videoUri)

        Glide.with(this)
            .asBitmap()
            .load(filePath)
            .centerInside()
            .into(videoView as ImageView)
        videoView?.requestFocus()
        videoView?.setOnClickListener {
            val intent = Intent(this, PlayLocalVideoBlogActivity::class.java)
            intent.putExtra("PATH", filePath)
            startActivity(intent)
        }


        // Converted back to milliseconds so TimeUnit can split it into minutes and the remaining
        // seconds, e.g. 25 s gives 25000 ms, 0 minutes and 25 seconds.
        val videoTime: Long = videoDuration * 1000

        // Below 10 s a leading 0 pads the seconds, so 7 s reads "00 : 07 sec video" and a failed
        // read (0) reads "00 : 00 sec video".
        if (videoDuration < 10) {
            var hms = String.format(
                "0%d : 0%d sec video",
                TimeUnit.MILLISECONDS.toMinutes(videoTime),
                TimeUnit.MILLISECONDS.toSeconds(videoTime) -
                        TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(
                                videoTime
                            )
                        )
            );
            tvDurationVideo.text = hms

        } else if (videoDuration >= 60) {
            var hms = String.format(
                "0%d : 0%d min video",
                TimeUnit.MILLISECONDS.toMinutes(videoTime),
                TimeUnit.MILLISECONDS.toSeconds(videoTime) -
                        TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(
                                videoTime
                            )
                        )
            );
            tvDurationVideo.text = hms
        } else {
            var hms = String.format(
                "0%d : %d sec video",
                TimeUnit.MILLISECONDS.toMinutes(videoTime),
                TimeUnit.MILLISECONDS.toSeconds(videoTime) -
                        TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(
                                videoTime
                            )
                        )
            );
            tvDurationVideo.text = hms
        }





        llSearch.setOnClickListener {
            // Once categories are loaded, the tap opens the sheet straight away. Otherwise it
            // reloads with categoriesRequested false, so the sheet opens as soon as the data
            // arrives.
            if (categories.size > 0) {
                showCategoryDialog()
            } else if (isNetworkAvailable()) {
                categoriesRequested = false
                viewModel.refresh()
            } else {
                showMessageDialog(
                    getString(R.string.check_internet_blog),
                    object : ToggleListener {
                        override fun onToggled(value: Boolean) {}
                    },
                    true
                )
            }
        }

        ivBack.setOnClickListener {
            handleBackPress()
        }
        tvCancel.setOnClickListener {
            handleBackPress()
        }
        tvPost.setOnClickListener {
            if (validateInput()) {

                if (isNetworkAvailable()) {
                    // Both the category id and the file path must be present; if either is null
                    // the tap does nothing, with no message.
                    val categoryId = selectedCategory.categoryId?.toInt()
                    if (categoryId != null) {
                        val path = filePath
                        if (path != null) {
                            viewModel.uploadVideo(categoryId, path, etDes.text.toString().trim())
                            // Finishes at once with a null payload right after the upload call is
                            // queued.
                            returnResult()
                        }
                    }
                } else {
                    showMessageDialog(
                        getString(R.string.check_internet_blog),
                        object : ToggleListener {
                            override fun onToggled(value: Boolean) {}
                        },
                        true
                    )
                }
            }
        }
    }

    private fun handleBackPress() {
        // A selection only exists after the sheet has been opened, so the isInitialized check
        // comes before reading selectedPosition. With a category picked, leaving asks for
        // confirmation first; otherwise it goes straight back.
        if (::adapter.isInitialized) {
            if (adapter.selectedPosition >= 0) {
                showExitDialog()
            } else {
                onBackPressed()
            }
        } else {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        videoView?.requestFocus()
    }

    /**
     * Returns false after showing one error for the first missing field, checked in order:
     * category, then a description that is not blank after trimming. It also fails if the adapter
     * has a selection but Next was never tapped, because selectedCategory is then still
     * uninitialized.
     */
    private fun validateInput(): Boolean {

        if (::adapter.isInitialized) {

            if (adapter.selectedPosition < 0 || !::selectedCategory.isInitialized) {
                showError("Please select the category from list")
                return false
            }
            val des = etDes.text

            if (TextUtils.isEmpty(des.trim())) {
                showError("Please enter description")
                return false
            }
        } else {
            showError("Please select the category from list")
            return false
        }

        return true
    }

    private fun initViewModel() {

        viewModel = ViewModelProvider(this).get(TreatmentVideoViewModel::class.java)
        // Routes the view model's error, failure and loading events to the base-class observers,
        // which land in onError, onFailureResponse and onLoadingChanged below.
        viewModel.observe(errorObserver, failureResponseObserver, loadingStateObserver)

        viewModel.getCategoryObserver()?.observe(
            this,
            { categoryListResponse ->
                onCategoriesLoaded(categoryListResponse)
            })

        viewModel.getRecommendationObserver()?.observe(
            this,
            { recommendedPost ->
                onRecommendationLoaded(recommendedPost);
            }
        )
    }

    private fun onCategoriesLoaded(categoryListResponse: CategoryListResponse) {
        // A response with no category data is ignored, leaving the current list and any open sheet
        // as they were.
        val loadedCategories = categoryListResponse.categoryData?.categories

        if (loadedCategories != null) {

            categories = loadedCategories

            // sortedWith builds a new list, so clearing categories afterwards does not empty it.
            // Names are compared upper-cased in Locale.ROOT to make the order ignore case, and a
            // null name compares as null.
            val sorted = categories.sortedWith(compareBy { it.name?.toString()?.uppercase(Locale.ROOT) })

            categories.clear()
            categories.addAll(sorted)

            if (!categoriesRequested) {

                showCategoryDialog()
            }
        }

    }

    private fun onRecommendationLoaded(response: RecommendedPost) {
        // Only a successful response carrying data does anything; others are dropped with no
        // message.
        if (response.isSuccess == true && response.data != null) {
            val question = response.data!!

            val videoPathUrl = "https://storage.example/video/"+ question.videoUrl

            // Added before the service starts so the request includes this video along with every
            // earlier one.
            videoUrls.add(videoPathUrl)
            startVideoPreloading()

            showSuccessDialog(response.data!!)
        }
    }

    private fun showSuccessDialog(question: Recommendations) {
        val dialog = Dialog(this, R.style.WideDialog)
        // Features must be requested before setContentView adds content, which is why this block
        // comes first.
        if (dialog.window != null) {
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Not cancelable, so only the OK button closes it, and that button also finishes the
        // screen with the recommendation as its result.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_success)
        val tvOk = dialog.findViewById<TextView>(R.id.tv_ok)
        val tvMessage = dialog.findViewById<TextView>(R.id.tv_message)
        val tvData = dialog.findViewById<TextView>(R.id.tv_data)

        tvMessage.text = getString(R.string.vlog_message_for_added)
        tvData.text = question.title
        tvOk?.setOnClickListener {
            dialog.dismiss()
            returnResult(question)
        }
        dialog.show()

    }

    private fun startVideoPreloading() {
        // The service gets the whole accumulated URL list under "VIDEO_LIST" on every call.
        val serviceIntent = Intent(this, VideoPreLoadingService::class.java)
        serviceIntent.putStringArrayListExtra("VIDEO_LIST", videoUrls)
        startService(serviceIntent)
    }


    private fun showCategoryDialog() {

        val dialog = BottomSheetDialog(this, R.style.WideDialog)
        if (dialog.window != null) {
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bottom_sheet_dialog_with_search_category)
        // Sets the bottom sheet's behavior state before it is shown.
        dialog.behavior.setState(3)
        // Clearing these flags lets the search field take focus and bring up the keyboard inside
        // the sheet.
        dialog.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM +
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        val rvCategory = dialog.findViewById<RecyclerView>(R.id.rv_category)
        val tvNext = dialog.findViewById<TextView>(R.id.tv_next)
        val ivCloseCategory = dialog.findViewById<ImageView>(R.id.iv_close)
        ivCloseCategory?.setOnClickListener {
            dialog.dismiss()
        }
        val etSearch = dialog.findViewById<EditText>(R.id.et_search)
        etSearch?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Filters through the adapter built further down in this method; the listener only
                // fires after the sheet is shown, by which time adapter is assigned.
                adapter.filter.filter(text)
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(text: Editable?) {}
        })
        tvNext?.setOnClickListener {
            if (adapter.selectedPosition >= 0) {
                // selectedPosition is used as an index into the full sorted categories list.
                selectedCategory = categories[adapter.selectedPosition]
                tvSelectedCategory.text = selectedCategory.name

                dialog.dismiss()
            } else {
                showError("Please select the category from list")
            }
        }
        rvCategory?.layoutManager = LinearLayoutManager(this)

        // A fresh adapter is built each time the sheet opens, so any earlier selection is replaced
        // by whatever the new adapter starts with.
        adapter = CategoryAdapter(
            this,
            categories
        )
        rvCategory?.adapter = adapter
        dialog.show()

    }

    private class EmptyCategoryCallback : ToggleListener {
        override fun onToggled(value: Boolean) {}
    }

    /**
     * The payload is null on the plain post path and the recommendation when the success dialog's
     * OK is tapped; either way the screen finishes with result code 126.
     */
    private fun returnResult(question: Recommendations? = null) {
        val returnIntent = Intent()
        returnIntent.putExtra("QUESTION_DATA", question)
        setResult(126, returnIntent)
        finish()
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // A null throwable or message is passed to showError as null.
        showError(e?.localizedMessage)
    }

    override fun onFailureResponse(failureResponse: FailureResponse) {
        super.onFailureResponse(failureResponse)
        showError(failureResponse.message)
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        super.onLoadingChanged(isLoading)

        // The screen is kept on while a request is running, and both the progress bar and the flag
        // are cleared when loading ends.
        if (isLoading) {
            progressBar.visibility = View.VISIBLE
            if (hostActivity is BaseActivity2) {
                (hostActivity as BaseActivity2).keepScreenOn()
            }

        } else {

            progressBar.visibility = View.GONE
            (hostActivity as BaseActivity2).clearKeepScreenOn()
        }
    }

    /**
     * After every edit, each MetricAffectingSpan over the whole text is removed, so styling that
     * changes text size or typeface, for example from pasted text, does not stay in the
     * description.
     */
    private class SpanClearingWatcher : TextWatcher {

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val spans = s?.getSpans(0, s.length, MetricAffectingSpan::class.java)
            spans?.forEach { span ->
                s?.removeSpan(span)
            }
        }
    }

    /**
     * Reads the duration in milliseconds from the media metadata and returns whole seconds,
     * truncating, e.g. 9999 ms gives 9. Any exception, including a missing duration tag hitting
     * the !!, is logged and gives 0. The retriever is released in the finally block whether or not
     * the read succeeds.
     */
    private fun getVideoDurationSeconds(context: Activity?, uri: Uri?): Long {
        return try {
            val mediaMetadataRetriever = MediaMetadataRetriever()
            var durr = try {
                mediaMetadataRetriever.setDataSource(context, uri)
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong() // duration in millisec
            } finally {
                mediaMetadataRetriever.release()
            }
            // durations from 59.1 s up count as a full minute
            if (durr >= 59100) {
                // Every duration at or above this point, long videos included, becomes 60000 ms,
                // so the result is never above 60 s; 59100 ms becomes 60 while 59099 ms gives 59.
                durr = 60000;
            }
            durr / 1000

        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    private fun showExitDialog() {
        val dialog = Dialog(this, R.style.WideDialog)
        if (dialog.window != null) {
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Not cancelable, so the user must choose. Yes closes the dialog and goes back, and No
        // only closes it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_exit)
        val tvNo = dialog.findViewById<TextView>(R.id.tv_no)
        tvNo?.setOnClickListener {
            dialog.dismiss()
        }
        val tvYes = dialog.findViewById<TextView>(R.id.tv_yes)
        tvYes?.setOnClickListener {
            dialog.dismiss()
            onBackPressed()
        }
        dialog.show()

    }
}
