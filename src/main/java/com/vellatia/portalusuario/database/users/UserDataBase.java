package com.vellatia.portalusuario.database.users;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import userdao.UserDao;

/**
 * Declares the user database. UserDataBase_Impl supplies userDao and the table setup.
 */
public abstract class UserDataBase extends RoomDatabase {
    public static volatile UserDataBase instance;
    public static final Callback callback = new Callback();

    static class Callback extends RoomDatabase.Callback{
        @Override
        public final void onCreate(SupportSQLiteDatabase db) {
            // nothing to prepare when the database is created
        }
    }

    public abstract UserDao userDao();

    /**
     * Builds the database once, on the file users.db. The app has no migrations, so a file of another
     * version has its table dropped and created again.
     */
    public static UserDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (UserDataBase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), UserDataBase.class, "users.db")
                            .addCallback(callback).fallbackToDestructiveMigration().build();
                }
            }
        }
        return instance;
    }
}
