package com.fenmetor.livia.utils;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoSink;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoSource;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.EglCoreFactory;
import com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Sits between the camera and the meeting: a sink for the camera's frames and the source of the
 * local video, holding the sinks it passes frames on to.
 */
public class VideoProcessingHelper implements VideoSource, VideoSink {

    protected final Logger logger;
    protected final EglCoreFactory eglCoreFactory;
    protected final Set<VideoSink> sinks = new LinkedHashSet<>();

    public VideoProcessingHelper(Logger logger, EglCoreFactory eglCoreFactory) {
        this.logger = logger;
        this.eglCoreFactory = eglCoreFactory;
    }

    @Override
    public void addVideoSink(VideoSink sink) {
        sinks.add(sink);
    }
}
