/*
 * Gathers a doctor event's values into a Gson-mapped request body. The constructor copies the
 * event's own fields and takes the people, status, rescheduled event and beneficiary as arguments.
 * The online flag, pay type, amount, insurance id and city value start null and change only
 * through their setters, so a caller that skips a setter leaves that field null.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.DoctorEventType;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.model.dto.DependentsDTO;
import com.fenmetor.livia.presenter.model.DoctorEvent;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Body for creating or editing a doctor event: the event's type, dates, times, clinic and
 * description, plus the patient, doctor, status, rescheduled event and beneficiary when given.
 * Payment fields are set afterwards for paid appointments.
 */
public class CreateEventBody {

    @Expose
    @SerializedName("event_type")
    private DoctorEventType eventType;

    @Expose
    @SerializedName("from_date")
    private Date fromDate;

    @Expose
    @SerializedName("to_date")
    private Date toDate;

    /**
     * Boxed times copied straight from the event; they are null when the event has none.
     */
    @Expose
    @SerializedName("from_time")
    private Integer fromTime;

    @Expose
    @SerializedName("to_time")
    private Integer toTime;

    @Expose
    @SerializedName("hospital_id")
    private Long clinicId;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("user_id")
    private Long userId;

    @Expose
    @SerializedName("doctor_id")
    private Long doctorId;

    @Expose
    @SerializedName("status")
    private DoctorEventTypeStatus status;

    @Expose
    @SerializedName("reschedule_id")
    private Long rescheduleId;

    @Expose
    @SerializedName("beneficiary")
    private DependentsDTO dependentData;

    /**
     * Boxed, so it stays null until setIsOnline is called. The setter takes a primitive, so it
     * cannot put null back.
     */
    @Expose
    @SerializedName("is_online")
    private Integer isOnline;

    @Expose
    @SerializedName("pay_type")
    private String payType;

    @Expose
    @SerializedName("amount")
    private BigDecimal amount;

    @Expose
    @SerializedName("insurance_id")
    private Long insurenceId;

    @Expose
    @SerializedName("city_allowed")
    private String city_allowed;

    public CreateEventBody(DoctorEvent event, Long userId, Long doctorId, DoctorEventTypeStatus status,
                           Long rescheduleId, DependentsDTO dependentData) {
        this.eventType = event.eventType();
        this.fromDate = event.fromDate();
        this.toDate = event.toDate();
        this.fromTime = event.fromTime();
        this.toTime = event.toTime();
        this.clinicId = event.clinicId();
        this.description = event.description();
        this.userId = userId;
        this.doctorId = doctorId;
        this.status = status;
        this.rescheduleId = rescheduleId;
        this.dependentData = dependentData;
    }

    /**
     * Replaces the beneficiary that was passed to the constructor.
     */
    public void setDependentData(DependentsDTO dependentData) {
        this.dependentData = dependentData;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * The only getter, so a caller can read back an amount it set earlier.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setInsurenceId(Long insurenceId) {
        this.insurenceId = insurenceId;
    }

    public void setCity_allowed(String city_allowed) {
        this.city_allowed = city_allowed;
    }
}
