package com.vellatia.portalusuario.database.une;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import unedao.UneDao;

/**
 * Declares the une database. UneDataBase_Impl supplies uneDao and the table setup.
 */
public abstract class UneDataBase extends RoomDatabase {
    public static volatile UneDataBase instance;
    public static final Callback callback = new Callback();

    static class Callback extends RoomDatabase.Callback{
        @Override
        public final void onCreate(SupportSQLiteDatabase db) {
            // nothing to prepare when the database is created
        }
    }

    public abstract UneDao uneDao();

    /**
     * Builds the database once, on the file une.db. The app has no migrations, so a file of another
     * version has its table dropped and created again.
     */
    public static UneDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (UneDataBase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), UneDataBase.class, "une.db")
                            .addCallback(callback).fallbackToDestructiveMigration().build();
                }
            }
        }
        return instance;
    }
}
