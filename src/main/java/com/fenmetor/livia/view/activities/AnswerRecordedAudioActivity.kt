/*
 * Runs a screen where the user records a spoken answer to a question from the launching intent,
 * plays it back and posts it. onCreate reads the question, binds the views in initViews and
 * connects the view model. onStart builds the recorder, whose start and stop callbacks switch the
 * screen between a recording state (live amplitude bars and a 60-second countdown) and a playback
 * state (seekable waveform, duration label and retry). The hasRecording flag decides whether the
 * record button drives the recorder or the player. When an answer is posted, the view model's
 * answer observer shows a success dialog that returns the question to the caller.
 */
package com.fenmetor.livia.view.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.antalika.doctor.R
import com.imn.iivisu.PlayerVisualizer
import com.imn.iivisu.RecorderVisualizer
import com.fenmetor.livia.ui.base.BaseActivity2
import com.fenmetor.livia.auth.ToggleListener
import com.fenmetor.livia.utils.AudioFiles
import com.fenmetor.livia.utils.ImageLoader
import com.fenmetor.livia.utils.WindowUtils
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.Questions
import com.fenmetor.livia.view.viewmodels.AnswerAudioViewModel
import java.util.concurrent.TimeUnit
import kotlin.math.sqrt
import unnamed.AudioPlayer
import unnamed.Recorder

class AnswerRecordedAudioActivity : BaseActivity2() {

    private lateinit var ivBack: ImageView
    private lateinit var tvCancel: TextView
    private lateinit var rlTime: RelativeLayout
    private lateinit var progressBar: ProgressBar
    private var ivRetry: ImageView? = null
    /**
     * Becomes true only in the recorder's onStop callback, and retry sets it back to false. While
     * true, the record button plays the recording instead of recording.
     */
    private var hasRecording = false
    private var tvNamePostedBy: TextView? = null
    private var ivUserImage: ImageView? = null
    private lateinit var textForAction: TextView
    private var tvQuestion: TextView? = null
    private var playerView: ImageView? = null
    private var cardView: CardView? = null
    private lateinit var tvPost: TextView
    private var tvTime: TextView? = null
    private var tvMax: TextView? = null
    private var questions: Questions? = null
    private var progressCircle: ProgressBar? = null

    private var recordButton: ImageView? = null
    /**
     * Assigned in initRecorder, which runs from onStart and from retry. onStop and onDestroy check
     * isInitialized before using it.
     */
    private lateinit var recorder: Recorder
    private lateinit var playerAudio: AudioPlayer
    private lateinit var visualizer: RecorderVisualizer
    private lateinit var visualizerPlayer: PlayerVisualizer
    /**
     * Created in initViews during onCreate, so onStop's cancel depends on onCreate having run
     * first.
     */
    private lateinit var timer: CountDownTimer

    private lateinit var viewModel: AnswerAudioViewModel

    /**
     * Gets the player instance, prepares it and wires its callbacks to swap the play and pause
     * icons and to move the waveform cursor. The recorder's onStop callback and retry both rebuild
     * the player this way.
     */
    private fun initAudioPlayer() {
        val audioPlayer = AudioPlayer.getInstance(applicationContext)
        audioPlayer.prepare()
        // Clears the "play your recording" prompt once playback begins.
        audioPlayer.onPlaying = {
            textForAction.text = ""
            recordButton?.setImageResource(R.drawable.ic_pause_audio)
        }
        audioPlayer.onEnded = {
            recordButton?.setImageResource(R.drawable.ic_play_audio)
        }
        audioPlayer.onPaused = { recordButton?.setImageResource(R.drawable.ic_play_audio) }
        audioPlayer.onResumed = {
        }
        audioPlayer.onPositionChanged = { position, isPlaying ->
            animateVisualizerTo(
                position,
                isPlaying
            )
        }

        playerAudio = audioPlayer
    }

    private fun initRecorder() {
        val recorder = Recorder.getInstance(applicationContext)
        recorder.prepare()
        recorder.onStart = {
            rlTime.visibility = GONE
            visualizer.visibility = VISIBLE
            visualizerPlayer.visibility = GONE
            tvPost.isEnabled = false
            textForAction.text = getString(R.string.tap_on_button_to_record_to_stop)
            timer.start()
            progressCircle?.visibility = VISIBLE
            recordButton?.setImageResource(R.drawable.ic_video_record_stop)
        }
        // Rebuilds the player and waveform first, because the duration below reads
        // playerAudio.getRecordFile().
        recorder.onStop = {
            initAudioPlayer()
            initUi()
            textForAction.text = ""
            tvTime?.text = ""
            hasRecording = true
            tvPost.isEnabled = true
            ivRetry?.visibility = VISIBLE
            textForAction.text = getString(R.string.play_your_recording)
            timer.cancel()

            val durationSeconds =
                extractDurationSeconds(this@AnswerRecordedAudioActivity, Uri.fromFile(playerAudio.getRecordFile()))
            val durationMillis = durationSeconds * 1000
            if (durationSeconds < 10) {
                // For a 7 s file, durationMillis is 7000, minutes is 0 and seconds is 7, so the
                // label reads "00: 07".
                tvMax?.text =
                    String.format(
                        "0%d: 0%d",
                        TimeUnit.MILLISECONDS.toMinutes(durationMillis),
                        TimeUnit.MILLISECONDS.toSeconds(durationMillis) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationMillis))
                    )
            } else {
                // For a 45 s file, minutes is 0 and seconds is 45, so the label reads "00:45 "
                // with the trailing space in the format.
                tvMax?.text =
                    String.format(
                        "0%d:%d ",
                        TimeUnit.MILLISECONDS.toMinutes(durationMillis),
                        TimeUnit.MILLISECONDS.toSeconds(durationMillis) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationMillis))
                    )
            }
            rlTime.visibility = VISIBLE
            progressCircle?.visibility = GONE
            recordButton?.setImageResource(R.drawable.ic_play_audio)
            visualizer.clear()
            visualizer.visibility = GONE
            visualizerPlayer.visibility = VISIBLE
        }
        // Samples are posted with runOnUiThread, and a bar is added only while the recorder field
        // reports recording. Samples that arrive after stopping are dropped.
        recorder.setAmplitudeListener { amplitude ->
            runOnUiThread {
                if (this.recorder.isRecording()) {
                    visualizer.addAmp(amplitude, recorder.amplitudeIntervalMillis())
                }
            }
        }
        this.recorder = recorder
    }

    /**
     * Hands the inherited error, failure and loading observers to the view model. The answer
     * LiveData then opens the success dialog with the returned question.
     */
    private fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(AnswerAudioViewModel::class.java)
        viewModel.setObservers(
            errorObserver,
            failureResponseObserver,
            loadingStateObserver
        )
        viewModel.getAnswerObserver()?.observe(this, Observer { showSuccessDialog(it) })
    }

    /**
     * The dialog cannot be cancelled, so tapping OK is the only way to close it, and that also
     * finishes the screen with the result.
     */
    private fun showSuccessDialog(questions: Questions) {
        val dialog = Dialog(this, R.style.WideDialog)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_success)
        val tvOk = dialog.findViewById<TextView>(R.id.tv_ok)
        val tvMessage = dialog.findViewById<TextView>(R.id.tv_message)
        tvMessage?.text = getString(R.string.your_answer_added_successfully)
        tvOk?.setOnClickListener {
            dialog.dismiss()
            finishWithResult(questions)
        }
        dialog.show()
    }

    /**
     * Also not cancellable. No only dismisses it, while Yes dismisses it and then runs
     * onBackPressed.
     */
    private fun showExitDialog() {
        val dialog = Dialog(this, R.style.WideDialog)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_exit)
        dialog.findViewById<TextView>(R.id.tv_no)?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tv_yes)?.setOnClickListener {
            dialog.dismiss()
            onBackPressed()
        }
        dialog.show()
    }

    private fun animateVisualizerTo(seekTo: Long, forceUpdate: Boolean) {
        visualizerPlayer.updateTime(seekTo, forceUpdate)
    }

    /**
     * Puts the question in the QUESTION_DATA extra, sets result code 124 and closes the screen.
     */
    private fun finishWithResult(questions: Questions) {
        val intent = Intent()
        intent.putExtra("QUESTION_DATA", questions)
        setResult(124, intent)
        finish()
    }

    /**
     * Reads the container's duration metadata in milliseconds and truncates it to whole seconds,
     * so 7900 ms gives 7. Any exception, including the NullPointerException from !! when the key
     * is absent, gives 0. The retriever is released in finally on both paths.
     */
    private fun extractDurationSeconds(activity: Activity, uri: Uri): Long {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        return try {
            mediaMetadataRetriever.setDataSource(activity, uri)
            val durationMS = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
                .toLong()
            durationMS / 1000
        } catch (exception: Exception) {
            exception.printStackTrace()
            0
        } finally {
            mediaMetadataRetriever.release()
        }
    }

    /**
     * Sets up seeking on the playback waveform and loads its bars. It runs after every recording
     * stops and on retry.
     */
    private fun initUi() {
        with(visualizerPlayer) {
            invalidate()
            // The square root flattens loud peaks, so an amplitude of 10000 draws as 100 and 400
            // draws as 20.
            ampNormalizer = { sqrt(it.toFloat()).toInt() }
            // Pauses playback while the user drags, so position updates do not fight the drag.
            onStartSeeking = {
                playerAudio.pausePlayback()
            }
            onSeeking = {

            }
            // Seeks to the released position, and resumes playing only when forceUpdate is true.
            onFinishedSeeking = { seekTo, forceUpdate ->
                playerAudio.seekTo(seekTo)

                if (forceUpdate) {
                    playerAudio.startPlayback()
                }
            }
            onAnimateToPositionFinished = { seekTo, forceUpdate ->
                updateTime(seekTo, forceUpdate)
                playerAudio.seekTo(seekTo)
            }
        }

        // Load the recording's waveform into the player visualizer
        lifecycleScope.launchWhenStarted {
            // launchWhenStarted suspends this block until the activity is at least started, so the
            // waveform loads only while the screen is visible.
            val amps = playerAudio.loadAmplitudes()
            visualizerPlayer.setWaveForm(amps, playerAudio.getDuration())
        }
    }

    private fun initViews() {
        // Counts down 60 s in 1 s ticks. onFinish clicks the record button, and because
        // hasRecording is still false this toggles the recording off, which caps an answer at one
        // minute.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                recordButton?.performClick()
                tvTime?.text = ""
            }

            override fun onTick(millisUntilFinished: Long) {
                // count is the elapsed seconds. At 52300 ms left, 52300 / 1000 is 52, so count is
                // 8 and the text is timer_with_extra plus "8". At 45000 ms left, count is 15 and
                // the text is "00:15".
                val count = 60 - (millisUntilFinished / 1000).toInt()
                progressCircle?.progress = count
                when {
                    count < 10 -> tvTime?.text = getString(R.string.timer_with_extra) + count

                    else -> tvTime?.text = "00:$count"
                }
            }
        }
        progressBar = findViewById(R.id.progress_bar)
        cardView = findViewById(R.id.card_view)
        progressCircle = findViewById(R.id.progressBar_circle)
        visualizer = findViewById(R.id.visualizer)
        visualizerPlayer = findViewById(R.id.visualizerplayer)
        tvPost = findViewById(R.id.tv_post)
        tvTime = findViewById(R.id.tv_time)
        tvMax = findViewById(R.id.tv_max)
        textForAction = findViewById(R.id.text_for_action)
        textForAction.text = getString(R.string.tap_on_button_to_record)
        tvCancel = findViewById(R.id.tv_cancel)
        rlTime = findViewById(R.id.rl_time)
        recordButton = findViewById(R.id.mRecordVideo)

        ivRetry = findViewById(R.id.iv_retry)
        ivBack = findViewById(R.id.iv_back)
        // Retry releases the recorder and player, builds both again and puts the screen back in
        // its recording state with Post disabled.
        ivRetry?.setOnClickListener {
            hasRecording = false
            tvPost.isEnabled = false
            recorder.release()
            playerAudio.release()
            visualizer.visibility = VISIBLE
            visualizerPlayer.visibility = GONE
            rlTime.visibility = GONE
            initRecorder()
            initAudioPlayer()
            recordButton?.setImageResource(R.drawable.ic_record_audio)
            initUi()
            ivRetry?.visibility = GONE
        }

        // The same button records until a recording exists, and then toggles playback.
        recordButton?.setOnClickListener {
            if (hasRecording) {
                playerAudio.togglePlayback()
            } else {
                recorder.toggleRecording()
            }
        }
        tvQuestion = findViewById(R.id.tv_question)
        playerView = findViewById(R.id.player_view)
        ivUserImage = findViewById(R.id.iv_user_image_posted_by)
        tvNamePostedBy = findViewById(R.id.tv_name_posted_by)
        // Only a value of exactly 1 counts as anonymous. A null question falls through to the
        // named branch with a null image and name.
        val isAnonymous = questions?.anonymousQuestion == 1
        if (isAnonymous) {
            tvNamePostedBy?.text = getString(R.string.anonymous_user)
            ivUserImage?.setImageResource(R.drawable.ic_profile_placeholder_blog_anonymous)
        } else {
            ImageLoader.loadCircularImageOverlay(
                this, ivUserImage, questions?.patientImage,
                R.color.color_gray_light
            )
            tvNamePostedBy?.text = questions?.patientName
        }
        // Without a video, the question's text is shown. With a video, a thumbnail and the
        // question's description are shown instead.
        if (TextUtils.isEmpty(questions?.videoUrl)) {
            playerView?.visibility = GONE
            cardView?.visibility = GONE
            tvQuestion?.visibility = VISIBLE
            tvQuestion?.text = questions?.text
        } else {
            playerView?.visibility = VISIBLE
            cardView?.visibility = VISIBLE
            val pathThumbNail = questions?.videoUrl
            // Holds the extension with its dot, so "clip.mp4" gives ".mp4", and a name with no dot
            // gives "". That makes the thumbnail "clip.jpg" either way. replace swaps every
            // occurrence of the extension string, not only the last one.
            val dotIndex = pathThumbNail?.let { if (it.contains(".")) it.substring(it.lastIndexOf(".")) else "" }
            // The thumbnail carries the video's name with a .jpg extension
            ImageLoader.loadBlogImage(
                playerView?.context, playerView, StringBuilder()
                    .append("https://media-store.example/thumbnail/")
                    .append(
                        if (dotIndex != null && questions?.videoUrl != null)
                            if (dotIndex.isEmpty()) questions?.videoUrl + ".jpg" else questions?.videoUrl?.replace(dotIndex, ".jpg")
                        else
                            null
                    )
                    .toString(), R.mipmap.ic_launcher
            )
            // Opens the question's video in the player screen, starting from position 0.
            playerView?.setOnClickListener {
                val intent = Intent(this@AnswerRecordedAudioActivity, PlayVideoBlogActivity::class.java)
                intent.putExtra("PATH", questions?.videoUrl)
                intent.putExtra("SEEKTO", 0)
                startActivity(intent)
            }
            tvQuestion?.visibility = VISIBLE
            tvQuestion?.text = questions?.description

        }
        ivBack.setOnClickListener {
            requestExit()
        }
        tvCancel.setOnClickListener {
            requestExit()
        }
        // Uploads only when the network is available. Otherwise it shows a message dialog whose
        // toggle listener does nothing.
        tvPost.setOnClickListener {
            if (isNetworkAvailable()) {
                viewModel.uploadAnswer(questions, AudioFiles.getAudioPath(applicationContext).toString())
            } else {
                showMessageDialog(this.getString(R.string.check_internet_blog), object : ToggleListener {
                    override fun onToggled(on: Boolean) {

                    }
                }, true)
            }
        }

    }

    private fun requestExit() {
        showExitDialog()
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        showError(e?.localizedMessage)
    }

    override fun onFailureResponse(failureResponse: FailureResponse) {
        super.onFailureResponse(failureResponse)
        showError(failureResponse.message)
    }

    /**
     * Shows the progress bar and keeps the screen on while a request is in flight, and undoes both
     * when it ends.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        super.onLoadingChanged(isLoading)
        if (isLoading) {
            progressBar.visibility = VISIBLE
            keepScreenOn()
        } else {
            progressBar.visibility = GONE
            clearKeepScreenOn()
        }
    }

    /**
     * Sets a white status bar, with dark icons on API 23 and above. It then reads the question
     * before initViews, because initViews fills the header from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_audio_answer_new)

        val window: Window = this.getWindow()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

// finally change the color
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
        window.setStatusBarColor(Color.WHITE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
        questions = intent?.getParcelableExtra("DATA")
        val pos = intent?.getIntExtra("POS", 0)!!
        // Keeps the screen awake for the whole screen, not only during uploads.
        WindowUtils.applyFlags(this, WindowUtils.KEEP_SCREEN_ON)
        initViews()
        setupViewModel()
    }

    /**
     * The isInitialized guards cover the case where the activity is destroyed before onStart built
     * the recorder or before any recording built the player.
     */
    override fun onDestroy() {
        if (::recorder.isInitialized)
            recorder.release()
        if (::playerAudio.isInitialized) playerAudio.release()
        super.onDestroy()
    }

    /**
     * A fresh recorder is built on every start, and onStop releases it, so each start and stop
     * pair owns one recorder.
     */
    override fun onStart() {
        super.onStart()
        initRecorder()
    }

    /**
     * Turns off an active recording before releasing the recorder and cancelling the countdown, so
     * leaving the screen does not keep recording.
     */
    override fun onStop() {
        if (::recorder.isInitialized) {
            if (recorder.isRecording()) recorder.toggleRecording()
            recorder.release()
        }
        timer.cancel()
        super.onStop()
    }
}
