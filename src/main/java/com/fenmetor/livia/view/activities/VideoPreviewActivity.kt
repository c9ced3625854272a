/*
 * Shows a recorded video in an ExoPlayer preview and lets the user trim it or move on to a posting
 * screen. onCreate reads the intent extras and wires the buttons, then calls initPlayer before
 * prepareVideo, because prepareVideo dereferences the player that initPlayer builds. Trimming and
 * continuing both go through trimLauncher, so one callback handles every returned result. The
 * fields player, filePath and videoUri are shared by these paths, and a trim result replaces all
 * three.
 */
package com.fenmetor.livia.view.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts

import com.antalika.doctor.R
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.fenmetor.livia.Defaults
import com.fenmetor.livia.ui.base.BaseActivity2
import com.fenmetor.livia.utils.TrimType
import com.fenmetor.livia.utils.VideoTrimHelper
import com.fenmetor.livia.utils.AppLog
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.Questions

class VideoPreviewActivity : BaseActivity2() {

    private var retryButton: ImageView? = null
    private var previewText: TextView? = null
    private var trimButton: ImageView? = null
    private var playButton: ImageView? = null
    private var playerView: PlayerView? = null
    private var player: SimpleExoPlayer? = null
    /**
     * Starts as the FILEPATH extra and is replaced by the trimmed output path after a trim result
     * of 130.
     */
    private var filePath: String? = null
    private var videoUri: Uri? = null
    private var questions: Questions? = null
    /**
     * POS and TYPE extras default to 0 when absent; position is only forwarded, while type picks
     * the next screen.
     */
    private var position = 0
    private var type = 0
    private var backView: TextView? = null

    /**
     * Returns the length in milliseconds as reported by the media metadata, or 0 if anything
     * throws, including a missing duration value. The retriever is released in finally on both
     * paths.
     */
    private fun getVideoDuration(activity: Activity, uri: Uri?): Long {
        var duration: Long = 0
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(activity, uri)
            val time =
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            duration = time!!.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mediaMetadataRetriever.release()
        }
        return duration
    }

    /**
     * Builds a fresh player and binds it to playerView; the true argument lets the player handle
     * audio focus itself. Exceptions are only printed, so a failure leaves player unset and the
     * later player!! calls throw.
     */
    private fun initPlayer() {
        try {
            player = SimpleExoPlayer.Builder(this).build()
            playerView!!.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
            playerView!!.setPlayer(player)

            val builder: AudioAttributes.Builder = AudioAttributes.Builder()
            builder.setUsage(1)
            builder.setContentType(3)
            val audioAttributes: AudioAttributes = builder.build()
            player?.setAudioAttributes(audioAttributes, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the URI as a progressive source and prepares it paused, so the user must tap to start
     * playback.
     */
    private fun prepareVideo(uri: Uri) {
        try {
            val mediaDataSourceFactory: DefaultDataSourceFactory = DefaultDataSourceFactory(
                    this,
                    getString(R.string.app_name)
            )
            val mediaSource: ProgressiveMediaSource = ProgressiveMediaSource.Factory(mediaDataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(uri))
            player!!.setMediaSource(mediaSource)
            player!!.prepare()
            player!!.setPlayWhenReady(false)
            // Each player gets its own listener here, since the only repeat call follows a new
            // initPlayer.
            player!!.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    when (state) {
                        1 -> AppLog.log("onPlayerStateChanged: STATE_IDLE.")
                        2 -> AppLog.log("onPlayerStateChanged: STATE_BUFFERING.")
                        3 -> AppLog.log("onPlayerStateChanged: Ready to play.")
                        4 -> {
                            AppLog.log("onPlayerStateChanged: Video ended.")
                            // Rewind to the first second and stay paused once playback ends
                            if (player != null) {
                                player?.seekTo(1000L)
                            }
                            playerView?.player?.pause()
                            playButton?.setVisibility(View.VISIBLE)
                        }
                    }
                }

                // Left empty, so play/pause changes are tracked only through the click handlers.
                override fun onPlayWhenReadyChanged(
                    playWhenReady: Boolean,
                    reason: Int
                ) {
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both error hooks defer to the base class first, then show the message to the user.
     */
    override fun onError(e: Throwable?) {
        super.onError(e)
        showError(e?.getLocalizedMessage())
    }

    override fun onFailureResponse(failureResponse: FailureResponse) {
        super.onFailureResponse(failureResponse)
        showError(failureResponse.message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_video_preview)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
        window.statusBarColor = Color.WHITE
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        filePath = intent?.getStringExtra("FILEPATH")
        questions = intent?.getParcelableExtra("DATA")
        position = intent?.getIntExtra("POS", 0)!!
        type = intent?.getIntExtra("TYPE", 0)!!
        playerView = findViewById(R.id.player_view_lib)
        backView = findViewById(R.id.tv_back)
        backView?.setOnClickListener { onBackPressed() }
        // Tapping the video toggles playback and keeps the play overlay visible exactly while
        // paused. playButton is looked up a few lines below, but it is set by the time any tap can
        // fire.
        playerView?.videoSurfaceView?.setOnClickListener {
            val isPlay = playerView?.player?.isPlaying() == true
            if (isPlay) {
                playButton?.setVisibility(View.VISIBLE)
                playerView?.player?.pause()
            } else {
                playButton?.setVisibility(View.GONE)
                playerView?.player?.play()
            }
        }
        playButton = findViewById(R.id.mPlayVideo)
        trimButton = findViewById(R.id.iv_trim)
        retryButton = findViewById(R.id.iv_retry)
        previewText = findViewById(R.id.tv_preview)
        retryButton?.setOnClickListener {
            onBackPressed()
        }
        // Pauses first so the trimmer does not open over running audio. The 1 to 60 range is in
        // seconds.
        trimButton?.setOnClickListener {
            val videoStatus = playerView?.player?.isPlaying() == true
            if (videoStatus) {
                playButton?.setVisibility(View.VISIBLE)
                playerView?.player?.pause()
            }
            val trimBuilder: VideoTrimHelper.Builder = VideoTrimHelper.createBuilder(filePath)
            trimBuilder.setTrimType(TrimType.MIN_MAX_DURATION)
            trimBuilder.setLocale("ar")
            trimBuilder.setDurationRange(1, 60)
            trimBuilder.start(this@VideoPreviewActivity, trimLauncher)
        }
        previewText?.setOnClickListener {
            val durarion: Long = getVideoDuration(this@VideoPreviewActivity, videoUri)
            // 61000 ms allows a one second margin over the 60 second trim limit: 60500 passes,
            // 61500 shows trim_message. A failed read returns 0, which also passes.
            if (durarion <= 61000) {
                val intent: Intent
                // Only the else branch adds DATA and POS; FILEPATH is added in both cases.
                if (Defaults.USER_ROLE != 8) {
                    intent = Intent(this, VideoQuestionPostActivity::class.java)
                } else {
                    intent = if (type == 3) {
                        Intent(this, TreatmentVideoPostActivity::class.java)
                    } else {
                        Intent(this, AnswerVideoActivity::class.java)
                    }
                    intent.putExtra("DATA", questions)
                    intent.putExtra("POS", position)
                }
                intent.putExtra("FILEPATH", filePath)
                val videoStatus = playerView?.player?.isPlaying() == true
                if (videoStatus) {
                    playButton?.setVisibility(View.VISIBLE)
                    playerView?.player?.pause()
                }
                // Launched through trimLauncher so that the next screen's result codes reach the
                // same callback as a trim.
                trimLauncher.launch(intent)
            } else {
                showError(getString(R.string.trim_message))
            }
        }
        playButton?.setOnClickListener {
            playerView?.player?.play()
            playButton?.setVisibility(View.GONE)
        }
        initPlayer()
        videoUri = Uri.parse(filePath)
        prepareVideo(videoUri as Uri)
    }

    /**
     * Registered in a property initializer so registration happens before the activity is started,
     * as the Activity Result API requires.
     */
    private val trimLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // For 124 and 126 the screen closes and passes the code up to its caller; 126 also returns
        // this activity's own launch intent.
        if (it.resultCode == 124) {
            setResult(124)
            finish()
        } else if (it.resultCode == 126) {
            setResult(126, intent)
            finish()
        } else if (it.resultCode == 130) {
            player?.release()
            initPlayer()
            filePath = VideoTrimHelper.getOutputPath(it.data)
            videoUri = Uri.parse(filePath)
            prepareVideo(videoUri as Uri)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
    }

    /**
     * Clears play-when-ready so the video stays paused when the screen comes back.
     */
    override fun onPause() {
        super.onPause()
        player!!.setPlayWhenReady(false)
    }


}
