/*
 * Stores prescription image paths in the prescriptions table and converts rows to and from Image,
 * using the same id-and-path layout as the claim-form table, so one Image type serves both tables.
 */
package com.fenmetor.livia.model.db.tables;

import android.content.ContentValues;
import android.database.Cursor;

import com.fenmetor.livia.model.db.CursorReader;
import com.fenmetor.livia.presenter.model.Image;

public abstract class PrescriptionTable {

    public static final String TABLE_NAME = "prescriptions";

    public static final String TABLE_SCHEMA =
            "CREATE TABLE " + TABLE_NAME +
                    "(" +
                    PrescriptionTable.ID + " INTEGER NOT NULL PRIMARY KEY,"+
                    PrescriptionTable.PATH + " TEXT NOT NULL"+
                    ")";

    public static final String ID = "_id";
    public static final String PATH = "PATH";


    public static String selectAllQuery = "SELECT * FROM " + TABLE_NAME;

    /**
     * Sorts by _id in descending order and keeps one row, so it returns the row with the highest
     * id; for example, of ids 3, 7 and 5 it yields 7, and an empty table gives an empty cursor.
     */
    public static String selectLatestQuery = "SELECT * FROM " + TABLE_NAME+" ORDER BY "+ID+" DESC LIMIT 1";

    /**
     * Maps the current cursor row, so the caller must move the cursor onto a row before calling.
     */
    public static rx.functions.Func1<Cursor, Image> prescriptionMapper = cursor -> {
        Image.ImageBuilder imageBuilder = Image.builder();
        imageBuilder.id(CursorReader.readLong(cursor, ID));
        imageBuilder.path(CursorReader.readString(cursor, PATH));
        return imageBuilder.build();
    };

    public static final class PrescriptionValuesBuilder {
        private final ContentValues values = new ContentValues();

        public PrescriptionValuesBuilder id(Long id) {
            values.put(PrescriptionTable.ID, id);
            return this;
        }

        public PrescriptionValuesBuilder path(String path) {
            values.put(PrescriptionTable.PATH, path);
            return this;
        }

        public PrescriptionValuesBuilder fromImage(Image image) {
            return id(image.id())
                    .path(image.path());
        }

        /**
         * Returns the live ContentValues, not a copy.
         */
        public ContentValues toContentValues() {
            return values;
        }
    }
}
