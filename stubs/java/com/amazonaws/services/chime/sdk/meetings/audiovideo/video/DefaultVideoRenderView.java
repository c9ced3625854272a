// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk), which no registry
// serves. It connects to no meeting service; it lets the call screen run.

package com.amazonaws.services.chime.sdk.meetings.audiovideo.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Shows a video tile; no frames arrive in this stand-in, so it shows only its background. */
public class DefaultVideoRenderView extends View implements VideoSink {

    private boolean mirror;
    private boolean hardwareScaling = true;
    private VideoScalingType scalingType = VideoScalingType.AspectFill;

    public DefaultVideoRenderView(Context context) {
        super(context);
    }

    public DefaultVideoRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getMirror() {
        return mirror;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public boolean getHardwareScaling() {
        return hardwareScaling;
    }

    public void setHardwareScaling(boolean hardwareScaling) {
        this.hardwareScaling = hardwareScaling;
    }

    public VideoScalingType getScalingType() {
        return scalingType;
    }

    public void setScalingType(VideoScalingType scalingType) {
        this.scalingType = scalingType;
    }
}
