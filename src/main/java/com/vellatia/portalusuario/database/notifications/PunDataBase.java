package com.vellatia.portalusuario.database.notifications;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import notificationdao.NotificationDao;

/**
 * Declares the notifications database. PunDataBase_Impl supplies notificationDao and the table
 * setup.
 */
public abstract class PunDataBase  extends RoomDatabase {
    public static volatile PunDataBase instance;
    public static final Callback callback = new Callback();
    static class Callback extends RoomDatabase.Callback{
        @Override
        public final void onCreate(SupportSQLiteDatabase db) {
            // nothing to prepare when the database is created
        }
    }
    public abstract NotificationDao notificationDao();

    /**
     * Builds the database once, on the file notifications.db. The app has no migrations, so a file of another
     * version has its table dropped and created again.
     */
    public static PunDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (PunDataBase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), PunDataBase.class, "notifications.db")
                            .addCallback(callback).fallbackToDestructiveMigration().build();
                }
            }
        }
        return instance;
    }
}
