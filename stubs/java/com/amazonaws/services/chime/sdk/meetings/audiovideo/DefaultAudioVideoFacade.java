// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk), which no registry
// serves. It connects to no meeting service; it lets the call screen run.
// With no meeting service behind it, audio starts connecting and never connects, no attendee
// joins and no video tile appears; the local parts (audio routing, camera choice) work.

package com.amazonaws.services.chime.sdk.meetings.audiovideo;

import android.content.Context;
import android.media.AudioManager;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.LocalVideoConfiguration;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.RemoteVideoSource;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoSource;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoSubscriptionConfiguration;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileObserver;
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice;
import com.amazonaws.services.chime.sdk.meetings.device.MediaDeviceType;
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver;
import com.amazonaws.services.chime.sdk.meetings.realtime.datamessage.DataMessageObserver;
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus;
import com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class DefaultAudioVideoFacade implements AudioVideoFacade {

    private static final String TAG = "AudioVideo";
    private static final MediaDevice SPEAKER = new MediaDevice("Speaker", MediaDeviceType.AUDIO_BUILTIN_SPEAKER);
    private static final MediaDevice HANDSET = new MediaDevice("Handset", MediaDeviceType.AUDIO_HANDSET);
    private static final MediaDevice FRONT_CAMERA = new MediaDevice("Front camera", MediaDeviceType.VIDEO_FRONT_CAMERA);
    private static final MediaDevice BACK_CAMERA = new MediaDevice("Back camera", MediaDeviceType.VIDEO_BACK_CAMERA);

    private final AudioManager audioManager;
    private final Logger logger;
    private final List<AudioVideoObserver> audioVideoObservers = new ArrayList<>();
    private MediaDevice activeAudioDevice;
    private MediaDevice activeCamera;
    private MediaDevice lastCamera = FRONT_CAMERA;

    public DefaultAudioVideoFacade(Context context, Logger logger) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.logger = logger;
    }

    @Override
    public void start(AudioVideoConfiguration configuration) {
        logger.info(TAG, "no meeting service in this build: the session never connects");
        for (AudioVideoObserver observer : new ArrayList<>(audioVideoObservers)) {
            observer.onAudioSessionStartedConnecting(false);
        }
    }

    @Override
    public void stop() {
        for (AudioVideoObserver observer : new ArrayList<>(audioVideoObservers)) {
            observer.onAudioSessionStopped(new MeetingSessionStatus("OK"));
        }
    }

    @Override
    public void addAudioVideoObserver(AudioVideoObserver observer) {
        audioVideoObservers.add(observer);
    }

    /** Nothing is ever reported to real-time observers: no attendee ever joins. */
    @Override
    public void addRealtimeObserver(RealtimeObserver observer) {
    }

    /** Nothing is ever reported to video tile observers: no video ever flows. */
    @Override
    public void addVideoTileObserver(VideoTileObserver observer) {
    }

    /** Nothing is ever reported: no one else is in the meeting to send messages. */
    @Override
    public void addRealtimeDataMessageObserver(String topic, DataMessageObserver observer) {
    }

    @Override
    public boolean realtimeSetVoiceFocusEnabled(boolean enabled) {
        return false;
    }

    /** No audio is ever sent, so muting has nothing to stop. */
    @Override
    public boolean realtimeLocalMute() {
        return true;
    }

    @Override
    public boolean realtimeLocalUnmute() {
        return true;
    }

    /** There is no one to deliver the message to. */
    @Override
    public void realtimeSendDataMessage(String topic, Object data, int lifetimeMs) {
    }

    @Override
    public void startRemoteVideo() {
    }

    @Override
    public void stopRemoteVideo() {
    }

    @Override
    public void startLocalVideo() {
        activeCamera = lastCamera;
    }

    @Override
    public void startLocalVideo(VideoSource source, LocalVideoConfiguration configuration) {
        activeCamera = null;
    }

    @Override
    public void stopLocalVideo() {
        activeCamera = null;
    }

    /** No video tile ever exists, so there is none to bind, unbind, pause or resume. */
    @Override
    public void bindVideoView(DefaultVideoRenderView videoView, int tileId) {
    }

    @Override
    public void unbindVideoView(int tileId) {
    }

    @Override
    public void pauseRemoteVideoTile(int tileId) {
    }

    @Override
    public void resumeRemoteVideoTile(int tileId) {
    }

    @Override
    public void updateVideoSourceSubscriptions(Map<RemoteVideoSource, VideoSubscriptionConfiguration> addedOrUpdated,
                                               RemoteVideoSource[] removed) {
    }

    @Override
    public MediaDevice getActiveCamera() {
        return activeCamera;
    }

    @Override
    public void switchCamera() {
        lastCamera = lastCamera == FRONT_CAMERA ? BACK_CAMERA : FRONT_CAMERA;
        if (activeCamera != null) {
            activeCamera = lastCamera;
        }
    }

    @Override
    public List<MediaDevice> listAudioDevices() {
        return Arrays.asList(SPEAKER, HANDSET);
    }

    /** Routes call audio to the loudspeaker or to the earpiece. */
    @Override
    public void chooseAudioDevice(MediaDevice device) {
        audioManager.setSpeakerphoneOn(device.getType() == MediaDeviceType.AUDIO_BUILTIN_SPEAKER);
        activeAudioDevice = device;
    }

    @Override
    public MediaDevice getActiveAudioDevice() {
        return activeAudioDevice;
    }
}