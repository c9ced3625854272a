/*
 * Price sort choices, each pairing a label string resource with the name returned by
 * getServerName.
 */
package com.fenmetor.livia.constants;

import com.antalika.doctor.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum PriceSort {
    /**
     * The server name here is lowercase "none", unlike the other two, which match their constant
     * names.
     */
    NONE(R.string.none, "none"),
    EXPENSIVE_TO_CHEAP(R.string.expensive_to_cheap, "EXPENSIVE_TO_CHEAP"),
    CHEAP_TO_EXPENSIVE(R.string.cheap_to_expensive, "CHEAP_TO_EXPENSIVE");

    private int mStatusNameResId;
    private String mServerName;

    PriceSort(int statusNameResId, String serverName) {
        mStatusNameResId = statusNameResId;
        mServerName = serverName;
    }

    public int getStatusNameResId() {
        return mStatusNameResId;
    }

    public String getServerName() {
        return mServerName;
    }

    /**
     * Fresh modifiable list in declaration order, so NONE comes first.
     */
    public static List<PriceSort> getSorts() {
        List<PriceSort> priceSorts = new ArrayList<>();
        Collections.addAll(priceSorts, values());
        return priceSorts;
    }
}
