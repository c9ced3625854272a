/*
 * Claim categories, each with a label resource and a code equal to its Gson name. OUTPATIENT, code
 * 1, is the only constant, so getTypes always returns a one-element list.
 */
package com.fenmetor.livia.constants;

import com.antalika.doctor.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum TypeOfClaim {
    @SerializedName("1")
    OUTPATIENT(R.string.out_patient, 1);

    private int mNameResId;
    private int mTypeIndex;

    TypeOfClaim(int nameResId, int typeIndex) {
        mNameResId = nameResId;
        mTypeIndex = typeIndex;
    }

    /**
     * Each call returns a new modifiable list.
     */
    public static List<TypeOfClaim> getTypes() {
        List<TypeOfClaim> TypeOfClaims = new ArrayList<>();
        Collections.addAll(TypeOfClaims, values());
        return TypeOfClaims;
    }

    public int getNameResId() {
        return mNameResId;
    }

    public int getTypeIndex() {
        return mTypeIndex;
    }
}
