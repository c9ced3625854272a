/*
 * Describes the frontclaimforms table of stored image paths: its CREATE statement, a select-all
 * query, a mapper that reads a row into an Image, and a builder that writes an Image back as
 * ContentValues. Both the id and path columns are NOT NULL.
 */
package com.fenmetor.livia.model.db.tables;

import android.content.ContentValues;
import android.database.Cursor;

import com.fenmetor.livia.model.db.CursorReader;
import com.fenmetor.livia.presenter.model.Image;

public abstract class ImageClaimFormTable {

    public static final String TABLE_NAME = "frontclaimforms";

    public static final String TABLE_SCHEMA =
            "CREATE TABLE " + TABLE_NAME +
                    "(" +
                    ImageClaimFormTable.ID + " INTEGER NOT NULL PRIMARY KEY," +
                    ImageClaimFormTable.PATH + " TEXT NOT NULL" +
                    ")";

    public static final String ID = "_id";
    public static final String PATH = "PATH";


    public static String selectAllQuery = "SELECT * FROM " + TABLE_NAME;

    /**
     * Reads the current row only, so the caller must position the cursor.
     */
    public static rx.functions.Func1<Cursor, Image> imageMapper = cursor -> {
        Image.ImageBuilder imageBuilder = Image.builder();
        imageBuilder.id(CursorReader.readLong(cursor, ID));
        imageBuilder.path(CursorReader.readString(cursor, PATH));
        return imageBuilder.build();
    };

    public static final class ImageClaimFormValuesBuilder {
        private final ContentValues values = new ContentValues();

        public ImageClaimFormValuesBuilder id(Long id) {
            values.put(ImageClaimFormTable.ID, id);
            return this;
        }

        public ImageClaimFormValuesBuilder path(String path) {
            values.put(ImageClaimFormTable.PATH, path);
            return this;
        }

        /**
         * Copies both fields; because path is NOT NULL, inserting an Image with a null path makes
         * SQLite reject the row.
         */
        public ImageClaimFormValuesBuilder fromImage(Image image) {
            return id(image.id())
                    .path(image.path());
        }

        /**
         * Returns the builder's own instance, not a copy.
         */
        public ContentValues toContentValues() {
            return values;
        }
    }
}
