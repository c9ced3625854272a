/*
 * Plays one video in a full-screen activity through an ExoPlayer that prepareVideo builds.
 * onCreate finds the views and trims the player's control bar. It then reads the path and start
 * position from the launch intent or from saved state, and calls prepareVideo only when a path
 * exists. Every lifecycle method reaches the player through playerView.player: onPause stops it
 * while it plays, onResume prepares it again from idle, onSaveInstanceState stores its position,
 * and onDestroy releases it. Errors reported by the base class are shown through showError.
 */
package com.fenmetor.livia.view.activities

import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import com.antalika.doctor.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.fenmetor.livia.App
import com.fenmetor.livia.ui.base.BaseActivity2
import com.fenmetor.livia.utils.AppLog
import com.fenmetor.livia.view.models.FailureResponse

class PlayVideoBlogActivity : BaseActivity2() {
    private var playerView: StyledPlayerView? = null
    private var playButton: ImageView? = null
    private var headerView: ImageView? = null
    private var fullViewButton: ImageView? = null
    private var videoPath: String? = null
    private lateinit var httpDataSourceFactory: HttpDataSource.Factory
    private lateinit var cacheDataSourceFactory: DataSource.Factory
    /**
     * Read once when the activity is constructed, and plugged into the cache data source factory
     * in prepareVideo.
     */
    private val simpleCache = App.simpleCache
    /**
     * Start position in milliseconds, from the SEEKTO extra or saved state. prepareVideo seeks
     * here after prepare, and the default 0 starts from the beginning.
     */
    private var seekPosition = 0L


    // Streams the video through the shared cache, falling back to the network on cache errors.
    private fun prepareVideo(path: String) {
        // Cross-protocol redirects let a redirect move between http and https without failing the
        // load.
        httpDataSourceFactory = DefaultHttpDataSource.Factory().apply { setAllowCrossProtocolRedirects(true) }
        // The HTTP factory is the upstream, so data not found in the cache is fetched over the
        // network and written into the cache.
        cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(simpleCache)
            .setUpstreamDataSourceFactory(httpDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        // The path is appended to a fixed base URL, so a path of "a.mp4" gives a URI ending in
        // /video/a.mp4.
        val fixedUri = Uri.parse("https://media-bucket.example/video/$path")
        val mediaItem: MediaItem = MediaItem.fromUri(fixedUri)
        val videoSource: ProgressiveMediaSource =
            ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem)


        // A new player is built on each call and attached to the view. All later code reaches it
        // only through playerView.player, so the view must already be found.
        playerView?.setPlayer(ExoPlayer.Builder(this).build())
        playerView!!.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        playerView?.player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {

                when (playbackState) {

                    Player.STATE_IDLE -> {
                        AppLog.d("onPlayerStateChanged: STATE_IDLE.")
                    }

                    Player.STATE_BUFFERING -> {
                        AppLog.d("onPlayerStateChanged: STATE_BUFFERING.")
                    }

                    // The controller is turned on only once the media is ready to play.
                    Player.STATE_READY -> {
                        AppLog.d("onPlayerStateChanged: Ready to play.")
                        playerView?.setUseController(true)
                    }

                    Player.STATE_ENDED -> {
                        // Rewind to the start and stay paused
                        (playerView?.player as ExoPlayer).seekTo(0)
                        (playerView?.player as ExoPlayer).setPlayWhenReady(false)

                        AppLog.d("onPlayerStateChanged: Video ended.")
                    }
                }
            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, playbackState: Int) {
                // The icon follows playWhenReady, so it shows pause while playback is requested.
                // It returns to play when the user toggles it or when the end-of-video handler
                // clears it.
                playButton?.setImageResource(if (playWhenReady) R.drawable.ic_pause else R.drawable.ic_play_button)
            }
        })


        // Steps run in order: playWhenReady starts playback once preparation finishes, and repeat
        // mode 0 is REPEAT_MODE_OFF, so STATE_ENDED is reached. The source is set before prepare,
        // and the seek applies the restored position.
        playerView?.player?.setPlayWhenReady(true)
        playerView?.player?.setRepeatMode(0)
        (playerView?.player as ExoPlayer?)?.setMediaSource(videoSource)
        playerView?.player?.prepare()
        playerView?.player?.seekTo(seekPosition)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // A null throwable passes null on to showError.
        showError(e?.localizedMessage)
    }

    override fun onFailureResponse(failureResponse: FailureResponse) {
        super.onFailureResponse(failureResponse)
        showError(failureResponse.message)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_play_video_blog)

        // These layout flags let the content draw under the transparent status bar while keeping
        // the insets stable.
        val window: Window? = window
        val decorView: View? = window?.decorView
        decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window?.statusBarColor = Color.TRANSPARENT

        playerView = findViewById(R.id.player_view)
        headerView = findViewById(R.id.header_tv)
        headerView?.visibility = View.VISIBLE
        // The header image acts as a back button.
        headerView?.setOnClickListener { onBackPressed() }

        fullViewButton = findViewById(R.id.iv_full_view)
        playButton = findViewById(R.id.exo_play)
        // Hides the full-view button and the previous, next, skip and settings controls, and keeps
        // the time display visible.
        fullViewButton?.visibility = View.GONE
        playerView?.findViewById<View>(R.id.exo_prev)?.visibility = View.GONE
        playerView?.findViewById<View>(R.id.exo_next)?.visibility = View.GONE
        playerView?.findViewById<View>(R.id.exo_ffwd_with_amount)?.visibility = View.GONE
        playerView?.findViewById<View>(R.id.exo_ffwd)?.visibility = View.GONE
        playerView?.findViewById<View>(R.id.exo_rew_with_amount)?.visibility = View.GONE
        playerView?.findViewById<View>(R.id.exo_time)?.visibility = View.VISIBLE
        playerView?.findViewById<View>(R.id.exo_rew)?.visibility = View.GONE
        playerView?.findViewById<View>(R.id.exo_settings)?.visibility = View.GONE

        playButton?.setOnClickListener {
            // Flips playWhenReady, and the listener then swaps the icon.
            playerView?.player?.setPlayWhenReady(playerView?.player?.getPlayWhenReady() != true)
        }

        // Extras are read only on a fresh launch; a recreated activity restores its saved state.
        if (savedInstanceState == null) {
            videoPath = intent.getStringExtra("PATH")
            seekPosition = intent.getLongExtra("SEEKTO", 0L)
        } else {
            videoPath = savedInstanceState.getString("PATH")
            seekPosition = savedInstanceState.getLong("SEEKTO", 0L)
        }
        // With no path, no player is ever built, so the lifecycle methods below find a null player
        // and skip their work.
        videoPath?.let { prepareVideo(it) }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Keeps the last position before the player is released, and falls back to the stored
        // value when there is no player.
        seekPosition = playerView?.player?.currentPosition ?: seekPosition
        if (playerView?.player != null) {
            playerView?.player?.release()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("PATH", videoPath)
        // Saves the live position when a player exists, otherwise the stored one, so a recreated
        // activity starts where it left off.
        outState.putLong("SEEKTO", playerView?.player?.currentPosition ?: seekPosition)
    }

    override fun onResume() {
        super.onResume()
        // A player stopped in onPause is in STATE_IDLE, so preparing it here reloads the same
        // media. Right after onCreate the player is already preparing, so it is not prepared
        // twice.
        if (playerView?.player?.playbackState == Player.STATE_IDLE) {
            playerView?.player?.prepare()
        }
    }


    override fun onPause() {
        super.onPause()
        // Only a playing player is stopped. A paused one is left prepared and needs nothing in
        // onResume.
        if (playerView?.player?.isPlaying() == true) {
            playerView?.player?.stop()
        }
    }
}
