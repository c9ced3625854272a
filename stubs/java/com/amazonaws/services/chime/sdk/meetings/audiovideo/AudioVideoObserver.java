// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk), which no registry
// serves. It connects to no meeting service; it lets the call screen run.

package com.amazonaws.services.chime.sdk.meetings.audiovideo;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.RemoteVideoSource;
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus;

import java.util.List;

/** Told how the meeting's audio and video sessions go. */
public interface AudioVideoObserver {

    void onAudioSessionStartedConnecting(boolean reconnecting);

    void onAudioSessionStarted(boolean reconnecting);

    void onAudioSessionDropped();

    void onAudioSessionStopped(MeetingSessionStatus sessionStatus);

    void onAudioSessionCancelledReconnect();

    void onConnectionRecovered();

    void onConnectionBecamePoor();

    void onVideoSessionStartedConnecting();

    void onVideoSessionStarted(MeetingSessionStatus sessionStatus);

    void onVideoSessionStopped(MeetingSessionStatus sessionStatus);

    void onRemoteVideoSourceAvailable(List<RemoteVideoSource> sources);

    void onRemoteVideoSourceUnavailable(List<RemoteVideoSource> sources);

    void onCameraSendAvailabilityUpdated(boolean available);
}