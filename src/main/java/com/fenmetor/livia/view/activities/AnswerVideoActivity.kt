/*
 * Screen for answering a question with a recorded video. It shows the question as text or as a
 * tappable video thumbnail, along with the poster's name and photo, then previews the local answer
 * video and shows its length. onCreate reads the question from the "DATA" extra, runs initViews
 * (which binds views and reads the "FILEPATH" extra) and then setupViewModel. Post hands the
 * question and file path to the view model and finishes at once with result code 124. An answer
 * emitted by the view model opens a success dialog, and its OK button also finishes with the
 * answered question.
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
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.antalika.doctor.R
import com.bumptech.glide.Glide
import com.fenmetor.livia.auth.ToggleListener
import com.fenmetor.livia.ui.base.BaseActivity2
import com.fenmetor.livia.utils.ImageLoader
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.Questions
import com.fenmetor.livia.view.viewmodels.AnswerVideoViewModel
import java.util.concurrent.TimeUnit

class AnswerVideoActivity : BaseActivity2() {

    /**
     * Questions Data
     */
    private var questionData: Questions? = null

    /**
     * File Path of video
     */
    private var filePath: String? = null

    /**
     * Uri of Video
     */
    private var videoUri: Uri? = null

    /**
     * View Model
     */
    private lateinit var mViewModel: AnswerVideoViewModel

    /**
     * Video duration
     */
    private var videoDuration: Long = 0

    /**
     * Views
     */
    private lateinit var ivBack: ImageView
    private lateinit var tvCancel: TextView
    private lateinit var tvPost: TextView
    private var tvQuestion: TextView? = null
    private var playerView: ImageView? = null
    private var cardVideo: CardView? = null
    private var videoView: ImageView? = null
    private var ivUserImage: ImageView? =null
    private var tvNamePostedBy: TextView? =null
    private lateinit var tvDurationVideo: TextView
    private lateinit var mProgressBar: ProgressBar

    private fun confirmExit() {
        showExitDialog()
    }

    /**
     * Every exit through here uses result code 124 and puts the question, or null when called with
     * no argument, under "QUESTION_DATA".
     */
    private fun finishWithResult(questions: Questions? = null) {
        val intent = Intent()
        intent.putExtra("QUESTION_DATA", questions)
        setResult(124, intent)
        finish()
    }

    // method to get the duration of video in seconds, capped at 60
    private fun getVideoDurationSeconds(activity: Activity, uri: Uri?): Long {
        // Reads the duration metadata in milliseconds and truncates it to seconds, for example
        // 45300 ms gives 45. Any failure returns 0, including a bad source or missing metadata,
        // where the !! throws inside the try. The retriever is released in finally on both paths.
        var duration: Long = 0
        var time: Long = 0
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(activity, uri)
            val time_s = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            time = time_s!!.toLong()
            // Anything from 59100 ms up is forced to 60000, so 59500 ms reports 60 seconds instead
            // of truncating to 59, and longer clips also report 60.
            if (time >= 59100)
                time = 60000
            duration = time / 1000
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            mediaMetadataRetriever.release()
        }
        return duration;
    }

    /**
     * Initialize Views, set data and set OnClickListeners
     */
    private fun initViews() {
        mProgressBar = findViewById(R.id.progress_bar)
        tvPost = findViewById(R.id.tv_post)
        tvCancel = findViewById(R.id.tv_cancel)
        ivBack = findViewById(R.id.iv_back)
        tvQuestion = findViewById(R.id.tv_question)
        playerView = findViewById(R.id.player_view)
        cardVideo = findViewById(R.id.cv_video)
        videoView = findViewById(R.id.mVideoView)
        ivUserImage =findViewById(R.id.iv_user_image_posted_by)
        tvNamePostedBy =findViewById(R.id.tv_name_posted_by)


        // Only the value 1 hides the poster. A null question falls into the else branch with a
        // null image and name.
        if (questionData?.anonymousQuestion == 1) {
            tvNamePostedBy?.text = getString(R.string.anonymous_user)
            ivUserImage?.setImageResource(R.drawable.ic_profile_placeholder_blog_anonymous)
        } else {
            ImageLoader.loadCircularImageOverlay(
                    this,
                    ivUserImage,
                    questionData?.patientImage,
                    R.color.color_gray_light
            )
            tvNamePostedBy?.text = questionData?.patientName
        }

        // A null or empty videoUrl means a text question, so only its text is shown. Otherwise the
        // description is shown with a thumbnail of the question's video.
        if (TextUtils.isEmpty(questionData?.videoUrl)) {
            playerView?.visibility = View.GONE
            cardVideo?.visibility = View.GONE
            tvQuestion?.visibility = View.VISIBLE
            tvQuestion?.text = questionData?.text
        } else {
            tvQuestion?.visibility = View.VISIBLE
            tvQuestion?.text = questionData?.description
            playerView?.visibility = View.VISIBLE
            cardVideo?.visibility = View.VISIBLE
            var finalResult :String?
            val extractedVideoUrl = questionData?.videoUrl?.let { if (it.contains(".")) it.substring(it.indexOf(".")) else "" }
            if (extractedVideoUrl != null) {
                finalResult = if (extractedVideoUrl.isEmpty()) questionData?.videoUrl + ".jpg" else questionData?.videoUrl?.replace(extractedVideoUrl,".jpg")
            }else{
                finalResult = null
            }
            // The derived name is appended to a fixed thumbnail base path, and the launcher icon
            // is passed as the fallback image.
            ImageLoader.loadBlogImage(playerView?.context, playerView, "https://media-bucket.example/thumbnail/" + finalResult, R.mipmap.ic_launcher)

            playerView?.setOnClickListener {
                val intent = Intent(this@AnswerVideoActivity, PlayVideoBlogActivity::class.java)
                intent.putExtra("PATH", questionData?.videoUrl)
                // The question's remote video always opens from the beginning.
                intent.putExtra("SEEKTO", 0)
                startActivity(intent)
            }
        }

        val intent = intent
        filePath = intent?.getStringExtra("FILEPATH")
        tvDurationVideo = findViewById(R.id.tv_duration_video)
        // The URI built from the local path is used only to measure the duration; Glide and the
        // player below use the raw path.
        videoUri = Uri.parse(filePath)
        videoDuration = getVideoDurationSeconds(this@AnswerVideoActivity, videoUri)


        // Glide decodes a frame of the local video file as a bitmap for the preview. The !! throws
        // if the layout has no mVideoView.
        Glide.with(this)
            .asBitmap()
            .load(filePath)
            .centerInside()
            .into(videoView!!)



        videoView?.setOnClickListener {
            val intent = Intent(this@AnswerVideoActivity, PlayLocalVideoBlogActivity::class.java)
            intent.putExtra("PATH", filePath)
            startActivity(intent)
        }

        // Converts the capped seconds back to milliseconds so TimeUnit can split them into minutes
        // and remaining seconds.
        val hms = videoDuration * 1000;

        // Under 10 seconds the format adds a literal 0 before the seconds: 7 gives "00 : 07 sec
        // video", and a failed read of 0 gives "00 : 00 sec video".
        if(videoDuration < 10){
            var timeInDurationToSeconds = String.format(
                    "0%d : 0%d sec video" ,
                    TimeUnit.MILLISECONDS.toMinutes(hms),
                    TimeUnit.MILLISECONDS.toSeconds(hms) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(hms)
                    )

            );
            tvDurationVideo.text = timeInDurationToSeconds
        }
        else if(videoDuration >= 60){
            // Because durations are capped at 60, this branch only sees 60, and 60000 ms formats
            // as "01 : 00 min video".
            var timeInDurationToSeconds = String.format(
                    "0%d : 0%d min video" ,
                    TimeUnit.MILLISECONDS.toMinutes(hms),
                    TimeUnit.MILLISECONDS.toSeconds(hms) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(hms)
                    )

            );
            tvDurationVideo.text = timeInDurationToSeconds
        }
        else{
            // From 10 to 59 seconds the seconds already have two digits, for example 42 gives "00
            // : 42 sec video".
            var timeInDurationToSeconds = String.format(
                    "0%d : %d sec video" ,
                    TimeUnit.MILLISECONDS.toMinutes(hms),
                    TimeUnit.MILLISECONDS.toSeconds(hms) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(hms)
                    )

            );
            tvDurationVideo.text = timeInDurationToSeconds
        }

        ivBack.setOnClickListener {
            confirmExit()
        }

        tvCancel.setOnClickListener {
            confirmExit()
        }

        tvPost.setOnClickListener {
            // Without a network connection nothing is uploaded and the screen stays open. The
            // message dialog's listener does nothing when toggled.
            if (isNetworkAvailable()) {
                // The upload is started and the activity finishes right away with a null question,
                // without waiting for the answer observer.
                mViewModel.uploadAnswer(questionData, filePath)
                finishWithResult()
            } else {
                val msg = getString(R.string.check_internet_blog)
                showMessageDialog(msg, object : ToggleListener {
                    override fun onToggled(isToggled: Boolean) {

                    }
                }, true)
            }
        }
    }

    /**
     * Setup ViewModel and create its Observers
     */
    private fun setupViewModel() {
        mViewModel = ViewModelProvider(this).get(AnswerVideoViewModel::class.java)
        // Passes the inherited error, failure and loading observers to the view model.
        // mProgressBar, used by onLoadingChanged, has already been bound by initViews.
        mViewModel.setObservers(errorObserver, failureResponseObserver, loadingStateObserver)
        // If getAnswerObserver returns null, nothing is observed and no success dialog appears.
        // Each emitted question opens a new dialog.
        mViewModel.getAnswerObserver()?.observe(this, Observer { t -> showSuccessDialog(t) })
    }

    /**
     * Shows Success Dialog
     */
    private fun showSuccessDialog(questions: Questions) {
        // Full-screen, untitled dialog on a transparent background. It cannot be cancelled, so
        // only OK closes it.
        val dialog = Dialog(this, R.style.WideDialog)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_success)

        val tvOk = dialog.findViewById<TextView>(R.id.tv_ok)
        val tvMessage = dialog.findViewById<TextView>(R.id.tv_message)
        val tvData = dialog.findViewById<TextView>(R.id.tv_data)


        tvMessage.text = getString(R.string.your_answer_added_successfully)
        tvData.text = questions.text

        tvOk?.setOnClickListener {
            dialog.dismiss()
            // Dismisses before finishing, then returns the answered question to the caller under
            // "QUESTION_DATA".
            finishWithResult(questions)
        }
        dialog.show()
    }

    /**
     * Shows Exit Dialog
     */
    private fun showExitDialog() {
        // Same full-screen, non-cancelable setup as the success dialog. "No" only dismisses, while
        // "Yes" dismisses and then runs the normal back handling.
        val dialog = Dialog(this, R.style.WideDialog)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_exit)

        val tvNo = dialog.findViewById<TextView?>(R.id.tv_no)
        tvNo?.setOnClickListener {
            dialog.dismiss()
        }
        val tvYes = dialog.findViewById<TextView?>(R.id.tv_yes)
        tvYes?.setOnClickListener {
            dialog.dismiss()
            onBackPressed()
        }
        dialog.show()
    }

    override fun onError(throwable: Throwable?) {
        super.onError(throwable)
        // Shows the throwable's localized message; a null throwable passes null to showError.
        showError(throwable?.localizedMessage)
    }

    override fun onFailureResponse(failureResponse: FailureResponse) {
        super.onFailureResponse(failureResponse)
        showError(failureResponse.message)
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        super.onLoadingChanged(isLoading)
        // Keeps the screen awake while the view model reports loading, and clears the flag when
        // loading ends.
        if (isLoading) {
            mProgressBar.visibility = View.VISIBLE
            keepScreenOn()
        } else {
            mProgressBar.visibility = View.GONE
            clearKeepScreenOn()
        }
    }

    /**
     * onCreate Method
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_video_answer)
        val window = this.window
        // Lets the window draw the status bar background, so the white colour and light-status-bar
        // flag below take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
        window.statusBarColor = Color.WHITE
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        // Must be read before initViews, which decides the poster display and question layout from
        // this value.
        questionData = intent?.getParcelableExtra("DATA")
        val position = intent?.getIntExtra("POS", 0)!!
        initViews()
        setupViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Gives the video preview focus each time the screen resumes.
        videoView?.requestFocus()
    }

}
