package com.fenmetor.livia.model.dto.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped M-Pesa phone number with a string priority flag. getPriority is true only for
 * exactly "1", and false for null or anything else.
 */
public class PhoneNumbers {

    @Expose
    @SerializedName("number")
    public String number;
    @Expose
    @SerializedName("priority")
    public String priority;

    public boolean getPriority() {
        return priority != null ? priority.equals("1") : false;
    }
}
