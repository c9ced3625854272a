// Stand-in for a class of the Amazon Chime SDK demo app (com.amazonaws.services.chime.sdkdemo),
// which was never published. Written from this app's callers.

package com.amazonaws.services.chime.sdkdemo.data;

import android.view.View;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileState;

/** A video tile in the call's tile list, with the attendee's name and its "paused" message. */
public class VideoCollectionTile {

    private final String attendeeName;
    private final VideoTileState videoTileState;
    private int pauseMessageVisibility = View.GONE;

    public VideoCollectionTile(String attendeeName, VideoTileState videoTileState) {
        this.attendeeName = attendeeName;
        this.videoTileState = videoTileState;
    }

    public VideoTileState getVideoTileState() {
        return videoTileState;
    }

    /** View.VISIBLE, INVISIBLE or GONE for the tile's "paused" message. */
    public void setPauseMessageVisibility(int visibility) {
        pauseMessageVisibility = visibility;
    }
}
