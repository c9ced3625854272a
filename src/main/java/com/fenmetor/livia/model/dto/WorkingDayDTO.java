/*
 * Holds one day's schedule, parsed from JSON or filled in by setters, and formats its minute
 * counts for display. formatTime turns one minute count into a clock string. formatRange joins a
 * start and an end and returns null when either is missing, while the per-field string getters
 * call formatTime directly and give an empty string instead. The enums cross a Parcel as ordinals,
 * with -1 for null, and the reader maps them back through values(), so both sides must see the
 * same constant order.
 */
package com.fenmetor.livia.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.WeekDay;
import com.fenmetor.livia.constants.WorkingDayType;

import java.util.Locale;

/**
 * Working hours of one week day. Times are minutes after midnight; lunch times are null when
 * there is no lunch break.
 */
public class WorkingDayDTO implements Parcelable {

    @Expose
    @SerializedName("week_day")
    private WeekDay weekDay;

    @Expose
    @SerializedName("type")
    private WorkingDayType workingDayType;

    /**
     * Minutes after midnight, boxed so that an unset time is null; for example, 540 means 09:00.
     */
    @Expose
    @SerializedName("start_work_time")
    private Integer startWorkTime;

    @Expose
    @SerializedName("end_work_time")
    private Integer endWorkTime;

    @Expose
    @SerializedName("start_lunch_time")
    private Integer startLunchTime;

    @Expose
    @SerializedName("end_lunch_time")
    private Integer endLunchTime;

    public WorkingDayDTO() {
    }

    protected WorkingDayDTO(Parcel in) {
        // -1 is the marker writeToParcel uses for a null enum; any other value is an index into
        // values().
        int weekDayIndex = in.readInt();
        weekDay = weekDayIndex >= 0 ? WeekDay.values()[weekDayIndex] : null;
        int typeIndex = in.readInt();
        workingDayType = typeIndex >= 0 ? WorkingDayType.values()[typeIndex] : null;
        // readValue keeps unset times null, matching writeValue in writeToParcel.
        startWorkTime = (Integer) in.readValue(Integer.class.getClassLoader());
        endWorkTime = (Integer) in.readValue(Integer.class.getClassLoader());
        startLunchTime = (Integer) in.readValue(Integer.class.getClassLoader());
        endLunchTime = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Copies every field of dto into this object. dto must not be null.
     */
    public void setData(WorkingDayDTO dto) {
        // The enum and Integer references are shared rather than copied, which is harmless because
        // both types are immutable.
        this.weekDay = dto.weekDay;
        this.workingDayType = dto.workingDayType;
        this.startWorkTime = dto.startWorkTime;
        this.endWorkTime = dto.endWorkTime;
        this.startLunchTime = dto.startLunchTime;
        this.endLunchTime = dto.endLunchTime;
    }

    public WeekDay getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(WeekDay weekDay) {
        this.weekDay = weekDay;
    }

    public WorkingDayType getWorkingDayType() {
        return workingDayType;
    }

    public void setWorkingDayType(WorkingDayType workingDayType) {
        this.workingDayType = workingDayType;
    }

    /**
     * Only the WORKING type counts, so a null type gives false.
     */
    public boolean isDayWorking() {
        return workingDayType == WorkingDayType.WORKING;
    }

    public Integer getStartWorkTime() {
        return startWorkTime;
    }

    public void setStartWorkTime(Integer startWorkTime) {
        this.startWorkTime = startWorkTime;
    }

    public Integer getEndWorkTime() {
        return endWorkTime;
    }

    public void setEndWorkTime(Integer endWorkTime) {
        this.endWorkTime = endWorkTime;
    }

    public Integer getStartLunchTime() {
        return startLunchTime;
    }

    public void setStartLunchTime(Integer startLunchTime) {
        this.startLunchTime = startLunchTime;
    }

    public Integer getEndLunchTime() {
        return endLunchTime;
    }

    public void setEndLunchTime(Integer endLunchTime) {
        this.endLunchTime = endLunchTime;
    }

    public String getStartWorkTimeString() {
        return formatTime(startWorkTime);
    }

    public String getEndWorkTimeString() {
        return formatTime(endWorkTime);
    }

    public String getStartLunchTimeString() {
        return formatTime(startLunchTime);
    }

    public String getEndLunchTimeString() {
        return formatTime(endLunchTime);
    }

    /**
     * "09:00 - 18:00", or null unless both work times are set.
     */
    public String getWorkingTime() {
        return formatRange(startWorkTime, endWorkTime);
    }

    /**
     * "13:00 - 14:00", or null unless both lunch times are set.
     */
    public String getLunchTime() {
        return formatRange(startLunchTime, endLunchTime);
    }

    private static String formatRange(Integer start, Integer end) {
        // A missing end gives null rather than a half range such as "09:00 - ".
        if (start == null || end == null) {
            return null;
        }
        return formatTime(start) + " - " + formatTime(end);
    }

    /**
     * Minutes after midnight as "HH:mm"; "" for null.
     */
    private static String formatTime(Integer minutes) {
        if (minutes == null) {
            return "";
        }
        // Example: 810 minutes gives 810 / 60 = 13 and 810 % 60 = 30, so "13:30". Locale.US keeps
        // the digits ASCII whatever the device locale is.
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order matches the Parcel constructor: week day, type, then the four times.
        dest.writeInt(weekDay != null ? weekDay.ordinal() : -1);
        dest.writeInt(workingDayType != null ? workingDayType.ordinal() : -1);
        dest.writeValue(startWorkTime);
        dest.writeValue(endWorkTime);
        dest.writeValue(startLunchTime);
        dest.writeValue(endLunchTime);
    }

    public static final Creator<WorkingDayDTO> CREATOR = new Creator<WorkingDayDTO>() {
        @Override
        public WorkingDayDTO createFromParcel(Parcel in) {
            return new WorkingDayDTO(in);
        }

        @Override
        public WorkingDayDTO[] newArray(int size) {
            return new WorkingDayDTO[size];
        }
    };
}
