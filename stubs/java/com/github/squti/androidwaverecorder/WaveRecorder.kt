// Stand-in for the Android-Wave-Recorder library (com.github.squti:Android-Wave-Recorder), not the
// real library: only the members the app calls, written from its callers. Records a WAV file
// (44-byte RIFF header + PCM) over android.media.AudioRecord.
package com.github.squti.androidwaverecorder

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.abs

/**
 * The library can also pause and resume a recording and report state changes to a listener. This
 * stub has none of these, so a recording runs unbroken from startRecording to stopRecording.
 */
class WaveRecorder(private val filePath: String) {

    var waveConfig: WaveConfig = WaveConfig()

    /** Called on the recording thread with the peak sample of each buffer read. */
    var onAmplitudeListener: ((Int) -> Unit)? = null

    @Volatile
    private var recording = false
    private var thread: Thread? = null

    @SuppressLint("MissingPermission")
    fun startRecording() {
        if (recording) return
        val config = waveConfig
        val bufferSize = AudioRecord.getMinBufferSize(config.sampleRate, config.channels, config.audioEncoding)
        val audioRecord = AudioRecord(
            MediaRecorder.AudioSource.MIC, config.sampleRate, config.channels, config.audioEncoding, bufferSize
        )
        recording = true
        audioRecord.startRecording()
        thread = Thread {
            try {
                FileOutputStream(File(filePath)).use { out ->
                    out.write(ByteArray(HEADER_SIZE))
                    val buffer = ByteArray(bufferSize)
                    while (recording) {
                        val read = audioRecord.read(buffer, 0, buffer.size)
                        if (read > 0) {
                            out.write(buffer, 0, read)
                            onAmplitudeListener?.invoke(peak(buffer, read))
                        }
                    }
                }
            } finally {
                audioRecord.stop()
                audioRecord.release()
            }
            writeHeader(config)
        }.apply { start() }
    }

    fun stopRecording() {
        recording = false
        thread?.join()
        thread = null
    }

    private fun peak(buffer: ByteArray, length: Int): Int {
        var max = 0
        if (waveConfig.audioEncoding == AudioFormat.ENCODING_PCM_8BIT) {
            for (i in 0 until length) max = maxOf(max, abs((buffer[i].toInt() and 0xff) - 128) shl 8)
        } else {
            val shorts = ByteBuffer.wrap(buffer, 0, length - length % 2).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
            while (shorts.hasRemaining()) max = maxOf(max, abs(shorts.get().toInt()))
        }
        return max
    }

    private fun writeHeader(config: WaveConfig) {
        val channels = if (config.channels == AudioFormat.CHANNEL_IN_MONO) 1 else 2
        val bits = if (config.audioEncoding == AudioFormat.ENCODING_PCM_8BIT) 8 else 16
        RandomAccessFile(filePath, "rw").use { file ->
            val dataSize = (file.length() - HEADER_SIZE).toInt()
            val header = ByteBuffer.allocate(HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN)
                .put("RIFF".toByteArray()).putInt(36 + dataSize).put("WAVE".toByteArray())
                .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(channels.toShort())
                .putInt(config.sampleRate).putInt(config.sampleRate * channels * bits / 8)
                .putShort((channels * bits / 8).toShort()).putShort(bits.toShort())
                .put("data".toByteArray()).putInt(dataSize)
            file.seek(0)
            file.write(header.array())
        }
    }

    private companion object {
        const val HEADER_SIZE = 44
    }
}
