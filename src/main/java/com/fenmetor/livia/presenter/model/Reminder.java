/*
 * Mutable Gson-mapped reminder with an id, start date, repeat interval in milliseconds and
 * comment, read and written through plain getters and setters. Identity rests on the id alone:
 * equals and hashCode ignore the other fields. Changing those fields on an object held in a
 * HashSet keeps it findable, while changing the id does not.
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class Reminder implements Serializable {
    private static final long serialVersionUID = 0;

    @SerializedName("id")
    private long id;

    @SerializedName("start_date")
    private Date startDate;

    /**
     * A primitive long, so a missing JSON key leaves it at 0 rather than null.
     */
    @SerializedName("repeat_time_in_millis")
    private long repeatTimeInMillis;

    @SerializedName("comment")
    private String comment;


    public long getId() {
        return id;
    }

    public Date getStartDate() {
        return startDate;
    }

    public long getRepeatTimeInMillis() {
        return repeatTimeInMillis;
    }

    public String getComment() {
        return comment;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setRepeatTimeInMillis(long repeatTimeInMillis) {
        this.repeatTimeInMillis = repeatTimeInMillis;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Reminder reminder = (Reminder) o;

        if (getId() != reminder.getId()) return false;

        return getId() == reminder.getId();
    }

    @Override
    public int hashCode() {
        // Same high-XOR-low fold as Long.hashCode, so reminders with equal ids always land in the
        // same hash bucket.
        return (int) (getId() ^ (getId() >>> 32));
    }

}
