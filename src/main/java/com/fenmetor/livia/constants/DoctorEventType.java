/*
 * Three event kinds, each with a name id, white, green and yellow icon ids from R, and a numeric
 * id matching its Gson JSON string. getTypeByStatusId turns a number back into a constant by
 * scanning getTypes.
 */
package com.fenmetor.livia.constants;

import com.antalika.doctor.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum DoctorEventType {
    @SerializedName("1")APPOINTMENT(R.string.appointment_doctor_event_type, R.drawable.ic_appointment_white, R.drawable.ic_appointment_green, R.drawable.ic_appointment_yellow, 1),
    /**
     * EVENT and REMINDER reuse one icon for both white and yellow, so only APPOINTMENT has a
     * distinct yellow icon.
     */
    @SerializedName("2")EVENT(R.string.event_doctor_event_type, R.drawable.calendar, R.drawable.calendar_green, R.drawable.calendar, 2),
    @SerializedName("3")REMINDER(R.string.reminder_doctor_event_type, R.drawable.ic_bell, R.drawable.ic_bell_green, R.drawable.ic_bell, 3);

    private int mTypeNameResId;
    private int mIconWhiteResId;
    private int mIconGreenResId;
    private int mIconYellowResId;
    private int mStatusId;

    DoctorEventType(int typeNameResId, int iconWhiteResId, int iconGreenResId, int iconYellowResId, int statusId) {
        this.mTypeNameResId = typeNameResId;
        this.mIconWhiteResId = iconWhiteResId;
        this.mIconGreenResId = iconGreenResId;
        this.mIconYellowResId = iconYellowResId;
        this.mStatusId = statusId;
    }

    /**
     * Linear search over all constants; an unknown id such as 0 or 4 falls back to EVENT instead
     * of null, so callers cannot tell a miss from a real EVENT.
     */
    public static DoctorEventType getTypeByStatusId(int statusId) {
        for (DoctorEventType eventType : DoctorEventType.getTypes()) {
            if (eventType.getStatusId() == statusId) {
                return eventType;
            }
        }
        return DoctorEventType.EVENT;
    }

    /**
     * Builds a new list on each call.
     */
    public static List<DoctorEventType> getTypes() {
        List<DoctorEventType> modeList = new ArrayList<>();
        Collections.addAll(modeList, DoctorEventType.values());
        return modeList;
    }

    public int getIconGreenResId() {
        return mIconGreenResId;
    }

    public int getIconWhiteResId() {
        return mIconWhiteResId;
    }

    public int getIconYellowResId() {
        return mIconYellowResId;
    }

    public int getStatusId() {
        return mStatusId;
    }

    public int getTypeNameResId() {
        return mTypeNameResId;
    }

}
