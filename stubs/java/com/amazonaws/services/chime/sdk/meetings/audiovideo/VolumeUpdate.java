// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk), which no registry
// serves. It connects to no meeting service; it lets the call screen run.
// Only the type is used here.

package com.amazonaws.services.chime.sdk.meetings.audiovideo;

public final class VolumeUpdate {
}