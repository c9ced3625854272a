/*
 * Account states of a user, read and written by Gson as codes "1" to "6", each linked to a label
 * resource returned by getNameResId. The constant stores no numeric code; only the Gson name
 * carries it.
 */
package com.fenmetor.livia.constants;

import com.antalika.doctor.R;
import com.google.gson.annotations.SerializedName;

public enum UserStatus {
    @SerializedName("1")
    ACTIVE(R.string.user_status_active),

    @SerializedName("2")
    NOT_ACTIVE(R.string.user_status_not_active),

    @SerializedName("3")
    MODERATION(R.string.user_status_moderation),

    @SerializedName("4")
    REFUSAL_TO_REGISTER(R.string.user_status_refusal),

    @SerializedName("5")
    BAN(R.string.user_status_ban),

    @SerializedName("6")
    IN_REGISTRATION_PROCESS(R.string.user_status_in_registration);

    private int mNameResId;

    UserStatus(int nameResId) {
        mNameResId = nameResId;
    }

    public int getNameResId() {
        return mNameResId;
    }
}
