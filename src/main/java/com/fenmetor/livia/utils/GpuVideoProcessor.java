package com.fenmetor.livia.utils;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.EglCoreFactory;
import com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger;

/**
 * Local-video processor on the GPU path of the call screen.
 */
public class GpuVideoProcessor extends VideoProcessingHelper {

    public GpuVideoProcessor(Logger logger, EglCoreFactory eglCoreFactory) {
        super(logger, eglCoreFactory);
    }
}
