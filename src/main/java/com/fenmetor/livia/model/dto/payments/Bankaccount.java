/*
 * Gson-mapped bank account entry inside the M-Pesa payment settings, read by PaymentsDataDTO when
 * it builds a bank-account PaymentTypeDetails. Every field is the raw JSON string, including the
 * priority flag.
 */
package com.fenmetor.livia.model.dto.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bankaccount {

    @Expose
    @SerializedName("account_number")
    public String accountNumber;
    @Expose
    @SerializedName("bank_name")
    public String bankName;
    @Expose
    @SerializedName("priority")
    public String priority;
    @Expose
    @SerializedName("branch")
    public String branch;
    @Expose
    @SerializedName("city")
    public String city;
    @Expose
    @SerializedName("iban_code")
    public String ibanCode;
    @Expose
    @SerializedName("bank_paybill")
    public String bankPaybill;

    /**
     * Priority comes in as a string flag. Only the exact value "1" counts as true, so null, "0",
     * "true" and " 1" all give false.
     */
    public boolean getPriority() {
        return priority != null ? priority.equals("1") : false;
    }
}
