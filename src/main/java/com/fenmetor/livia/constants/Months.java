/*
 * Maps month numbers sent as the JSON strings "1" to "12" onto constants that hold each month's
 * name as a string resource.
 */
package com.fenmetor.livia.constants;

import com.antalika.doctor.R;
import com.google.gson.annotations.SerializedName;

public enum Months {

    /**
     * The constants are declared in calendar order, so ordinal() is the month number minus one;
     * May, for example, has ordinal 4. Reordering them would change those ordinals.
     */
    @SerializedName("1")
    January(R.string.january),
    @SerializedName("2")
    February(R.string.february),
    @SerializedName("3")
    March(R.string.march),
    @SerializedName("4")
    April(R.string.april),
    @SerializedName("5")
    May(R.string.may),
    @SerializedName("6")
    June(R.string.june),
    @SerializedName("7")
    July(R.string.july),
    @SerializedName("8")
    August(R.string.august),
    @SerializedName("9")
    September(R.string.september),
    @SerializedName("10")
    October(R.string.october),
    @SerializedName("11")
    November(R.string.november),
    @SerializedName("12")
    December(R.string.december);

    private int mNameResId;

    Months(int nameResId) {
        mNameResId = nameResId;
    }

    /**
     * Returns a string resource id, not text; resolve it through a Context to show the localised
     * month name.
     */
    public int getmNameResId() {
        return mNameResId;
    }

}
