package com.fenmetor.livia.utils

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import java.io.File

/** The WAV file that the audio answer is recorded to and played back from. */
val Context.recordFile: File
    get() = File(filesDir, "recording.wav")

fun mediaItem(file: File): MediaItem = MediaItem.fromUri(Uri.fromFile(file))
