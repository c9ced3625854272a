/*
 * Builds the SQLite database from one ordered map of table name to CREATE statement: subclasses
 * add their tables in static blocks, onCreate runs every statement in insertion order, and
 * onUpgrade drops every listed table and calls onCreate again, so any version change wipes stored
 * data.
 */
package com.fenmetor.livia.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.db.tables.CountryTable;
import com.fenmetor.livia.utils.DebugLog;

import java.util.LinkedHashMap;
import java.util.Set;

public abstract class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Static and shared by all subclasses; a LinkedHashMap keeps insertion order, which lets
     * countries_list be created before insurance_company references it.
     */
    protected final static LinkedHashMap<String, String> tableSchemas;

    static {
        tableSchemas = new LinkedHashMap<>();

        // global
        tableSchemas.put(CountryTable.TABLE_NAME, CountryTable.TABLE_SCHEMA);
        tableSchemas.put("insurance_company",
                "CREATE TABLE insurance_company(_id INTEGER NOT NULL PRIMARY KEY,name TEXT NOT NULL,country_id INTEGER NOT NULL REFERENCES countries_list(_id),country_name TEXT NOT NULL)");
        tableSchemas.put("currency_list",
                "CREATE TABLE currency_list(_id INTEGER NOT NULL PRIMARY KEY,name TEXT NOT NULL,symbol TEXT NOT NULL)");
    }

    public DatabaseHelper(Context context, int version) {
        // The database file name comes from a string resource, and a null factory selects the
        // default cursor factory.
        super(context, context.getString(R.string.db_name), null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        DebugLog.logInfoForObject(this, "onCreate DB ");

        for (String tableSchema : tableSchemas.values()) {
            DebugLog.logInfoForObject(this, "onCreate table " + tableSchema);
            db.execSQL(tableSchema);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        DebugLog.logInfoForObject(this, "Upgrading database from version " + oldVersion + " to "
                + newVersion + ", which will destroy all old data");

        Set<String> tableNames = tableSchemas.keySet();
        for (String tableName : tableNames) {
            // Drops only tables named in the map, so a table left out of the map survives
            // upgrades.
            db.execSQL("DROP TABLE IF EXISTS " + tableName);
        }
        onCreate(db);
    }
}
