/*
 * Screen for posting a recorded video as a question, with a category, a description and an
 * anonymous flag. onCreate sets up the window and views, then asks the view model for categories.
 * The result is sorted into a list that the picker dialog's adapter shares. The Next button in
 * that dialog fills the selected category, which Post validates before it starts the upload and
 * finishes with result code 124. isInitialLoad decides whether a category result opens the picker
 * by itself: not on the first fetch, but yes on a fetch the search row starts.
 */
package com.fenmetor.livia.view.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.antalika.doctor.R
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenmetor.livia.adapter.CategoryAdapter
import com.fenmetor.livia.ui.base.BaseActivity2
import com.fenmetor.livia.auth.ToggleListener
import com.fenmetor.livia.utils.KeyboardVisibilityUtils
import com.fenmetor.livia.view.models.Category2
import com.fenmetor.livia.view.models.CategoryListResponse
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.Questions
import com.fenmetor.livia.view.viewmodels.VideoQuestionViewModel
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

class VideoQuestionPostActivity : BaseActivity2() {

    private lateinit var tvDurationVideo: TextView
    private lateinit var ivBack: ImageView
    private lateinit var tvCancel: TextView
    private lateinit var ivInfo: ImageView
    private lateinit var mProgressBar: ProgressBar
    private lateinit var tvPost: TextView
    /**
     * Set only by the dialog's Next button, so it must be checked with isInitialized before any
     * read.
     */
    private lateinit var mSelectedCategory: Category2
    private lateinit var tvSelectedCategory: TextView
    private lateinit var llSearch: LinearLayout
    /**
     * True while the first category fetch from onCreate is pending, so its result fills the list
     * without popping the picker.
     */
    private var isInitialLoad = false
    private lateinit var adapter: CategoryAdapter
    /**
     * Shared with each CategoryAdapter built in showCategoryDialog, so sorting in place changes
     * what the adapter shows.
     */
    private var categories: ArrayList<Category2> = ArrayList()
    private var ivVideo: ImageView? = null
    private var filePath: String? = null
    private lateinit var videoUri: Uri
    /**
     * Whole seconds from getVideoDurationSeconds, or 0 when the metadata can't be read.
     */
    private var videoDurationSeconds = 0L
    private lateinit var llButtonHolder: LinearLayout
    private lateinit var cbAnonymous: CheckBox
    private lateinit var mViewModel: VideoQuestionViewModel
    private lateinit var etDes: EditText

    /**
     * Ties the view model's error, failure and loading streams to this activity's lifecycle, then
     * listens for category results.
     */
    private fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(VideoQuestionViewModel::class.java)

        mViewModel.observe(
                errorObserver,
                failureResponseObserver,
                loadingStateObserver
        )

        // If getCategoryObserver returns null, nothing is observed and the picker is only ever fed
        // by what is already cached.
        mViewModel.getCategoryObserver()?.observe(this) { handleCategoriesResult(it) }
    }

    private fun handleCategoriesResult(newCategories: CategoryListResponse) {
        newCategories.categoryData?.categories?.let {
            // categories now points at the response's own list, so clearing and refilling below
            // sorts that list in place.
            categories = it
            // sortedWith builds a new list before the clear, so the sorted copy survives it.
            // Sorting by uppercased name ignores case, so "apple" sorts beside "Apple".
            val sorted = it.sortedWith(compareBy { it.name?.uppercase() })
            categories.clear()
            categories.addAll(sorted)

            // After the search row reset the flag to false, a fresh result opens the picker at
            // once.
            if (!isInitialLoad) {
                showCategoryDialog()
            }
        }
    }

    /**
     * Builds a new bottom sheet and a new adapter on each call, so a choice made in an earlier
     * sheet isn't carried over. Search text filters the adapter, and Next copies the picked
     * category into mSelectedCategory.
     */
    private fun showCategoryDialog() {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.WideDialog)
        bottomSheetDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        bottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(0))

        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog_with_search_category)
        val behavior = bottomSheetDialog.behavior
        // Opens the sheet at full height rather than at its collapsed peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Clearing these flags lets the search field inside the dialog take focus and bring up the
        // soft keyboard.
        bottomSheetDialog.window?.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )

        bottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(0))

        val rvCategories = bottomSheetDialog.findViewById<RecyclerView>(R.id.rv_category)
        val tvNext = bottomSheetDialog.findViewById<TextView>(R.id.tv_next)
        val iv_close = bottomSheetDialog.findViewById<ImageView>(R.id.iv_close)

        iv_close?.setOnClickListener { bottomSheetDialog.dismiss() }

        val etSearch = bottomSheetDialog.findViewById<EditText>(R.id.et_search)

        etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke runs the adapter's filter with the whole current text.
                adapter.filter.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        tvNext?.setOnClickListener {
            if (adapter.selectedPosition >= 0) {
                // selectedPosition is used as an index into the full sorted categories list.
                mSelectedCategory = categories[adapter.selectedPosition]
                tvSelectedCategory.text = mSelectedCategory.name
                bottomSheetDialog.dismiss()
            } else {
                showError("Please select the category from list")
            }
        }


        rvCategories?.layoutManager = LinearLayoutManager(this)
        // Replaces the activity's adapter field, which handleBackPress and the Next button then
        // read.
        adapter = CategoryAdapter(this, categories)
        rvCategories?.adapter = adapter

        bottomSheetDialog.show()

    }

    /**
     * Full-screen confirm dialog. No keeps the user on the screen, and Yes hands off to
     * onBackPressed.
     */
    private fun showExitDialog() {
        val dialog = Dialog(this, R.style.WideDialog)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // With cancel off, the back key and outside taps don't close it, so the user must pick No
        // or Yes.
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

    /**
     * Reads the duration in milliseconds and turns it into whole seconds, rounding up to a full
     * minute from 59.5 s.
     */
    private fun getVideoDurationSeconds(context: Activity, uri: Uri): Long {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(context, uri)
            // A missing duration makes !! throw, which lands in the catch like any other read
            // failure.
            var duration = mediaMetadataRetriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
            // Videos of 59.5 s or more count as a full minute
            if (duration >= 59500) {
                duration = 60000
            }
            // Integer division drops the fraction: 12800 ms gives 12, 59499 ms gives 59, and 59500
            // ms gives 60000 ms, which is 60.
            return duration / 1000
        } catch (e: Exception) {
            // Any failure reports a length of 0 instead of stopping the screen.
            e.printStackTrace()
            return 0
        } finally {
            // Runs on success and on failure, so the retriever is always released.
            mediaMetadataRetriever.release()
        }
    }

    private fun initViews() {
        llSearch = findViewById(R.id.ll_search)
        llButtonHolder = findViewById(R.id.ll_holder)
        cbAnonymous = findViewById(R.id.cb_anonymous)
        mProgressBar = findViewById(R.id.progress_bar)
        tvPost = findViewById(R.id.tv_post)
        tvCancel = findViewById(R.id.tv_cancel)
        ivInfo = findViewById(R.id.iv_info)
        ivInfo.setOnClickListener {
            val tooltip = SimpleTooltip.Builder(this)
            tooltip.anchorView(ivInfo)
            tooltip.text(getString(R.string.info_text_blog))
            tooltip.gravity(80)
            tooltip.animated(true)
            tooltip.arrowColor(resources.getColor(R.color.color_black))
            tooltip.textColor(resources.getColor(R.color.color_white))
            tooltip.backgroundColor(resources.getColor(R.color.color_black))
            tooltip.transparentOverlay(false)
            tooltip.showArrow(true)
            tooltip.dismissOnOutsideTouch(true)
            tooltip.build().show()

        }
        ivBack = findViewById(R.id.iv_back)
        ivVideo = findViewById(R.id.mVideoView)
        tvSelectedCategory = findViewById(R.id.tv_selected_category)

        // The player gets the same path under the key "PATH", not "FILEPATH".
        ivVideo?.setOnClickListener {
            val intent = Intent(this@VideoQuestionPostActivity, PlayLocalVideoBlogActivity::class.java)
            intent.putExtra("PATH", filePath)
            startActivity(intent)
        }

        // Path of the recorded video handed in by the launching screen; the duration, thumbnail,
        // player and upload all use it.
        filePath = intent?.getStringExtra("FILEPATH")
        tvDurationVideo = findViewById(R.id.tv_duration_video)
        videoUri = Uri.parse(filePath)
        // Runs on the main thread while the views are set up.
        videoDurationSeconds = getVideoDurationSeconds(this, videoUri)
        Glide
                .with(this)
                .asBitmap()
                .load(filePath)
                .centerInside()
                .into(ivVideo as ImageView)


        // Built from whole seconds, so the minute and second parts below never hold a fraction.
        val videoInMillis = videoDurationSeconds * 1000

        // Each branch prints minutes, then seconds left over after the whole minutes. 7 s gives
        // "00 : 07 sec video", 35 s gives "00 : 35 sec video", and 60 s gives "01 : 00 min video".
        if (videoDurationSeconds < 10) {
            tvDurationVideo.text = String.format("0%d : 0%d sec video", TimeUnit.MILLISECONDS.toMinutes(videoInMillis), TimeUnit.MILLISECONDS.toSeconds(videoInMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(videoInMillis)))
        } else if (videoDurationSeconds >= 60) {
            tvDurationVideo.text = String.format("0%d : 0%d min video", TimeUnit.MILLISECONDS.toMinutes(videoInMillis), TimeUnit.MILLISECONDS.toSeconds(videoInMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(videoInMillis)))
        } else {
            tvDurationVideo.text = String.format("0%d : %d sec video", TimeUnit.MILLISECONDS.toMinutes(videoInMillis), TimeUnit.MILLISECONDS.toSeconds(videoInMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(videoInMillis)))
        }


        etDes = findViewById(R.id.et_des)
        // While a finger is down, a scrolling parent is stopped from taking the gesture, so the
        // multi-line description can scroll itself.
        etDes.setOnTouchListener { v, event ->

            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false lets the EditText still handle the touch for focus and cursor
            // placement.
            false
        }



        // Strips size-changing styling from the description as it is typed or pasted.
        etDes.addTextChangedListener(SpanStripWatcher())
        llSearch.setOnClickListener {

            // Reuses the cached categories when there are any; otherwise it fetches them and lets
            // the result open the picker.
            if (categories.size > 0) {
                showCategoryDialog()
            } else {
                if (isNetworkAvailable()) {
                    isInitialLoad = false
                    mViewModel.refresh()
                } else {
                    showMessageDialog(getString(R.string.check_internet_blog), object : ToggleListener {
                        override fun onToggled(isToggled: Boolean) {

                        }
                    }, true)
                }
            }
        }


        ivBack.setOnClickListener { handleBackPress() }
        tvCancel.setOnClickListener { handleBackPress() }


        // Posting needs valid input and a network connection, checked in that order.
        tvPost.setOnClickListener {

            if (validateInput())
                if (isNetworkAvailable()) {
                    // The upload starts only when the category id converts to an Int and a file
                    // path exists.
                    mSelectedCategory.categoryId?.toInt()?.let { catId ->
                        filePath?.let { path ->
                            mViewModel.uploadVideo(catId, path, etDes.text.toString().trim(), cbAnonymous.isChecked)
                        }
                    }
                    // Registered and then finished in the same click, whether or not the upload
                    // call above ran.
                    registerUploadReceiver()
                    // Ends the screen right away without waiting for the upload to finish.
                    finishWithResult(null)
                } else {
                    showMessageDialog(getString(R.string.check_internet_blog), object : ToggleListener {
                        override fun onToggled(isToggled: Boolean) {

                        }
                    }, true)
                }
        }
    }

    private fun registerUploadReceiver() {
        val bcast = TestBroadcastReceiver()
        // Registered with the application context under the action "test", and a new receiver is
        // added on every post.
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(bcast, IntentFilter("test"))
    }

    private fun validateInput(): Boolean {
        // The category is set only when Next confirms a pick in the dialog. Without this
        // check, the lateinit read would throw.
        if (!::mSelectedCategory.isInitialized) {
            showError("Please select the category from list")
            return false
        }
        // Trimmed, so a description of only spaces counts as empty.
        val descriptionStr = etDes.text.trim()
        if (TextUtils.isEmpty(descriptionStr)) {
            showError("Please enter description")
            return false
        }
        return true
    }

    private fun handleBackPress() {
        // The adapter exists only once the picker has been opened, so the guard avoids reading an
        // uninitialized lateinit. The exit dialog shows if a category is ticked or the description
        // has text.
        if (::adapter.isInitialized && adapter.selectedPosition >= 0) {
            showExitDialog()
        } else {
            val descriptionStr = etDes.text.trim()
            if (TextUtils.isEmpty(descriptionStr)) {
                // Nothing has been entered, so the screen is left without asking.
                onBackPressed()
            } else {
                showExitDialog()
            }
        }
    }

    private fun finishWithResult(questions: Questions?) {
        // Sets result code 124 with no data Intent before finishing.
        setResult(124)
        finish()
    }

    /**
     * Hides the button row while the soft keyboard is open and shows it again when the keyboard
     * closes.
     */
    private fun onKeyboardVisibilityChanged(opened: Boolean) {
        if (opened) {
            llButtonHolder.visibility = View.GONE
        } else {
            llButtonHolder.visibility = View.VISIBLE
        }
    }

    /**
     * A null throwable passes a null message to showError.
     */
    override fun onError(throwable: Throwable?) {
        super.onError(throwable)
        showError(throwable?.localizedMessage)
    }

    override fun onFailureResponse(failureResponse: FailureResponse) {
        super.onFailureResponse(failureResponse)
        showError(failureResponse.message)
    }

    /**
     * Loading shows the progress bar and keeps the screen awake, and both are undone when loading
     * ends.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        super.onLoadingChanged(isLoading)
        when (isLoading) {
            true -> {
                mProgressBar.visibility = View.VISIBLE
                keepScreenOn()
            }
            false -> {
                mProgressBar.visibility = View.GONE
                clearKeepScreenOn()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_video_question)
        // Sets a white status bar with dark icons, and lets the window resize around the soft
        // keyboard.
        with(window) {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            statusBarColor = Color.WHITE
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        KeyboardVisibilityUtils.addKeyboardToggleListener(this) {
            onKeyboardVisibilityChanged(it)
        }
        // Views come before the view model; the click handlers that use mViewModel only run later,
        // after initViewModel has set it.
        initViews()
        initViewModel()
        // Must be true before refresh, so the first category result fills the list without opening
        // the picker.
        isInitialLoad = true
        if (isNetworkAvailable()) {
            isInitialLoad = true
            mViewModel.refresh()
        } else {
            showMessageDialog(getString(R.string.check_internet_blog), EmptyBooleanCallback(), true)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Focus goes to the thumbnail on each resume, which works only if that view is focusable in
     * the layout.
     */
    override fun onResume() {
        super.onResume()
        ivVideo?.requestFocus()
    }
}
