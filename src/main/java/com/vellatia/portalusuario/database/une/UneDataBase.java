package com.vellatia.portalusuario.database.une;

import android.content.Context;

import f5.e_2;
import f5.s_2;

import java.util.Collections;

import k5.c_2;

import unedao.UneDao;

/**
 * Declares the une database. UneDataBase_Impl supplies uneDao and the table setup.
 */
public abstract class UneDataBase extends s_2 {
    public static volatile UneDataBase instance;
    public static final Callback callback = new Callback();

    static class Callback extends s_2.b_2{
        @Override
        public final void a(c_2 db) {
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
                    UneDataBase db = new UneDataBase_Impl();
                    db.k(new e_2(context.getApplicationContext(), "une.db", j5.c_2::new,
                            Collections.singletonList(callback)));
                    instance = db;
                }
            }
        }
        return instance;
    }
}
