// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk), which no registry
// serves. It connects to no meeting service; it lets the call screen run.
// No meeting service is behind it: sessions of one meeting in this process meet each other (audio
// connects, each is told of the other attendees joining and leaving, data messages pass between
// them); a session without a meeting starts connecting and never connects. A session that sends
// video has a tile, its own local one and a remote one at the others in its meeting (no frames
// flow); the local parts (audio routing, camera choice) work. Observers are told on the main
// thread, as the SDK tells them.

package com.amazonaws.services.chime.sdk.meetings.audiovideo;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.LocalVideoConfiguration;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.RemoteVideoSource;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoSource;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoSubscriptionConfiguration;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoPauseState;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileObserver;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileState;
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice;
import com.amazonaws.services.chime.sdk.meetings.device.MediaDeviceType;
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver;
import com.amazonaws.services.chime.sdk.meetings.realtime.datamessage.DataMessage;
import com.amazonaws.services.chime.sdk.meetings.realtime.datamessage.DataMessageObserver;
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus;
import com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultAudioVideoFacade implements AudioVideoFacade {

    private static final String TAG = "AudioVideo";
    private static final MediaDevice SPEAKER = new MediaDevice("Speaker", MediaDeviceType.AUDIO_BUILTIN_SPEAKER);
    private static final MediaDevice HANDSET = new MediaDevice("Handset", MediaDeviceType.AUDIO_HANDSET);
    private static final MediaDevice FRONT_CAMERA = new MediaDevice("Front camera", MediaDeviceType.VIDEO_FRONT_CAMERA);
    private static final MediaDevice BACK_CAMERA = new MediaDevice("Back camera", MediaDeviceType.VIDEO_BACK_CAMERA);

    /** The started sessions of each meeting in this process, by meeting id. */
    private static final Map<String, List<DefaultAudioVideoFacade>> MEETINGS = new HashMap<>();

    private final AudioManager audioManager;
    private final Logger logger;
    private final String meetingId, attendeeId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AudioVideoObserver> audioVideoObservers = new ArrayList<>();
    private final List<RealtimeObserver> realtimeObservers = new ArrayList<>();
    private final Map<String, List<DataMessageObserver>> dataMessageObservers = new HashMap<>();
    private final List<VideoTileObserver> videoTileObservers = new ArrayList<>();
    /** This session's video tile id (the same at every session of the meeting), and whether it sends video. */
    private final int tileId = System.identityHashCode(this);
    private boolean sendingVideo;
    private MediaDevice activeAudioDevice;
    private MediaDevice activeCamera;
    private MediaDevice lastCamera = FRONT_CAMERA;

    public DefaultAudioVideoFacade(Context context, Logger logger, String meetingId, String attendeeId) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.logger = logger;
        this.meetingId = meetingId;
        this.attendeeId = attendeeId;
    }

    @Override
    public void start(AudioVideoConfiguration configuration) {
        for (AudioVideoObserver observer : new ArrayList<>(audioVideoObservers)) {
            observer.onAudioSessionStartedConnecting(false);
        }
        if (meetingId == null) {
            logger.info(TAG, "no meeting to join: the session never connects");
            return;
        }
        List<DefaultAudioVideoFacade> others;
        synchronized (MEETINGS) {
            List<DefaultAudioVideoFacade> present = MEETINGS.computeIfAbsent(meetingId, k -> new ArrayList<>());
            if (present.contains(this)) return;
            others = new ArrayList<>(present);
            present.add(this);
        }
        main.post(() -> {
            for (AudioVideoObserver observer : new ArrayList<>(audioVideoObservers)) observer.onAudioSessionStarted(false);
        });
        for (DefaultAudioVideoFacade other : others) {
            other.tell(o -> o.onAttendeesJoined(new AttendeeInfo[]{new AttendeeInfo(attendeeId)}));
            tell(o -> o.onAttendeesJoined(new AttendeeInfo[]{new AttendeeInfo(other.attendeeId)}));
            if (other.sendingVideo) tellTile(other, true);
            if (sendingVideo) other.tellTile(this, true);
        }
    }

    /** Tells this session's tile observers that the given session's tile (its own: local) came or went. */
    private void tellTile(DefaultAudioVideoFacade of, boolean added) {
        VideoTileState tile = new VideoTileState(of.tileId, of.attendeeId, of == this, VideoPauseState.Unpaused);
        main.post(() -> {
            for (VideoTileObserver observer : new ArrayList<>(videoTileObservers)) {
                if (added) observer.onVideoTileAdded(tile);
                else observer.onVideoTileRemoved(tile);
            }
        });
    }

    /** Starts or stops sending video: the local tile here, the remote one at the others in the meeting. */
    private void sendVideo(boolean on) {
        if (sendingVideo == on) return;
        sendingVideo = on;
        List<DefaultAudioVideoFacade> present;
        synchronized (MEETINGS) {
            present = meetingId == null || !MEETINGS.getOrDefault(meetingId, new ArrayList<>()).contains(this)
                    ? new ArrayList<>() : new ArrayList<>(MEETINGS.get(meetingId));
        }
        for (DefaultAudioVideoFacade session : present) session.tellTile(this, on);
    }

    @Override
    public void stop() {
        List<DefaultAudioVideoFacade> others = new ArrayList<>();
        synchronized (MEETINGS) {
            List<DefaultAudioVideoFacade> present = meetingId == null ? null : MEETINGS.get(meetingId);
            if (present != null && present.remove(this)) others.addAll(present);
        }
        for (DefaultAudioVideoFacade other : others) {
            other.tell(o -> o.onAttendeesLeft(new AttendeeInfo[]{new AttendeeInfo(attendeeId)}));
            if (sendingVideo) other.tellTile(this, false);
        }
        sendingVideo = false;
        for (AudioVideoObserver observer : new ArrayList<>(audioVideoObservers)) {
            observer.onAudioSessionStopped(new MeetingSessionStatus("OK"));
        }
    }

    private interface Tell {
        void to(RealtimeObserver observer);
    }

    private void tell(Tell what) {
        main.post(() -> {
            for (RealtimeObserver observer : new ArrayList<>(realtimeObservers)) what.to(observer);
        });
    }

    @Override
    public void addAudioVideoObserver(AudioVideoObserver observer) {
        audioVideoObservers.add(observer);
    }

    @Override
    public void addRealtimeObserver(RealtimeObserver observer) {
        realtimeObservers.add(observer);
    }

    @Override
    public void addVideoTileObserver(VideoTileObserver observer) {
        videoTileObservers.add(observer);
    }

    @Override
    public void addRealtimeDataMessageObserver(String topic, DataMessageObserver observer) {
        dataMessageObservers.computeIfAbsent(topic, k -> new ArrayList<>()).add(observer);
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

    /** Delivered to the other sessions in the meeting that observe the topic. */
    @Override
    public void realtimeSendDataMessage(String topic, Object data, int lifetimeMs) {
        List<DefaultAudioVideoFacade> others;
        synchronized (MEETINGS) {
            List<DefaultAudioVideoFacade> present = meetingId == null ? null : MEETINGS.get(meetingId);
            if (present == null || !present.contains(this)) return;
            others = new ArrayList<>(present);
        }
        others.remove(this);
        DataMessage message = new DataMessage(topic, String.valueOf(data).getBytes(StandardCharsets.UTF_8));
        for (DefaultAudioVideoFacade other : others) {
            List<DataMessageObserver> observers = other.dataMessageObservers.get(topic);
            if (observers != null) {
                for (DataMessageObserver observer : new ArrayList<>(observers)) main.post(() -> observer.onDataMessageReceived(message));
            }
        }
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
        sendVideo(true);
    }

    @Override
    public void startLocalVideo(VideoSource source, LocalVideoConfiguration configuration) {
        activeCamera = null;
        sendVideo(true);
    }

    @Override
    public void stopLocalVideo() {
        activeCamera = null;
        sendVideo(false);
    }

    /** No frames flow, so a tile has nothing to draw, pause or resume. */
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