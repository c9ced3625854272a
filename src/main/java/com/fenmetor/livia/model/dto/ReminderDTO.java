/*
 * Carries a reminder from JSON and maps it to the presenter Reminder through MAP.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.Reminder;

import java.util.Date;

import rx.functions.Func1;

public class ReminderDTO extends BaseDTO {
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("start_date")
    @Expose
    private Date startDate;
    @SerializedName("id")
    @Expose
    private Long repeatTimeInMillis;
    @SerializedName("comment")
    @Expose
    private String comment;

    /**
     * Builds the Reminder through setters rather than a builder. A null repeat interval becomes 0,
     * so the Reminder never receives a null there. The id, start date and comment pass through
     * unchanged and may be null.
     */
    public static Func1<ReminderDTO, Reminder> MAP = new Func1<ReminderDTO, Reminder>() {
        @Override
        public Reminder call(ReminderDTO dto) {
            Reminder reminder = new Reminder();
            reminder.setId(dto.id);
            reminder.setStartDate(dto.startDate);
            reminder.setRepeatTimeInMillis(dto.repeatTimeInMillis != null ? dto.repeatTimeInMillis : 0);
            reminder.setComment(dto.comment);
            return reminder;
        }
    };

}
