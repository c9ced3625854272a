/*
 * Adds the app's own tables to the shared schema map and passes the database version to the base
 * helper, which creates and rebuilds every table in that map.
 */
package com.fenmetor.livia.model.db;

import android.content.Context;

import com.fenmetor.livia.model.db.tables.DrugTable;
import com.fenmetor.livia.model.db.tables.ImageClaimFormTable;
import com.fenmetor.livia.model.db.tables.PrescriptionTable;
import com.fenmetor.livia.model.db.tables.RemindTable;

public final class AppDatabaseHelper extends DatabaseHelper {
    static {
        // The superclass's static setup runs first, so these entries come after the global tables
        // in creation order.
        tableSchemas.put(DrugTable.TABLE_NAME, DrugTable.TABLE_SCHEMA);
        tableSchemas.put(PrescriptionTable.TABLE_NAME, PrescriptionTable.TABLE_SCHEMA);
        tableSchemas.put(RemindTable.TABLE_NAME, RemindTable.TABLE_SCHEMA);
        tableSchemas.put(ImageClaimFormTable.TABLE_NAME, ImageClaimFormTable.TABLE_SCHEMA);
    }

    public AppDatabaseHelper(Context context, int version) {
        super(context, version);
    }
}
