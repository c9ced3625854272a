// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk), which no registry
// serves. It connects to no meeting service; it lets the call screen run.
// It opens no camera and gives its sinks no frames; it only keeps track of which camera is chosen.

package com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoSink;
import com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class DefaultCameraCaptureSource implements CameraCaptureSource {

    private static final String TAG = "CameraCaptureSource";

    private final Logger logger;
    private final List<VideoSink> sinks = new ArrayList<>();
    private boolean frontCamera = true;

    public DefaultCameraCaptureSource(Context context, Logger logger,
                                      DefaultSurfaceTextureCaptureSourceFactory surfaceTextureCaptureSourceFactory,
                                      CameraManager cameraManager) {
        this.logger = logger;
    }

    @Override
    public void start() {
        logger.info(TAG, "no capture in this build: " + sinks.size() + " sink(s) get no frames from the "
                + (frontCamera ? "front" : "back") + " camera");
    }

    @Override
    public void stop() {
    }

    @Override
    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    @Override
    public void addVideoSink(VideoSink sink) {
        sinks.add(sink);
    }
}
