// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk), which no registry
// serves. It connects to no meeting service; it lets the call screen run.

package com.amazonaws.services.chime.sdk.meetings.audiovideo.video;

/** One video tile: whose video it is, whether it is the local one, and whether it is paused. */
public class VideoTileState {

    private final int tileId;
    private final String attendeeId;
    private final boolean localTile;
    private final VideoPauseState pauseState;

    public VideoTileState(int tileId, String attendeeId, boolean localTile, VideoPauseState pauseState) {
        this.tileId = tileId;
        this.attendeeId = attendeeId;
        this.localTile = localTile;
        this.pauseState = pauseState;
    }

    public int getTileId() {
        return tileId;
    }

    public String getAttendeeId() {
        return attendeeId;
    }

    public boolean isLocalTile() {
        return localTile;
    }

    public VideoPauseState getPauseState() {
        return pauseState;
    }

    @Override
    public String toString() {
        return "VideoTileState(tileId=" + tileId + ", attendeeId=" + attendeeId + ", isLocalTile=" + localTile
                + ", pauseState=" + pauseState + ")";
    }
}
