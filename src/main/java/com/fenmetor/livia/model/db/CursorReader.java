/*
 * Reads a typed value from the cursor's current row by column name; getColumnIndexOrThrow throws
 * IllegalArgumentException when the column is not in the result, so a misspelt name fails at once
 * instead of reading a wrong column.
 */
package com.fenmetor.livia.model.db;

import android.database.Cursor;

public final class CursorReader {
    public static long readLong(final Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    public static String readString(final Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    public static float readFloat(final Cursor cursor, String column) {
        return cursor.getFloat(cursor.getColumnIndexOrThrow(column));
    }

    public static int readInt(final Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }
}
