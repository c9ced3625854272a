/*
 * Shows the detail screen for one video post: it reads a post id from the launching intent, asks
 * the view model to load that post, and then builds a cached video player and fills in the author,
 * rating, counts and description. onCreate looks up the views and wires the click handlers first,
 * and calls observeViewModel last, which creates the view model those handlers call and starts the
 * load. The recommendations field is the state shared by every part of the screen. Each observer
 * delivery replaces it and rebinds the views, and the share, booking, like, dislike and report
 * actions read it when clicked. Back navigation returns it to the caller as the result. Private
 * builder extensions at the end map this screen's option names onto the ExpandableText builder.
 */
package com.fenmetor.livia.view.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.util.Linkify
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.antalika.doctor.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenmetor.livia.App
import com.fenmetor.livia.Defaults
import com.fenmetor.livia.constants.NotificationType
import com.fenmetor.livia.ui.base.BaseActivity2
import com.fenmetor.livia.auth.ToggleListener
import com.fenmetor.livia.utils.AppLog
import com.fenmetor.livia.utils.ImageLoader
import com.fenmetor.livia.utils.StringUtils
import com.fenmetor.livia.utils.interfaces.ExpandableText
import com.fenmetor.livia.view.activity.abstracts.BaseMainActivity
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.ShareableLink
import com.fenmetor.livia.view.models.ShareableLinkResponse
import com.fenmetor.livia.view.models.recomendedModels.Recommendations
import com.fenmetor.livia.view.viewmodels.VlogDetailViewModel

/**
 * Every view field stays null until onCreate looks it up, so the binding and player code use safe
 * calls throughout and skip any view the layout lacks.
 */
class VlogDetailActivity : BaseActivity2() {

    private var postedByName: TextView? = null
    private var category: TextView? = null
    private var spec: TextView? = null
    private var description: TextView? = null
    private var rating: TextView? = null
    private var viewCount: TextView? = null
    /**
     * The post being shown. It is null until the first observer delivery and is replaced by each
     * later one. Click handlers read it at click time, not when they are set.
     */
    private var recommendations: com.fenmetor.livia.view.models.recomendedModels.Recommendations? = null
    private lateinit var viewModel: VlogDetailViewModel
    private var divider: View? = null
    private var experience: TextView? = null
    private lateinit var httpDataSourceFactory: HttpDataSource.Factory
    private lateinit var cacheDataSourceFactory: DataSource.Factory
    private var playerView: StyledPlayerView? = null
    private var playButtonIcon: ImageView? = null
    /**
     * Taken from App when the activity is constructed and used as the cache behind the player's
     * CacheDataSource, so cached bytes can outlive this screen.
     */
    private val simpleCache: SimpleCache = App.simpleCache
    private var likeIcon: ImageView? = null
    private var dislikeIcon: ImageView? = null
    private var shareIcon: ImageView? = null
    private var likeCount: TextView? = null
    private var dislikeCount: TextView? = null
    private var userImage: ImageView? = null
    private var experienceLayout: LinearLayout? = null
    private var qualification: TextView? = null
    private var bookAppointmentButton: TextView? = null
    private var reportIcon: ImageView? = null
    private var bookmarkIcon: ImageView? = null
    private var headerIcon: ImageView? = null
    /**
     * Set from the "ID" extra in onCreate, defaulting to 0 when the extra is absent, and passed to
     * loadRecommendationDetail.
     */
    private var vlogId = 0
    private var blankView: View? = null
    /**
     * Copies the current recommendations into the views. It runs again after every observer
     * delivery, so each optional view is set explicitly to visible or gone rather than left in its
     * layout state.
     */
    private fun bindRecommendation() {
        if (likeCount != null) {
            likeCount!!.text = recommendations?.likeCount.toString()
        }
        if (dislikeCount != null) {
            dislikeCount!!.text = recommendations?.dislikeCount.toString()
        }
        if (viewCount != null) {
            viewCount!!.text = recommendations?.viewCount.toString()
        }
        if (postedByName != null) {
            postedByName!!.text = recommendations?.authorName
        }
        // The experience row is hidden only when both parts are missing. For example, an empty
        // qualification with experience 3 shows the row, hides the qualification and shows "3 Yrs
        // Exp.".
        if (TextUtils.isEmpty(recommendations?.qualification) && (recommendations?.experience == null || recommendations?.experience == 0)) {
            experienceLayout?.visibility = View.GONE
        } else {
            experienceLayout?.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(recommendations?.qualification)) {
                qualification?.visibility = View.VISIBLE
                qualification?.text = recommendations?.qualification
            } else {
                qualification?.visibility = View.GONE
            }
            // The divider is shown and hidden together with the experience text, and a zero or
            // negative value is treated like a missing one.
            if (recommendations?.experience != null && recommendations?.experience!! > 0) {
                experience?.visibility = View.VISIBLE
                divider?.visibility = View.VISIBLE
                // Only the suffix changes: 1 gives "1 Yr Exp." and 2 gives "2 Yrs Exp.".
                if (recommendations?.experience!! > 1) {
                    experience?.text = recommendations?.experience.toString() + " Yrs Exp."
                } else {
                    experience?.text = recommendations?.experience.toString() + " Yr Exp."
                }
            } else {
                experience?.visibility = View.GONE
                divider?.visibility = View.GONE
            }
        }
        //for like and dislike
        likeIcon?.isSelected = recommendations?.liked == true
        // A null flag counts as false, so both icons end up unselected unless the post marks them.
        dislikeIcon?.isSelected = recommendations?.disliked == true
        // The report icon is only made visible when reported is exactly false. A null value leaves
        // the icon as it is, and it also needs USER_ROLE to be 4.
        if (recommendations?.reported == false){
            if (Defaults.USER_ROLE == 4){
                reportIcon?.visibility = View.VISIBLE
                // The listener is set again on each bind, and it reads the field when clicked, so
                // it reports whichever post is current at that moment.
                reportIcon?.setOnClickListener{
                    showReportDialog(recommendations!!)
                }
            }
        }

        // The rating arrives as a string and is parsed to a float and formatted with one decimal,
        // so "4.66" is shown as "4.7".
        if (!TextUtils.isEmpty(recommendations?.rating)) {
            if (rating != null) rating!!.visibility = View.VISIBLE
            if (rating != null) rating!!.text = String.format("%.1f", recommendations?.rating?.toFloat())
        } else {
            rating?.visibility = View.GONE
        }

        category?.text = recommendations?.category
        if (!TextUtils.isEmpty(recommendations?.specialization)) {
            spec?.visibility = View.VISIBLE
            spec?.text = recommendations?.specialization
        } else {
            spec?.visibility = View.GONE
        }

        category?.text = recommendations?.category
        val descriptionText = recommendations?.description
        if (!TextUtils.isEmpty(descriptionText)) {
            description?.visibility = View.VISIBLE
            description?.text = descriptionText
            // The description is bound with a two-line limit and "Read More"/"Read Less" labels.
            // Linkify runs after the bind, so URL spans are added to the text the bind left in the
            // view, and then the link color is set and the view is passed to stripLinkUnderlines.
            val expandableText = ExpandableText.Builder(this)
                .setLineLimits(2, ExpandableText.TYPE_LINE)
                .setReadMoreText("Read More")
                .setReadLessText("Read Less")
                .setReadMoreColor(R.color.color_white) // Use color resource
                .setReadLessColor(R.color.color_white) // Use color resource
                .setUnderlineEnabled(true)
                .setClickToToggle(true)
                .setAnimated(true)
                .setLinkifyEnabled(true)
                .setTrimLocations(true, true)
                .build()
            // The false flag opens the description in its collapsed state.
            expandableText.bind(description!!, descriptionText!!, false)
            if (description != null) Linkify.addLinks(description!!, Linkify.WEB_URLS)
            description?.setLinkTextColor(Color.parseColor("#0000FF"))
            StringUtils.stripLinkUnderlines(description)
        } else {
            description?.visibility = View.GONE
        }
        // Passes color_gray_light to the loader along with the author's image URL.
        ImageLoader.loadCircularImageOverlay(
            this, userImage,
            recommendations?.imageUrl, R.color.color_gray_light
        )
    }

    /**
     * Builds and shows a bottom sheet with four radio choices and a reason field. The parameter
     * shadows the field, so a report is sent for the post that was current when the sheet opened.
     */
    private fun showReportDialog(recommendations: com.fenmetor.livia.view.models.recomendedModels.Recommendations) {
        val reportDialog = BottomSheetDialog(this, R.style.WideDialog)
        // Window features must be requested before content is set, so both requestFeature calls
        // come ahead of setContentView.
        reportDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        reportDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Asks for the keyboard to be shown whenever this window has focus.
        reportDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        reportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        reportDialog.setContentView(R.layout.bottom_sheet_dialog_report)

        val postTv = reportDialog.findViewById<TextView>(R.id.tv_post)
        val rbIncorrect = reportDialog.findViewById<RadioButton>(R.id.rb_incorrect)
        rbIncorrect?.text = getString(R.string.incorrect_treatment)
        val rbBad = reportDialog.findViewById<RadioButton>(R.id.rb_bad)
        val rbNot = reportDialog.findViewById<RadioButton>(R.id.rb_not)
        val rbOthers = reportDialog.findViewById<RadioButton>(R.id.rb_others)

        val editText = reportDialog.findViewById<EditText>(R.id.et_des)
        // let the description field scroll inside the bottom sheet
        editText?.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // ACTION_MASK strips the pointer-index bits so the ACTION_UP check also matches
            // multi-touch events. Releasing the parent on finger-up lets the sheet take drags
            // again.
            if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves the event to the EditText itself, so it still scrolls, takes
            // focus and places the cursor.
            false


        }

        val ivClose = reportDialog.findViewById<ImageView>(R.id.iv_close)
        ivClose?.setOnClickListener {
            reportDialog.dismiss()
        }
        // The reason field is visible only while "others" is checked.
        rbOthers?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                editText?.visibility = View.VISIBLE
            } else {
                editText?.visibility = View.GONE
            }
        }

        postTv?.setOnClickListener {
           // Each radio button maps to a fixed type from 1 to 4. With none checked the type is 0,
           // which takes the branch that sends no reason.
           val reportType: Int = if (rbIncorrect?.isChecked == true) {
                1
            } else if (rbBad?.isChecked == true) {
                2
            } else if (rbNot?.isChecked == true) {
                3
            } else if (rbOthers?.isChecked == true) {
                4
            } else {
               0
           }
            // Only type 4 needs a reason. The text is trimmed first, so a reason of only spaces is
            // rejected with the toast.
            if (reportType == 4){
                if (!TextUtils.isEmpty(editText?.text.toString().trim())){
                    if (isNetworkAvailable()) {
                        // Reports pass action code 3, beside the 1 and 2 that the like and dislike
                        // icons pass to the same call.
                        viewModel.reportRecommendation(
                            recommendations,
                            3,
                            reportType,
                            editText?.text.toString().trim()
                        )
                        reportDialog.dismiss()
                    }else{
                        // The dialog's listener does nothing, so closing it simply returns to the
                        // still-open sheet.
                        showMessageDialog(getString(R.string.check_internet_blog), object : ToggleListener{
                            override fun onToggled(isOn: Boolean) {

                            }
                        },true)
                    }
                }else{
                    Toast.makeText(this, "Please enter the reason for report", Toast.LENGTH_LONG).show()
                }
            }else{
                if (isNetworkAvailable()) {
                    viewModel.reportRecommendation(recommendations, 3, reportType, "")
                    reportDialog.dismiss()
                }else{
                    showMessageDialog(getString(R.string.check_internet_blog), object : ToggleListener{
                        override fun onToggled(isOn: Boolean) {

                        }
                    },true)
                }
            }
            // The sheet closes only after a report is sent, so an empty reason or no network
            // leaves it open for another try.
        }

        // Opens the sheet fully expanded rather than at its peek height.
        val sheetBehavior: BottomSheetBehavior<FrameLayout>? = reportDialog.behavior
        sheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        // Clearing these two flags lets the dialog window take focus, so the keyboard can appear
        // over it for the reason field.
        reportDialog.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        // The transparent background is set again after the content is in place.
        reportDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        reportDialog.show()

    }

    /**
     * Uses ViewModelProvider with this activity, so the view model is kept across configuration
     * changes. It registers every observer against this activity's lifecycle and only then starts
     * the load.
     */
    private fun observeViewModel() {
        viewModel = ViewModelProvider(this).get(VlogDetailViewModel::class.java)
        // Hands over the error, failure and loading observers that this activity passes in, so
        // onError and onFailureResponse below receive those events.
        viewModel.observe(errorObserver, failureResponseObserver, loadingStateObserver)
        // Text is shared only when both the link and its message are non-null. Any other response
        // is ignored.
        viewModel.getShareLinkObserver()?.observe(this, Observer<ShareableLinkResponse> { shareableLinkResponse ->
            val shareableLink: ShareableLink? = shareableLinkResponse.shareableLink
            if (shareableLink != null) {
                val message = shareableLink.message
                if (message != null) {
                    shareText(message)
                }
            }
        })
        // The main load result replaces the post, rebuilds the player for its video and rebinds
        // the views.
        viewModel.getRecommendationObserver()?.observe(this, Observer<Recommendations> { newRecommendations ->
            recommendations = newRecommendations
            setupPLayer()
            bindRecommendation()
        })
        // Result of a like, dislike or report on this screen. A post that comes back reported
        // closes the screen through onBackPressed, which returns it to the caller. Any other
        // result only rebinds the views and leaves the player alone.
        viewModel.getRelatedRecommendationObserver()?.observe(this, Observer<Recommendations> { newRecommendations ->
            recommendations = newRecommendations
            if (newRecommendations?.reported == true){
                onBackPressed()
            }else{
                bindRecommendation()
            }
        })

        loadVlogDetail()
    }

    /**
     * When offline, this shows a dialog whose toggle callback calls this method again, so the user
     * can retry until a network is available.
     */
    private fun loadVlogDetail() {
        if (isNetworkAvailable()) {
            viewModel.loadRecommendationDetail(vlogId)
        } else {
            val message = getString(R.string.check_internet_blog)
            showMessageDialog(message, object : ToggleListener {
                override fun onToggled(isOn: Boolean) {
                    loadVlogDetail()
                }
            }, false)
        }
    }

    /**
     * Plays through a CacheDataSource over simpleCache with HTTP as the upstream.
     * FLAG_IGNORE_CACHE_ON_ERROR sends the rest of a read to the upstream when the cache fails.
     */
    private fun setupPLayer() {
        // a factory to create an HttpDataSource instance for HTTP delivery.
        httpDataSourceFactory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true) // for cross protocol redirects.

        // a factory to create DefaultDataSource instances, which handle all supported URI schemes
        // (http(s), file, asset, etc.).
        val dataSourceFactory = DefaultDataSourceFactory(this, httpDataSourceFactory)
        val cacheDataSinkFactory =
            CacheDataSource.Factory()
                .setCache(simpleCache)
                .setUpstreamDataSourceFactory(httpDataSourceFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        cacheDataSourceFactory = cacheDataSinkFactory
        // The post's videoUrl is appended as a path to a fixed base address.
        val url =
            "https://video-storage.example/video/" + recommendations?.videoUrl
        val medialItem = MediaItem.fromUri(Uri.parse(url))

        val mediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(medialItem)
        // Each call creates a new ExoPlayer and attaches it to the view.
        playerView?.player = ExoPlayer.Builder(this).build()
        playerView?.player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> AppLog.logMessage("onPlayerStateChanged: STATE_BUFFERING.")
                    Player.STATE_READY -> {
                        AppLog.logMessage("onPlayerStateChanged: Ready to play.")
                        // Once playback is ready the built-in controller is turned off, and the
                        // play icon handles taps instead.
                        playerView?.useController = false // to hide
                    }
                    Player.STATE_IDLE -> AppLog.logMessage("onPlayerStateChanged: STATE_IDLE.")
                    // At the end the player seeks to the start and clears playWhenReady. That
                    // fires onPlayWhenReadyChanged(false), so the play icon shows and the next tap
                    // replays from the start.
                    Player.STATE_ENDED -> {
                        (playerView?.player as ExoPlayer).seekTo(0)
                        (playerView?.player as ExoPlayer).setPlayWhenReady(false)
                        playButtonIcon?.visibility = View.VISIBLE
                        AppLog.logMessage("onPlayerStateChanged: Video ended.")
                    }
                }
            }



            // The play icon follows playWhenReady, so taps, onPause and the end-of-video reset all
            // update it the same way.
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                if (playWhenReady) {
                    playButtonIcon?.visibility = View.GONE
                } else {
                    // player pause
                    playButtonIcon?.visibility = View.VISIBLE
                }
            }
        })
        // playWhenReady is set before prepare so playback starts as soon as the source is ready.
        // Repeat is turned off so STATE_ENDED is reached.
        playerView?.player?.setPlayWhenReady(true)
        playerView?.player?.seekTo(0, 0)
        playerView?.player?.setRepeatMode(Player.REPEAT_MODE_OFF)
        (playerView?.player as ExoPlayer?)?.setMediaSource(mediaSource)
        playerView?.player?.prepare()

    }

    /**
     * Lets the base class handle the error first, then shows its localized message.
     */
    override fun onError(e: Throwable?) {
        super.onError(e)
        showError(e?.localizedMessage)
    }

    override fun onFailureResponse(response: FailureResponse) {
        super.onFailureResponse(response)
        showError(response.message)
    }

    /**
     * Returns the current post under "QUESTION_DATA" with result code 128, then finishes. The
     * header icon and a reported result also leave the screen this way.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("QUESTION_DATA", recommendations)
        setResult(128, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_inner_treatment)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
        // A missing extra gives 0, which is still passed on to the load.
        vlogId = intent.getIntExtra("ID", 0)
        // A white status bar paired with SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which draws the status
        // icons dark so they stay readable.
        window.statusBarColor = Color.WHITE

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        playerView = findViewById(R.id.player_view)
        val llName = findViewById<RelativeLayout>(R.id.ll_name)
        llName.setOnClickListener {
            // The name row only forwards to booking when USER_ROLE is 4.
            if (Defaults.USER_ROLE == 4) {
                bookAppointmentButton?.performClick()
            }
        }
        headerIcon = findViewById(R.id.header_tv)
        blankView = findViewById(R.id.view_blank)
        blankView?.visibility = View.GONE
        headerIcon?.visibility = View.VISIBLE
        headerIcon?.setOnClickListener {
            this.onBackPressed()
        }
        viewCount = findViewById(R.id.tv_view_count)
        experience = findViewById(R.id.tv_exp)

        qualification = findViewById(R.id.tv_qualification)
        experienceLayout = findViewById(R.id.ll_exp)
        divider = findViewById(R.id.line)
        dislikeCount = findViewById(R.id.tv_dislike_count)
        bookAppointmentButton = findViewById(R.id.tv_book_appointment)
        likeCount = findViewById(R.id.tv_like_count)
        userImage = findViewById(R.id.iv_user_image_posted_by)
        dislikeIcon = findViewById(R.id.iv_dislike)
        likeIcon = findViewById(R.id.iv_like)
        shareIcon = findViewById(R.id.iv_share)
        postedByName = findViewById(R.id.tv_name_posted_by)
        bookmarkIcon = findViewById(R.id.iv_bookmark)
        reportIcon = findViewById(R.id.iv_report)
        playButtonIcon = findViewById(R.id.iv_play_video_blog)
        category = findViewById(R.id.tv_category)
        spec = findViewById(R.id.tv_spec)
        description = findViewById(R.id.tv_des)
        rating = findViewById(R.id.tv_name_posted_by_rating)
        // Both arguments may be null if no post has loaded yet, and they are passed on as they
        // are.
        shareIcon?.setOnClickListener {
            // The response arrives through shareLinkObserver, which shares the link message only
            // when it is non-null.
            viewModel.requestShareLink(recommendations?.id,recommendations?.authorName)
        }
        // Booking, like and dislike are only wired when USER_ROLE is not 8. With 8, the
        // booking and bookmark icons are hidden and like and dislike get no listener.
        if (Defaults.USER_ROLE != 8) {
            bookAppointmentButton?.visibility = View.VISIBLE
            // Booking goes ahead only when the post has a doctorId, which is widened to Long for
            // the notification call.
            bookAppointmentButton?.setOnClickListener {
                val doctorId = recommendations?.doctorId
                if (doctorId != null) {
                    BaseMainActivity.showNotificationForManage(
                        this, true, NotificationType.DOC_DETAIL,
                        doctorId.toLong(), 0, null, null, 999, null, null, null, null, null
                    )
                }
            }

            // Dislike passes action code 2 and like passes 1, both with type 0 and an empty
            // reason. The result comes back through the related-recommendation observer.
            dislikeIcon?.setOnClickListener {
                if (isNetworkAvailable()) {
                    viewModel.reportRecommendation(recommendations, 2, 0, "")
                }else{
                    showMessageDialog(getString(R.string.check_internet_blog), object : ToggleListener{
                        override fun onToggled(isOn: Boolean) {

                        }
                    },true)
                }
            }
            likeIcon?.setOnClickListener {
                if (isNetworkAvailable()) {
                    viewModel.reportRecommendation(recommendations, 1, 0, "")
                }else{
                    showMessageDialog(getString(R.string.check_internet_blog), object : ToggleListener{
                        override fun onToggled(isOn: Boolean) {

                        }
                    },true)
                }
            }
        } else {
            bookAppointmentButton?.visibility = View.GONE
            bookmarkIcon?.visibility = View.GONE
        }
        // Taps on the video surface are forwarded to the play icon, so both share one toggle.
        playerView?.videoSurfaceView?.setOnClickListener { playButtonIcon?.performClick() }
        // The toggle follows isPlaying. While the video is buffering isPlaying is false, so a tap
        // sets playWhenReady to true.
        playButtonIcon?.setOnClickListener {
            val exoPlayer = playerView?.player

            if (exoPlayer?.isPlaying() == true) {
                // Pause
                exoPlayer.setPlayWhenReady(false)
                playButtonIcon?.visibility = View.VISIBLE
            } else {
                // Play
                exoPlayer?.setPlayWhenReady(true)
                playButtonIcon?.visibility = View.GONE
            }
        }
        // Called last, after every handler that uses viewModel has been set up.
        observeViewModel()
    }
    /**
     * Releases the attached player when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (playerView?.player != null) {
            playerView?.player?.release()
        }
    }

    /**
     * Pausing clears playWhenReady, which shows the play icon. Playback does not resume on its own
     * when the activity returns.
     */
    override fun onPause() {
        super.onPause()
        if (playerView?.player != null) {
            playerView?.player?.pause()
        }
    }
}

// The builder options this screen names, on the ExpandableText builder the blog adapters share.
private fun ExpandableText.Builder.setLineLimits(lines: Int, type: Int) = setTrimLines(lines, type)
/**
 * Each of these forwards one argument to the builder method named in its body and returns that
 * method's result.
 */
private fun ExpandableText.Builder.setReadMoreText(label: String) = setMoreLabel(label)
private fun ExpandableText.Builder.setReadLessText(label: String) = setLessLabel(label)
private fun ExpandableText.Builder.setReadMoreColor(colorRes: Int) = setMoreLabelColor(colorRes)
private fun ExpandableText.Builder.setReadLessColor(colorRes: Int) = setLessLabelColor(colorRes)
private fun ExpandableText.Builder.setUnderlineEnabled(underlined: Boolean) =
    setMoreLabelUnderlined(underlined).setLessLabelUnderlined(underlined)
/**
 * The same flag is passed for both labels.
 */
private fun ExpandableText.Builder.setClickToToggle(clickable: Boolean) = setLabelsClickable(clickable, clickable)
// The shared text view neither animates, linkifies (the screen links the text itself) nor trims
// other places than the end.
private fun ExpandableText.Builder.setAnimated(animated: Boolean) = this
private fun ExpandableText.Builder.setLinkifyEnabled(enabled: Boolean) = this
private fun ExpandableText.Builder.setTrimLocations(start: Boolean, end: Boolean) = this
/**
 * Forwards to makeResizable, with null as the last argument.
 */
private fun ExpandableText.bind(textView: TextView, text: String, expanded: Boolean) =
    makeResizable(textView, text, expanded, null)
