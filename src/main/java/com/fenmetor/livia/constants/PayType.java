/*
 * Lists the ways a payment can be addressed, each tied to a string returned by getApiName, a
 * display-name string resource and a payment system; every constant here uses MPESA. Gson reads
 * and writes these constants by their @SerializedName values, which are kept separately from the
 * getApiName strings.
 */
package com.fenmetor.livia.constants;

import com.antalika.doctor.R;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.Defaults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum PayType {
    @SerializedName("paybill")
    PAY_BILL("paybill", R.string.pay_type_paybill, PaySystemType.MPESA),

    @SerializedName("tillnumbers")
    TILL_NUMBERS("tillnumbers", R.string.pay_type_tillnumbers, PaySystemType.MPESA),

    /**
     * For this constant the Gson name "phonenumbers" and the getApiName value "phone" differ, so
     * JSON text and the API string cannot be used in place of each other.
     */
    @SerializedName("phonenumbers")
    PHONE_NUMBER("phone", R.string.pay_type_phone_numbers, PaySystemType.MPESA),

    @SerializedName("bankaccount")
    BANK_ACCOUNT("bankaccount", R.string.pay_type_bankaccount, PaySystemType.MPESA);


    ;
    private String mApiName;
    private int mNameResId;
    private PaySystemType mPaySystemType;

    PayType(String apiName, int nameResId, PaySystemType paySystemType) {
        mApiName = apiName;
        mNameResId = nameResId;
        mPaySystemType = paySystemType;
    }


    /**
     * Builds a new modifiable list in declaration order with PHONE_NUMBER skipped, giving
     * PAY_BILL, TILL_NUMBERS, BANK_ACCOUNT.
     */
    private static List<PayType> getTypesWithoutPhone() {
        List<PayType> payTypes = new ArrayList<>();

        for (PayType payType : values()) {
            if (payType != PHONE_NUMBER) {
                payTypes.add(payType);
            }
        }
        return payTypes;
    }

    /**
     * When USER_ROLE is 3, PHONE_NUMBER is left out. Otherwise the list is a fixed-size view
     * that cannot be added to or removed from.
     */
    public static List<PayType> getTypes() {

        if (Defaults.USER_ROLE.intValue() == 3) {
            return getTypesWithoutPhone();
        } else {
            return Arrays.asList(values());
        }

    }

    public String getApiName() {
        return mApiName;
    }

    public int getNameResId() {
        return mNameResId;
    }

    public PaySystemType getPaySystemType() {
        return mPaySystemType;
    }
}
