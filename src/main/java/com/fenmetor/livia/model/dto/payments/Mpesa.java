/*
 * Groups the four payment channels found under the "mpesa" JSON object. Any of them may be absent
 * and so null, which is why PaymentsDataDTO null-checks each one.
 */
package com.fenmetor.livia.model.dto.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Mpesa {

    @Expose
    @SerializedName("paybill")
    public Paybill paybill;
    @Expose
    @SerializedName("tillnumbers")
    public Tillnumbers tillnumbers;
    @Expose
    @SerializedName("bankaccount")
    public Bankaccount bankaccount;
    /**
     * The JSON key is "phone", not the field name.
     */
    @Expose
    @SerializedName("phone")
    public PhoneNumbers phoneNumbers;

}
