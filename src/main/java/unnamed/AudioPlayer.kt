/*
 * Plays the recording file through an ExoPlayer, reports progress to UI callbacks, and can also
 * turn the same file into a list of per-chunk peak amplitudes. prepare must run first, because
 * every playback method uses the lateinit player that it builds. While ExoPlayer reports playing,
 * a coroutine on the main dispatcher reports the position every 20 ms. Reaching the end reports
 * the full duration, fires onEnded, and leaves the player paused at the start.
 */
package unnamed

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.fenmetor.livia.utils.SingletonHolder
import com.fenmetor.livia.utils.mediaItem
import com.fenmetor.livia.utils.recordFile
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("NewApi")
class AudioPlayer private constructor(context: Context) : Player.Listener {

    /**
     * Receives the position in milliseconds plus the player's playWhenReady flag. It is called
     * from start and pause, from the polling loop, and at the end of playback.
     */
    var onPositionChanged: ((position: Long, isPlaying: Boolean) -> Unit)? = null
    var onPlaying: (() -> Unit)? = null
    var onEnded: (() -> Unit)? = null
    var onPaused: (() -> Unit)? = null
    var onResumed: (() -> Unit)? = null

    private val appContext: Context = context.applicationContext

    private val recordFile = context.recordFile
    /**
     * Chunk size for loadAmplitudes. amplitudeIntervalMillis is derived from the same buffer size,
     * so each loaded amplitude spans about one interval of audio when the file uses the recorder's
     * format.
     */
    private val bufferBytes = Recorder.getInstance(context).minBufferSize()
    val amplitudeIntervalMillis = Recorder.getInstance(appContext).amplitudeIntervalMillis()
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * A cold flow that never completes by itself: it emits a tick, waits 20 ms, and repeats until
     * the collecting job is cancelled.
     */
    private val loopingFlow = flow {
        while (true) {
            emit(Unit)
            delay(20)
        }
    }

    private lateinit var player: ExoPlayer
    private var loopJob: Job? = null

    /**
     * Reads the bytes as little-endian 16-bit samples and returns the largest signed value, so a
     * chunk of only negative samples yields a negative peak. An odd trailing byte is dropped, and
     * an empty array gives 0.
     */
    private fun peakAmplitude(bytes: ByteArray): Int {
        val shorts = ShortArray(bytes.size / 2)
        ByteBuffer.wrap(bytes)
            .order(ByteOrder.LITTLE_ENDIAN)
            .asShortBuffer()
            .get(shorts)
        return shorts.maxOrNull()?.toInt() ?: 0
    }

    /**
     * Runs after STATE_ENDED. prepare re-arms the ended player, and pause plus seekTo(0) leave it
     * idle at the start, so the next startPlayback plays from the beginning.
     */
    private fun stopAndRewind() {
        player.prepare()
        player.pause()
        player.seekTo(0)
    }

    fun getRecordFile() = recordFile

    /** Length of the loaded recording in milliseconds, once the player knows it. */
    fun getDuration() = player.duration

    /**
     * Releases any earlier player before building a new one, so calling prepare again reloads the
     * file; it returns this for chaining.
     */
    fun prepare(): AudioPlayer {
        if (::player.isInitialized) {
            player.release()
        }

        player = ExoPlayer.Builder(appContext).build()
            .apply {
                setMediaItem(mediaItem(recordFile))
                prepare()
                addListener(this@AudioPlayer)
            }
        return this
    }

    suspend fun loadAmplitudes() = withContext(Dispatchers.IO) {
        val amplitudes = mutableListOf<Int>()
        val byteData = ByteArray(bufferBytes)

        FileInputStream(File(recordFile.toString())).use { input ->
            // skip the WAV header
            input.skip(44)
            // Reads until read returns a non-positive count, adding one peak per chunk, so a file
            // of 44 bytes or fewer gives an empty list.
            played@ while (true) {
                val read = input.read(byteData)
                if (read > 0) {
                    // copyOf(read) stops a short final read from mixing in stale bytes left over
                    // from the previous chunk.
                    amplitudes.add(peakAmplitude(byteData.copyOf(read)))
                } else {
                    break@played
                }
            }
        }
        return@withContext amplitudes
    }

    private fun notifyPosition(position: Long) {
        onPositionChanged?.invoke(position, player.playWhenReady)
    }

    fun pausePlayback() {
        player.pause()
        notifyPosition(player.currentPosition)
        onPaused?.invoke()
    }

    fun startPlayback() {
        player.play()
        notifyPosition(player.currentPosition)
        onResumed?.invoke()
    }

    fun seekTo(position: Long) {
        player.seekTo(position)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when (playbackState) {

            ExoPlayer.STATE_ENDED -> {
                notifyPosition(player.duration)
                onEnded?.invoke()
                stopAndRewind()
            }
        }
    }

    /**
     * Any earlier job is cancelled first, so only one polling loop runs at a time; the loop stops
     * whenever playback stops.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        if (isPlaying) {
            loopJob?.cancel()
            loopJob = scope.launch {
                loopingFlow.collect {
                    notifyPosition(player.currentPosition)
                }
            }.also {
                onPlaying?.invoke()
            }
        } else {
            loopJob?.cancel()
        }
    }

    /**
     * Clears every callback along with the job; prepare must run again before any further
     * playback.
     */
    fun release() {
        loopJob?.cancel()
        loopJob = null
        player.release()
        onPositionChanged = null
        onPlaying = null
        onEnded = null
        onPaused = null
        onResumed = null
    }

    fun togglePlayback() {
        when (player.isPlaying) {
            false -> startPlayback()
            true -> pausePlayback()
        }
    }

    companion object : SingletonHolder<AudioPlayer, Context>(::AudioPlayer)
}
