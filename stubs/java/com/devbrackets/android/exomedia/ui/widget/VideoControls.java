// Stand-in for the library ExoMedia 4.x (com.devbrackets.android:exomedia), served only as 5.x
// with another API. The controls of a VideoView: here ExoPlayer's StyledPlayerView controller.
package com.devbrackets.android.exomedia.ui.widget;

import android.view.View;

import com.devbrackets.android.exomedia.listener.VideoControlsVisibilityListener;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public class VideoControls {

    private final StyledPlayerView playerView;

    VideoControls(StyledPlayerView playerView) {
        this.playerView = playerView;
    }

    /** Reports each hiding and showing of the controls; null stops the reports. */
    public void setVisibilityListener(VideoControlsVisibilityListener listener) {
        playerView.setControllerVisibilityListener(listener == null ? null
                : (StyledPlayerView.ControllerVisibilityListener) visibility -> {
                    if (visibility == View.VISIBLE) {
                        listener.onControlsShown();
                    } else {
                        listener.onControlsHidden();
                    }
                });
    }
}
