// Stand-in for the Android-Wave-Recorder library (com.github.squti:Android-Wave-Recorder), not the
// real library: only the members the app calls, written from its callers.
package com.github.squti.androidwaverecorder

import android.media.AudioFormat

class WaveConfig(
    var sampleRate: Int = 44100,
    var channels: Int = AudioFormat.CHANNEL_IN_MONO,
    var audioEncoding: Int = AudioFormat.ENCODING_PCM_16BIT
)
