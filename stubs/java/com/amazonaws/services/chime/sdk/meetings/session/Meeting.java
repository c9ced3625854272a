// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk), which no registry
// serves. It connects to no meeting service; it lets the call screen run.
// The meeting as the Chime CreateMeeting API returns it (JSON names as there).

package com.amazonaws.services.chime.sdk.meetings.session;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class Meeting {

    @SerializedName("MeetingId")
    private String meetingId;

    @SerializedName("ExternalMeetingId")
    private String externalMeetingId;

    @SerializedName("MediaRegion")
    private String mediaRegion;

    @SerializedName("MediaPlacement")
    private Map<String, String> mediaPlacement;

    public String getMeetingId() {
        return meetingId;
    }
}
