// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk), which no registry
// serves. It connects to no meeting service; it lets the call screen run.

package com.amazonaws.services.chime.sdk.meetings.realtime.datamessage;

import java.nio.charset.StandardCharsets;

/** A message another attendee sent on a topic. */
public class DataMessage {

    private final String topic;
    private final byte[] data;

    public DataMessage(String topic, byte[] data) {
        this.topic = topic;
        this.data = data;
    }

    /** The message as UTF-8 text. */
    public String text() {
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return "DataMessage(topic=" + topic + ", text=" + text() + ")";
    }
}
