/*
 * Working-day data that adds a session duration to WorkingDayDTO and can travel through Android
 * Parcels. setData copies another instance field by field. writeToParcel and the Parcel
 * constructor each handle the parent's fields first and then sessionDuration, and that order must
 * stay the same on both sides.
 */
package com.fenmetor.livia.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DoctorWorkingDayDTO extends WorkingDayDTO implements Parcelable {

    /**
     * Boxed so that an absent JSON value stays null; the parcel code writes and reads it with
     * writeValue and readValue, which carry the null through.
     */
    @SerializedName("session_duration")
    private Integer sessionDuration;

    public DoctorWorkingDayDTO() {
    }

    public Integer getSessionDuration() {
        return sessionDuration;
    }

    /**
     * Copies the parent's fields through super.setData and then the duration; a null dto would
     * fail at the first access.
     */
    public void setData(DoctorWorkingDayDTO dto) {
        super.setData(dto);
        this.sessionDuration = dto.getSessionDuration();
    }

    public void setSessionDuration(Integer sessionDuration) {
        this.sessionDuration = sessionDuration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes first; the constructor below reads the parent first too, so both must
        // keep this order or the duration would be read from the wrong position.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.sessionDuration);
    }

    protected DoctorWorkingDayDTO(Parcel in) {
        super(in);
        // readValue returns a boxed Integer or null, matching writeValue above.
        this.sessionDuration = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<DoctorWorkingDayDTO> CREATOR = new Parcelable.Creator<DoctorWorkingDayDTO>() {
        @Override
        public DoctorWorkingDayDTO createFromParcel(Parcel source) {
            return new DoctorWorkingDayDTO(source);
        }

        @Override
        public DoctorWorkingDayDTO[] newArray(int size) {
            return new DoctorWorkingDayDTO[size];
        }
    };
}
