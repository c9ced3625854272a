// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk), which no registry
// serves. It connects to no meeting service; it lets the call screen run.

package com.amazonaws.services.chime.sdk.meetings.session;

/** Why a session changed state. */
public class MeetingSessionStatus {

    private final String statusCode;

    public MeetingSessionStatus(String statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        return "MeetingSessionStatus(statusCode=" + statusCode + ")";
    }
}
