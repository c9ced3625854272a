/*
 * Two genders that Gson serialises as "Male" and "Female", each tied to a radio button id and a
 * name id; lookups by ordinal or by button id default to FEMALE.
 */
package com.fenmetor.livia.constants;

import com.antalika.doctor.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum  Gender {
    @SerializedName("Male")
    MALE(R.id.rb_male, R.string.male),
    @SerializedName("Female")
    FEMALE(R.id.rb_female, R.string.female);

    private int mButtonId;
    private int mNameResId;

    Gender(int buttonId, int nameResId) {
        mButtonId = buttonId;
        mNameResId = nameResId;
    }

    /**
     * Indexes values() by ordinal, so 0 gives MALE, 1 gives FEMALE and 2 or more falls back to
     * FEMALE; only the upper bound is checked, so a negative value makes the array access throw.
     */
    public static Gender getGender(int gender) {
        if (gender < values().length) {
            return values()[gender];
        } else {
            return FEMALE;
        }
    }

    /**
     * An id that matches neither button returns FEMALE, so callers cannot tell an unmatched id
     * from a FEMALE selection.
     */
    public static Gender getGenderByButtonId(int id) {
        for (Gender genderType : values()) {
            if (genderType.getButtonId() == id) {
                return genderType;
            }
        }

        return FEMALE;
    }

    public static List<Gender> getGenders() {
        List<Gender> genderTypeList = new ArrayList<>();
        Collections.addAll(genderTypeList, Gender.values());
        return genderTypeList;
    }

    public int getButtonId() {
        return mButtonId;
    }

    public int getNameResId() {
        return mNameResId;
    }
}
