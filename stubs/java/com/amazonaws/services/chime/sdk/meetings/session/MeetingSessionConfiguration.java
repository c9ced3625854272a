// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk), which no registry
// serves. It connects to no meeting service; it lets the call screen run.

package com.amazonaws.services.chime.sdk.meetings.session;

import kotlin.jvm.functions.Function1;

/** What a session joins: the meeting, the attendee, and a rewriter applied to the service URLs. */
public class MeetingSessionConfiguration {

    private final CreateMeetingResponse meeting;
    private final CreateAttendeeResponse attendee;
    private final Function1<String, String> urlRewriter;

    public MeetingSessionConfiguration(CreateMeetingResponse meeting, CreateAttendeeResponse attendee,
                                       Function1<String, String> urlRewriter) {
        this.meeting = meeting;
        this.attendee = attendee;
        this.urlRewriter = urlRewriter;
    }

    /** The meeting joined, or null when the server gave none. */
    public String getMeetingId() {
        return meeting == null || meeting.getMeeting() == null ? null : meeting.getMeeting().getMeetingId();
    }

    /** Who joins it, or null. */
    public String getAttendeeId() {
        return attendee == null || attendee.getAttendee() == null ? null : attendee.getAttendee().getAttendeeId();
    }

    /** The configuration for sharing content in the same meeting. */
    public MeetingSessionConfiguration createContentShareMeetingSessionConfiguration() {
        return new MeetingSessionConfiguration(meeting, attendee, urlRewriter);
    }
}
