/*
 * Holds a start Date and an end Date, sent under start and end and fixed at construction. The
 * constructor does not check that start comes before end.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class TwoDatesBody {

    @SerializedName("start")
    @Expose
    private Date start;

    @SerializedName("end")
    @Expose
    private Date end;

    public TwoDatesBody(Date start, Date end) {
        this.start = start;
        this.end = end;
    }
}
