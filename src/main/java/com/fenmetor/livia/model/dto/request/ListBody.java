/*
 * Holds paging and filter values for a list request, written to JSON under the keys in each
 * @SerializedName. Every constructor sets the offset and some of the other fields. The rest keep
 * Java defaults: 0 for the int fields and null for year.
 */
package com.fenmetor.livia.model.dto.request;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListBody {

    @SerializedName ("limit")
    @Expose
    private int limit;

    /**
     * Final, so each constructor must assign it; it goes out under the key offset.
     */
    @SerializedName ("offset")
    @Expose
    private final int startPosition;


    @Expose
    @SerializedName ("option")
    private int option;

    @Expose
    @SerializedName("month")
    private int month;

    @Expose
    @SerializedName("year")
    private String year;

    @Expose
    @SerializedName("history")
    private int history;


    public ListBody(int startPosition, int limit, int option, int month, String year) {

        this.startPosition = startPosition;
        this.limit = limit;
        this.option = option;
        // A month of 0 or below leaves the field at 0, so -1 is stored as 0.
        if (month > 0) {
            this.month = month;
        }
        // A null or empty year leaves the field null instead of holding an empty string.
        if (!TextUtils.isEmpty(year)) {
            this.year = year;
        }

    }

    public ListBody(int startPosition, int limit, int history, Boolean calendar) {
        this.startPosition = startPosition;
        this.limit = limit;
        this.history = history;
    }


    public ListBody(int startPosition, int limit,int option) {
        this.startPosition = startPosition;
        this.limit = limit;
        this.option = option;

    }

    public ListBody(int startPosition, int limit) {
        this.startPosition = startPosition;
        this.limit = limit;
    }

    public ListBody(int startPosition) {
        this.startPosition = startPosition;
    }

    public int getLimit() {
        return limit;
    }

    public int getOption() {
        return option;
    }

    public int getStartPosition() {
        return startPosition;
    }
}
