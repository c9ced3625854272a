/*
 * Wraps a WaveRecorder that writes the recording file, driven by one WaveConfig. That config's
 * sample rate, channel mask and encoding also set the buffer size and amplitude interval that
 * AudioPlayer reads. prepare must run before toggleRecording, setAmplitudeListener or release,
 * since they use the lateinit recorder.
 */
package unnamed

import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import com.github.squti.androidwaverecorder.WaveConfig
import com.github.squti.androidwaverecorder.WaveRecorder
import com.fenmetor.livia.utils.SingletonHolder
import com.fenmetor.livia.utils.recordFile

class Recorder private constructor(context: Context) {

    var onStart: (() -> Unit)? = null
    var onStop: (() -> Unit)? = null

    private val config = WaveConfig()
    private val appContext: Context = context.applicationContext
    private lateinit var waveRecorder: WaveRecorder
    private var amplitudeListener: ((Int) -> Unit)? = null
    private var recording = false

    /**
     * Any encoding other than 8-bit PCM counts as 16 bits.
     */
    private val bitsPerSample
        get() = when (config.audioEncoding) {
            AudioFormat.ENCODING_PCM_16BIT -> 16
            AudioFormat.ENCODING_PCM_8BIT -> 8
            else -> 16
        }

    /**
     * Any channel mask other than mono counts as two channels.
     */
    private val channelCount
        get() = when (config.channels) {
            AudioFormat.CHANNEL_IN_MONO -> 1
            else -> 2
        }

    /**
     * Example: 16 bits × 44100 Hz × 1 channel / 8 = 88200 bytes per second.
     */
    private val bytesPerSecond
        get() = (bitsPerSample * config.sampleRate * channelCount / 8).toLong()

    fun minBufferSize() =
        AudioRecord.getMinBufferSize(
            config.sampleRate,
            config.channels,
            config.audioEncoding,
        )

    /**
     * Gives how long one minimum buffer of audio lasts. Example: 3528 bytes at 88200 bytes/s gives
     * 3528000 / 88200 = 40 ms, with any fraction truncated by toInt.
     */
    fun amplitudeIntervalMillis() =
        (minBufferSize() * 1000.0 / bytesPerSecond).toInt()

    /**
     * Builds a fresh WaveRecorder for the same file path; an amplitude listener set on a previous
     * recorder is not copied to it.
     */
    fun prepare(): Recorder {
        waveRecorder = WaveRecorder(appContext.recordFile.toString())
        waveRecorder.waveConfig = config
        return this
    }

    fun isRecording() = recording

    fun release() {
        onStart = null
        onStop = null
        waveRecorder.onAmplitudeListener = null
    }

    fun setAmplitudeListener(listener: ((amplitude: Int) -> Unit)?) {
        waveRecorder.onAmplitudeListener = listener
        amplitudeListener = listener
    }

    fun toggleRecording() {
        when (recording) {
            false -> {
                val start = System.currentTimeMillis()
                waveRecorder.startRecording()
                onStart?.invoke()
                // The flag changes only after the callback runs, so isRecording still reads false
                // inside onStart, and true inside onStop.
                recording = true
            }

            true -> {
                waveRecorder.stopRecording()
                onStop?.invoke()
                recording = false
            }
        }
    }

    companion object : SingletonHolder<Recorder, Context>(::Recorder)
}
