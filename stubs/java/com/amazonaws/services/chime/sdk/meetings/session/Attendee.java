// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk), which no registry
// serves. It connects to no meeting service; it lets the call screen run.
// The attendee as the Chime CreateAttendee API returns it (JSON names as there).

package com.amazonaws.services.chime.sdk.meetings.session;

import com.google.gson.annotations.SerializedName;

public class Attendee {

    @SerializedName("AttendeeId")
    private String attendeeId;

    @SerializedName("ExternalUserId")
    private String externalUserId;

    @SerializedName("JoinToken")
    private String joinToken;

    public String getAttendeeId() {
        return attendeeId;
    }
}
