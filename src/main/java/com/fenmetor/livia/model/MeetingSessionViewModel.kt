/*
 * Holds the meeting session and its camera and video-processing objects in a ViewModel, so they
 * survive configuration changes of the screen that owns them. The lateinit fields start unset and
 * must be assigned before they are first read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.fenmetor.livia.model

import androidx.lifecycle.ViewModel
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.backgroundfilter.backgroundblur.BackgroundBlurVideoFrameProcessor
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.CameraCaptureSource
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.DefaultEglCoreFactory
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.EglCoreFactory
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSession
import com.fenmetor.livia.utils.GpuVideoProcessor
import com.fenmetor.livia.utils.VideoProcessingHelper

class MeetingSessionViewModel : ViewModel() {


    /**
     * Built together with the ViewModel, unlike the lateinit fields, so it can be used before any
     * of them are assigned.
     */
    val glContext: EglCoreFactory = DefaultEglCoreFactory()
    lateinit var meetingSession: MeetingSession
    lateinit var cameraCaptureSource: CameraCaptureSource
    lateinit var gpuVideoProcessor: GpuVideoProcessor
    lateinit var processingHelper: VideoProcessingHelper
    lateinit var tileController: BackgroundBlurVideoFrameProcessor


    /**
     * Read from meetingSession on every access rather than cached, so it follows any reassignment;
     * reading it before meetingSession is set throws.
     */
    val audioVideo: AudioVideoFacade?
        get() {
            return meetingSession.audioVideo
        }
}
