package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.SortTypeForDoctorEvents;

import java.util.Date;

/**
 * Filter body of the calendar and event lists: the day, doctor, clinic and patient to look at
 * (each left out when null), the page and the sort order.
 */
public class GetDoctorTimesBody {

    @Expose
    @SerializedName("date")
    private Date date;

    @Expose
    @SerializedName("doctor_id")
    private Long doctorId;

    @Expose
    @SerializedName("hospital_id")
    private Long clinicId;

    @Expose
    @SerializedName("user_id")
    private Long userId;

    @Expose
    @SerializedName("page")
    private int page;

    @Expose
    @SerializedName("sort")
    private SortTypeForDoctorEvents sort;

    public GetDoctorTimesBody(Date date, Long doctorId, Long userId, Long clinicId, int page, SortTypeForDoctorEvents sort) {
        this.date = date;
        this.doctorId = doctorId;
        this.clinicId = clinicId;
        this.userId = userId;
        this.page = page;
        this.sort = sort;
    }
}
