// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk), which no registry
// serves. It connects to no meeting service; it lets the call screen run.

package com.amazonaws.services.chime.sdk.meetings.device;

/** An audio or video device, shown by its label. Devices with the same label and type are equal. */
public class MediaDevice {

    private final String label;
    private final MediaDeviceType type;

    public MediaDevice(String label, MediaDeviceType type) {
        this.label = label;
        this.type = type;
    }

    public MediaDeviceType getType() {
        return type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaDevice && ((MediaDevice) other).label.equals(label)
                && ((MediaDevice) other).type == type;
    }

    @Override
    public int hashCode() {
        return label.hashCode() * 31 + type.hashCode();
    }

    @Override
    public String toString() {
        return label;
    }
}
