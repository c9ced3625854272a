/*
 * Maps the twelve pharmacy order states to the strings "1" to "12" that Gson reads and writes.
 * Declaration order follows the codes, so ordinal() equals the code minus one.
 */
package com.fenmetor.livia.constants;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum PharmacyStatusType {
    @SerializedName("1")
    SUBMIT_QUOTE,

    @SerializedName("2")
    WAITE_THE_ANSWER,

    @SerializedName("3")
    QUOTE_NOT_COMPETITIVE,

    @SerializedName("4")
    PREPARE_THE_ORDER,

    @SerializedName("5")
    IN_RUNNING,

    @SerializedName("6")
    DENIED,

    @SerializedName("7")
    DONE,

    @SerializedName("8")
    NOT_RECEIVED,

    @SerializedName("9")
    REFUND,

    @SerializedName("10")
    PREPARE_THE_PART_OF_THE_ORDER,

    @SerializedName("11")
    HANDED_ITEM,
    @SerializedName("12")
    ASSEMBLED

    ;

    /**
     * Returns a fresh modifiable ArrayList of all states in declaration order, so callers can edit
     * it without affecting later calls.
     */
    public static List<PharmacyStatusType> getTypes() {
        List<PharmacyStatusType> PharmacyStatusTypes = new ArrayList<>();
        Collections.addAll(PharmacyStatusTypes, values());
        return PharmacyStatusTypes;
    }
}
