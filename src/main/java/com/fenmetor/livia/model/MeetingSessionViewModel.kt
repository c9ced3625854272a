package com.fenmetor.livia.model

import androidx.lifecycle.ViewModel
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.a
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.b
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.d
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSession
import com.fenmetor.livia.utils.GpuVideoProcessor
import com.fenmetor.livia.utils.VideoProcessingHelper

class MeetingSessionViewModel : ViewModel() {


    /**
     * This is created at construction. The lateinit fields below must be assigned before they are
     * read.
     */
    val glContext: d = b()
    lateinit var meetingSession: MeetingSession
    lateinit var cameraCaptureSource: a
    lateinit var gpuVideoProcessor: GpuVideoProcessor
    lateinit var processingHelper: VideoProcessingHelper
    lateinit var tileController: com.amazonaws.services.chime.sdk.meetings.audiovideo.video.p.d.b


    /**
     * Reading this before meetingSession is assigned throws UninitializedPropertyAccessException.
     */
    val audioVideo2: com.amazonaws.services.chime.sdk.meetings.audiovideo.d?
        get() {
            return meetingSession.audioVideo
        }
}
