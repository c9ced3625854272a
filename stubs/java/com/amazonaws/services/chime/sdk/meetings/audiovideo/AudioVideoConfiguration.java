// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk), which no registry
// serves. It connects to no meeting service; it lets the call screen run.

package com.amazonaws.services.chime.sdk.meetings.audiovideo;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.audio.AudioMode;

public class AudioVideoConfiguration {

    private final AudioMode audioMode;

    public AudioVideoConfiguration(AudioMode audioMode) {
        this.audioMode = audioMode;
    }
}