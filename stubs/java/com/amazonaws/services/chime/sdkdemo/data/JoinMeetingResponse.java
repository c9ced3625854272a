// Stand-in for a class of the Amazon Chime SDK demo app (com.amazonaws.services.chime.sdkdemo),
// which was never published. Written from this app's callers.

package com.amazonaws.services.chime.sdkdemo.data;

import com.amazonaws.services.chime.sdk.meetings.session.Attendee;
import com.amazonaws.services.chime.sdk.meetings.session.Meeting;
import com.google.gson.annotations.SerializedName;

/** The meeting and attendee the server created for a call, parsed from its JSON by Gson. */
public class JoinMeetingResponse {

    @SerializedName("Meeting")
    private Meeting meeting;

    @SerializedName("Attendee")
    private Attendee attendee;

    public Meeting getMeeting() {
        return meeting;
    }

    public Attendee getAttendee() {
        return attendee;
    }
}
