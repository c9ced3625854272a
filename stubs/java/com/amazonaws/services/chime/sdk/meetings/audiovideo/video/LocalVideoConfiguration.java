// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk), which no registry
// serves. It connects to no meeting service; it lets the call screen run.

package com.amazonaws.services.chime.sdk.meetings.audiovideo.video;

public class LocalVideoConfiguration {

    private final int maxBitRateKbps;

    public LocalVideoConfiguration(int maxBitRateKbps) {
        this.maxBitRateKbps = maxBitRateKbps;
    }
}
