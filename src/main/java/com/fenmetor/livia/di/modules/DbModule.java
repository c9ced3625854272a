/*
 * Wires the SQLite stack: a helper opened at a version read from resources, a SqlBrite whose log
 * lines go to DebugLog, and a BriteDatabase that wraps that helper. All three are singletons, and
 * the BriteDatabase can only be built once the helper and the SqlBrite exist.
 */
package com.fenmetor.livia.di.modules;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.antalika.doctor.R;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;
import com.fenmetor.livia.model.db.AppDatabaseHelper;
import com.fenmetor.livia.utils.DebugLog;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import rx.schedulers.Schedulers;

@Module
public final class DbModule {

    private void logMessage(String message){
        // Passes the module itself as the object each message is logged for.
        DebugLog.logInfoForObject(this,message);
    }

    // SqliteDb
    @Provides @Singleton SQLiteOpenHelper provideSQLiteOpenHelper(Context context){
        // The version passed to the helper comes from the R.integer.db_version resource, so
        // changing that value changes the version the database is opened at.
        return new AppDatabaseHelper(context,context.getResources().
                getInteger(R.integer.db_version));
    }

    @Provides @Singleton BriteDatabase provideBriteDatabase(SqlBrite sqlBrite,
                                                            SQLiteOpenHelper helper){
        // Query notifications are delivered on the RxJava io scheduler, so subscribers that touch
        // views must move to the main thread themselves.
        BriteDatabase briteDatabase=sqlBrite.wrapDatabaseHelper(helper, Schedulers.io());
        // Logging is on regardless of build settings; each statement is reported through the
        // logger given to SqlBrite in provideSqlBrite.
        briteDatabase.setLoggingEnabled(true);
        return briteDatabase;
    }

    @Provides @Singleton SqlBrite provideSqlBrite(){
        return SqlBrite.create(message->logMessage(message));
    }
}
