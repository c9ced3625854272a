/*
 * Holds what is gathered for a doctor event (doctor, event, customer, dependents, cost, note and
 * rescheduling state) and lets it be passed between Android components as a Parcelable. The
 * validity checks read the held DoctorEvent, and each is stricter than the last: a reminder needs
 * a start date and time, an event also needs an end date and time, and an appointment also needs a
 * clinic. Only doctorId, rescheduleId, noteText and the rescheduling flag go through the parcel,
 * written and read in the same order.
 */
package com.fenmetor.livia.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenmetor.livia.constants.DoctorEventType;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.DoctorEvent;

import java.math.BigDecimal;
import java.util.Date;

public class DoctorEventHelperDTO implements Parcelable {
    private Long doctorId;
    private DoctorEvent doctorEvent;
    private Long rescheduleId;
    private String fromHospitail = "0";
    private String noteText;
    private Customer customer;
    private DependentsDTO dependentsDTO;
    private BigDecimal COST;

    private boolean isRescheduling = false;

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a 0 byte marks a null Long,
     * otherwise a long follows. Other fields keep their defaults, so after unparceling
     * fromHospitail is "0" and doctorEvent, customer, dependentsDTO and COST are null.
     */
    protected DoctorEventHelperDTO(Parcel in) {
        if (in.readByte() == 0) {
            doctorId = null;
        } else {
            doctorId = in.readLong();
        }
        if (in.readByte() == 0) {
            rescheduleId = null;
        } else {
            rescheduleId = in.readLong();
        }
        noteText = in.readString();
        isRescheduling = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an empty array
     * of the given size.
     */
    public static final Creator<DoctorEventHelperDTO> CREATOR = new Creator<DoctorEventHelperDTO>() {
        @Override
        public DoctorEventHelperDTO createFromParcel(Parcel in) {
            return new DoctorEventHelperDTO(in);
        }

        @Override
        public DoctorEventHelperDTO[] newArray(int size) {
            return new DoctorEventHelperDTO[size];
        }
    };

    public DependentsDTO getDependentsDTO() {
        return dependentsDTO;
    }

    public void setDependentsDTO(DependentsDTO dependentsDTO) {
        this.dependentsDTO = dependentsDTO;
    }

    public DoctorEventHelperDTO() {

    }

    /**
     * Only the type and start date go into the builder; start time, end date and end time are not
     * set here.
     */
    public DoctorEventHelperDTO(DoctorEventType type, Date fromDate) {
        DoctorEvent.Builder builder = DoctorEvent.builder();
        builder.setEventType(type);
        builder.setFromDate(fromDate);
        doctorEvent = builder.build();
    }

    public String getNoteText() {
        return noteText;
    }

    public void setNoteText(String noteText) {
        this.noteText = noteText;
    }

    public DoctorEvent getDoctorEvent() {
        return doctorEvent;
    }

    public void setDoctorEvent(DoctorEvent doctorEvent) {
        this.doctorEvent = doctorEvent;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Long id) {
        this.doctorId = id;
    }


    public String getFromHospitail() {
        return fromHospitail;
    }

    public void setFromHospitail(String fromHospitail) {
        this.fromHospitail = fromHospitail;
    }

    /**
     * isDataValidToCreateEvent runs first and short-circuits, so clinicId() is only reached when
     * doctorEvent is non-null; a complete event without a clinic still fails.
     */
    public boolean isDataValidToCreateAppointment() {
        return isDataValidToCreateEvent() && doctorEvent.clinicId() != null;
    }

    /**
     * End date and time are not required here, so an event with only a start date and time passes.
     */
    public boolean isDataValidToCreateReminder() {
        return doctorEvent != null &&
                doctorEvent.fromDate() != null &&
                doctorEvent.fromTime() != null;
    }

    public boolean isDataValidToCreateEvent() {
        return doctorEvent != null &&
                doctorEvent.fromDate() != null &&
                doctorEvent.toDate() != null &&
                doctorEvent.fromTime() != null &&
                doctorEvent.toTime() != null;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }


    public BigDecimal getCOST() {
        return COST;
    }

    public void setCOST(BigDecimal COST) {
        this.COST = COST;
    }

    public boolean isRescheduling() {
        return isRescheduling;
    }

    public void setRescheduling(boolean rescheduling) {
        isRescheduling = rescheduling;
    }

    public Long getRescheduleId() {
        return rescheduleId;
    }

    public void setRescheduleId(Long rescheduleId) {
        this.rescheduleId = rescheduleId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a presence byte and then the value, or the 0 byte alone for null; e.g. doctorId
        // 42 writes 1 then 42L. The constructor must read back in this same order.
        if (doctorId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(doctorId);
        }
        if (rescheduleId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(rescheduleId);
        }
        dest.writeString(noteText);
        // Stored as a 1 or 0 byte; on reading, any non-zero byte means true.
        dest.writeByte((byte) (isRescheduling ? 1 : 0));
    }
}
