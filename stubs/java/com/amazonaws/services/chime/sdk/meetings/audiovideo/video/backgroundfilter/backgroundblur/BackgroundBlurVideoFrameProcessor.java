// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk), which no registry
// serves. It connects to no meeting service; it lets the call screen run.
// It blurs nothing: no frames flow through it.

package com.amazonaws.services.chime.sdk.meetings.audiovideo.video.backgroundfilter.backgroundblur;

import android.content.Context;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoSink;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoSource;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.EglCoreFactory;
import com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger;

/** Takes camera frames and gives them on with the background blurred. */
public class BackgroundBlurVideoFrameProcessor implements VideoSource, VideoSink {

    public BackgroundBlurVideoFrameProcessor(Logger logger, EglCoreFactory eglCoreFactory, Context context,
                                             BackgroundBlurConfiguration configuration) {
    }

    @Override
    public void addVideoSink(VideoSink sink) {
    }
}
