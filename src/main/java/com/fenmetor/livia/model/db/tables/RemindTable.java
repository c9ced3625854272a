/*
 * Stores reminders in reminds_list and converts between rows and Reminder objects. Dates are kept
 * as epoch milliseconds: the builder writes Date.getTime() and the mapper wraps the stored long in
 * a new Date, so a start date 1000 ms after the epoch is stored as 1000 and read back as new
 * Date(1000).
 */
package com.fenmetor.livia.model.db.tables;

import android.content.ContentValues;
import android.database.Cursor;

import com.fenmetor.livia.model.db.CursorReader;
import com.fenmetor.livia.presenter.model.Reminder;

import java.util.Date;

public abstract class RemindTable {

    public static final String TABLE_NAME = "reminds_list";

    /**
     * The start date and repeat interval are NOT NULL, so every insert must set both; the comment
     * may be NULL.
     */
    public static final String TABLE_SCHEMA =
            "CREATE TABLE " + TABLE_NAME +
                    "(" +
                    RemindTable.ID+ " INTEGER NOT NULL PRIMARY KEY,"+
                    RemindTable.COMMENT+ " TEXT ," +
                    RemindTable.REPEAT_TIMEINMILLIS + " INTEGER NOT NULL," +
                    RemindTable.START_DATE + " INTEGER NOT NULL"+
                    ")";

    public static final String ID = "_id";
    public static final String COMMENT = "comment";
    public static final String REPEAT_TIMEINMILLIS = "repeat_time_in_millis";
    public static final String START_DATE = "start_date";

    public static String selectAllQuery = "SELECT * FROM " + TABLE_NAME;
    /**
     * Bind the reminder id as the single ? argument.
     */
    public static String selectByIdQuery = "SELECT * FROM " + TABLE_NAME+" WHERE "+ID+" = ?";

    /**
     * Builds a fresh Reminder from the cursor's current row, so the caller must position the
     * cursor.
     */
    public static rx.functions.Func1<Cursor, Reminder> remindMapper = cursor -> {
        Reminder reminder = new Reminder();
        reminder.setId(CursorReader.readLong(cursor, ID));
        reminder.setStartDate(new Date(CursorReader.readLong(cursor, START_DATE)));
        reminder.setRepeatTimeInMillis(CursorReader.readLong(cursor, REPEAT_TIMEINMILLIS));
        reminder.setComment(CursorReader.readString(cursor, COMMENT));
        return reminder;
    };

    public static final class RemindValuesBuilder {
        private final ContentValues values = new ContentValues();


        public RemindValuesBuilder id(Long id) {
            values.put(RemindTable.ID, id);
            return this;
        }

        public RemindValuesBuilder comment(String comment) {
            values.put(RemindTable.COMMENT, comment);
            return this;
        }

        public RemindValuesBuilder startDate(Date startDate) {
            // Calls getTime(), so startDate must be non-null, or a NullPointerException is thrown.
            values.put(RemindTable.START_DATE, startDate.getTime());
            return this;
        }

        public RemindValuesBuilder repeatTimeInMillis(Long repeatTimeInMillis) {
            values.put(RemindTable.REPEAT_TIMEINMILLIS, repeatTimeInMillis);
            return this;
        }

        /**
         * Always writes the comment, start date and repeat interval, so a Reminder without a start
         * date throws inside startDate.
         */
        public RemindValuesBuilder fromReminder(Reminder reminder) {
            // An id of 0 leaves the column unset so SQLite assigns one
            if (reminder.getId()!=0) id(reminder.getId());
            comment(reminder.getComment());
            startDate(reminder.getStartDate());
            repeatTimeInMillis(reminder.getRepeatTimeInMillis());
            return this;
        }

        /**
         * Returns the live ContentValues, not a copy.
         */
        public ContentValues toContentValues() {
            return values;
        }
    }
}
