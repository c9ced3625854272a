/*
 * Pay types that Gson reads from and writes as the JSON strings "1" to "4"; each holds an int id
 * from R, returned by getmNameResId.
 */
package com.fenmetor.livia.constants;

import com.antalika.doctor.R;
import com.google.gson.annotations.SerializedName;

public enum BusinessPayType {
    @SerializedName("1")MANUALLY(R.string.business_manually),
    @SerializedName("2")MPESA(R.string.business_mpesa),
    @SerializedName("3")CHEQUE(R.string.business_cheque),
    @SerializedName("4") EFT(R.string.business_eft);

    private int mNameResId;

    BusinessPayType(int nameResId) {
        mNameResId = nameResId;
    }

    public int getmNameResId() {
        return mNameResId;
    }
}
