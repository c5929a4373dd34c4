package com.vellatia.portalusuario.database.users;

import android.content.Context;

import f5.e_2;
import f5.s_2;

import java.util.Collections;

import k5.c_2;

import userdao.UserDao;

/**
 * Declares the user database. UserDataBase_Impl supplies userDao and the table setup.
 */
public abstract class UserDataBase extends s_2 {
    public static volatile UserDataBase instance;
    public static final Callback callback = new Callback();

    static class Callback extends s_2.b_2{
        @Override
        public final void a(c_2 db) {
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
                    UserDataBase db = new UserDataBase_Impl();
                    db.k(new e_2(context.getApplicationContext(), "users.db", j5.c_2::new,
                            Collections.singletonList(callback)));
                    instance = db;
                }
            }
        }
        return instance;
    }
}
