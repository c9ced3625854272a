// Stand-in for a class of the Amazon Chime SDK demo app (com.amazonaws.services.chime.sdkdemo),
// which was never published. Written from this app's callers.

package com.amazonaws.services.chime.sdkdemo.device;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade;
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice;

/** Remembers the audio device the user chose for the call. */
public class AudioDeviceManager {

    private final AudioVideoFacade audioVideo;
    private MediaDevice activeAudioDevice;

    public AudioDeviceManager(AudioVideoFacade audioVideo) {
        this.audioVideo = audioVideo;
    }

    /** The chosen device; before any choice, the one the session uses. */
    public MediaDevice getActiveAudioDevice() {
        return activeAudioDevice != null ? activeAudioDevice : audioVideo.getActiveAudioDevice();
    }

    public void setActiveAudioDevice(MediaDevice device) {
        activeAudioDevice = device;
    }
}
