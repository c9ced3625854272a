/*
 * Social network identifiers that Gson reads and writes as "1" to "5"; the matching integer mCode
 * has no getter.
 */
package com.fenmetor.livia.constants;

import com.google.gson.annotations.SerializedName;

public enum SocialNetworkType {
    @SerializedName("1")
    LINKED_IN(1),

    @SerializedName("2")
    FACEBOOK(2),

    @SerializedName("3")
    TWITTER(3),

    @SerializedName("4")
    GOOGLE(4),

    @SerializedName("5")
    TRUECALLER(5)

    ;

    private int mCode;

    SocialNetworkType(int code) {
        mCode = code;
    }
}
