// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk), which no registry
// serves. It connects to no meeting service; it lets the call screen run.

package com.amazonaws.services.chime.sdk.meetings.audiovideo;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.LocalVideoConfiguration;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.RemoteVideoSource;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoSource;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoSubscriptionConfiguration;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileObserver;
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice;
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver;
import com.amazonaws.services.chime.sdk.meetings.realtime.datamessage.DataMessageObserver;

import java.util.List;
import java.util.Map;

/** The audio, video, device and real-time controls of a meeting session. */
public interface AudioVideoFacade {

    void start(AudioVideoConfiguration configuration);

    void stop();

    void addAudioVideoObserver(AudioVideoObserver observer);

    void addRealtimeObserver(RealtimeObserver observer);

    void addVideoTileObserver(VideoTileObserver observer);

    void addRealtimeDataMessageObserver(String topic, DataMessageObserver observer);

    /** Turns noise reduction on or off; returns whether that worked. */
    boolean realtimeSetVoiceFocusEnabled(boolean enabled);

    boolean realtimeLocalMute();

    boolean realtimeLocalUnmute();

    void realtimeSendDataMessage(String topic, Object data, int lifetimeMs);

    void startRemoteVideo();

    void stopRemoteVideo();

    /** Sends the front camera's video. */
    void startLocalVideo();

    /** Sends the source's video. */
    void startLocalVideo(VideoSource source, LocalVideoConfiguration configuration);

    void stopLocalVideo();

    void bindVideoView(DefaultVideoRenderView videoView, int tileId);

    void unbindVideoView(int tileId);

    void pauseRemoteVideoTile(int tileId);

    void resumeRemoteVideoTile(int tileId);

    void updateVideoSourceSubscriptions(Map<RemoteVideoSource, VideoSubscriptionConfiguration> addedOrUpdated,
                                        RemoteVideoSource[] removed);

    /** The camera startLocalVideo() sends, or null when it sends none. */
    MediaDevice getActiveCamera();

    /** Changes between the front and the back camera. */
    void switchCamera();

    List<MediaDevice> listAudioDevices();

    void chooseAudioDevice(MediaDevice device);

    /** The device chooseAudioDevice chose, or null before that. */
    MediaDevice getActiveAudioDevice();
}