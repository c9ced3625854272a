/*
 * Plays a video file whose path arrives in the "PATH" extra, using an ExoPlayer shown in a
 * StyledPlayerView with most transport controls hidden. onCreate wires the views, then calls
 * initPlayer before preparePlayer, because preparePlayer uses the lateinit player that initPlayer
 * creates. The player loads paused, a custom play button toggles playWhenReady, and a listener
 * swaps that button's icon and rewinds to the start when the video ends. onPause pauses a playing
 * video, and onDestroy saves the position and releases the player.
 */
package com.fenmetor.livia.view.activities

import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.antalika.doctor.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.fenmetor.livia.ui.base.BaseActivity2
import com.fenmetor.livia.utils.AppLog
import com.fenmetor.livia.view.models.FailureResponse

class PlayLocalVideoBlogActivity : BaseActivity2() {
    /**
     * Starts at 0 in each new instance, so preparePlayer seeks to the beginning; onDestroy writes
     * the last playback position here.
     */
    private var position : Long = 0
    private lateinit var videoPlayer: SimpleExoPlayer
    private var uri: Uri? = null
    private var playerView: StyledPlayerView? = null
    private var fullScreenButton: ImageView? = null
    private var playButton: ImageView? = null

    private var filePath :String? =null
   override fun onError(e: Throwable?) {
        super.onError(e)
        showError(e?.localizedMessage)
    }

    override fun onFailureResponse(failureResponse: FailureResponse) {
        super.onFailureResponse(failureResponse)
        showError(failureResponse.message)
    }
    override fun onConfigurationChanged(newConfig: Configuration)
    {
        super.onConfigurationChanged(newConfig)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_video_blog)
        val decorView = window?.decorView
        // Lays the content out behind the status bar so the video can use the full height under
        // the transparent bar set next.
        decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

//WITH TOP BAR
        window?.statusBarColor = Color.TRANSPARENT

        playerView = findViewById(R.id.player_view)
        fullScreenButton = findViewById(R.id.iv_full_view)
        // exo_play is found at the activity level and drives playback through the click handler
        // below.
        playButton = findViewById(R.id.exo_play)
        fullScreenButton?.visibility = View.GONE
        playerView?.findViewById<View>(R.id.exo_prev)?.visibility = View.GONE
        playerView?.findViewById<View>(R.id.exo_next)?.visibility = View.GONE
        playerView?.findViewById<View>(R.id.exo_ffwd_with_amount)?.visibility = View.GONE
        playerView?.findViewById<View>(R.id.exo_ffwd)?.visibility = View.GONE
        playerView?.findViewById<View>(R.id.exo_rew_with_amount)?.visibility = View.GONE
        playerView?.findViewById<View>(R.id.exo_time)?.visibility = View.VISIBLE
        playerView?.findViewById<View>(R.id.exo_rew)?.visibility = View.GONE
        playerView?.findViewById<View>(R.id.exo_settings)?.visibility = View.GONE

        // Toggles play and pause; if no player was built because "PATH" was missing, the safe
        // calls make the tap do nothing.
        playButton?.setOnClickListener { view: View? ->
            playerView?.player?.setPlayWhenReady(!(playerView?.player?.getPlayWhenReady() ?: false))
        }

        // The "PATH" extra is read from the intent, which is kept when the activity is recreated.
        if (filePath == null) {
            filePath = intent.getStringExtra("PATH")
        }

        // Without a "PATH" extra no player is created and the view stays empty.
        if (filePath != null) {
            initPlayer()
            // A bare filesystem path parses to a Uri with no scheme, which the default data source
            // reads as a local file.
            uri = Uri.parse(filePath)
            preparePlayer(uri as Uri)
        }
    }

    private fun initPlayer() {

        try {
            // Any exception is only printed; if building fails, videoPlayer stays uninitialized,
            // and the UninitializedPropertyAccessException this causes in preparePlayer is caught
            // there the same way.
            videoPlayer = SimpleExoPlayer.Builder(this)
                .build()
            playerView!!.resizeMode =
                AspectRatioFrameLayout.RESIZE_MODE_FIT
            playerView!!.player = videoPlayer
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(1)
                .setContentType(3)
                .build()

            // Passing true lets the player manage audio focus and pause itself when another app
            // takes it.
            videoPlayer.setAudioAttributes(audioAttributes, true)

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


    private fun preparePlayer(uri: Uri) {
        try {
            // The app name string is passed to the factory as the user agent.
            val dataSourceFactory = DefaultDataSourceFactory(
                this, getString(com.antalika.doctor.R.string.app_name)
            )

            val mediaItem = MediaItem.fromUri(uri)


            // A progressive source reads a single container file directly rather than an adaptive
            // stream manifest.
            val source: ProgressiveMediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem)

            videoPlayer.setMediaSource(source)

            videoPlayer.prepare()
            // Prepares the media but waits for a tap on the play button instead of starting on its
            // own.
            videoPlayer.setPlayWhenReady(false)
            videoPlayer.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    when (state) {
                        Player.STATE_BUFFERING -> AppLog.log("onPlayerStateChanged: STATE_BUFFERING.")
                        // At the end the player rewinds to 0 and stops, so the next tap replays
                        // from the start; the casts assume the view's player is the ExoPlayer set
                        // in initPlayer.
                        Player.STATE_ENDED -> {
                            (playerView?.player as ExoPlayer).seekTo(0)
                            (playerView?.player as ExoPlayer).setPlayWhenReady(false)
                            AppLog.log("onPlayerStateChanged: Video ended.")
                            playerView?.player?.pause()
                        }
                        Player.STATE_IDLE -> AppLog.log("onPlayerStateChanged: STATE_IDLE.")
                        Player.STATE_READY -> AppLog.log("onPlayerStateChanged: Ready to play.")
                        else -> {
                        }
                    }
                }
                // Fires for both user taps and internal changes such as pause(), so the icon
                // always matches playWhenReady.
                override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                    playButton?.setImageResource(
                        if (playWhenReady)
                            R.drawable.ic_pause
                        else
                            R.drawable.ic_play_button
                    )
                }
            })

            playerView?.player?.seekTo(position)


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The position is read before release, since a released player must not be used; with no
        // player the old value is kept.
        position = playerView?.player
            ?.currentPosition ?: position
        if (playerView?.player != null) {
            playerView?.player?.release()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing sets playWhenReady to false, which also flips the button back to the play icon
        // through the listener.
        if (playerView?.player?.isPlaying() == true) {
            playerView?.player?.pause()
        }
    }
}
