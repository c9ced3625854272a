// Stand-in for the library ExoMedia 4.x (com.devbrackets.android:exomedia), served only as 5.x
// with another API. Written from this app's callers over the served ExoPlayer 2: a view that
// plays a video from a URI, with playback controls.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public class VideoView extends FrameLayout {

    private final StyledPlayerView playerView;
    private final VideoControls videoControls;
    private ExoPlayer player;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerView = new StyledPlayerView(context);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoControls = new VideoControls(playerView);
    }

    public VideoControls getVideoControls() {
        return videoControls;
    }

    /** Loads the video; it plays once start() is called. */
    public void setVideoURI(Uri uri) {
        ExoPlayer exoPlayer = player();
        exoPlayer.setMediaItem(MediaItem.fromUri(uri));
        exoPlayer.prepare();
    }

    public void start() {
        player().play();
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    /** Frees the player; a later setVideoURI builds a new one. */
    public void release() {
        if (player != null) {
            playerView.setPlayer(null);
            player.release();
            player = null;
        }
    }

    private ExoPlayer player() {
        if (player == null) {
            player = new ExoPlayer.Builder(getContext()).build();
            playerView.setPlayer(player);
        }
        return player;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }
}
