// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk), which no registry
// serves. It connects to no meeting service; it lets the call screen run.

package com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoSource;

/** A camera as a video source. */
public interface CameraCaptureSource extends VideoSource {

    void start();

    void stop();

    /** Changes between the front and the back camera. */
    void switchCamera();
}
