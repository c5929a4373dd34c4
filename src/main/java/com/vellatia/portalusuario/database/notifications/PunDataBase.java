package com.vellatia.portalusuario.database.notifications;

import android.content.Context;

import f5.e_2;
import f5.s_2;

import java.util.Collections;

import k5.c_2;

import notificationdao.NotificationDao;

/**
 * Declares the notifications database. PunDataBase_Impl supplies notificationDao and the table
 * setup.
 */
public abstract class PunDataBase  extends s_2 {
    public static volatile PunDataBase instance;
    public static final Callback callback = new Callback();
    static class Callback extends s_2.b_2{
        @Override
        public final void a(c_2 db) {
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
                    PunDataBase db = new PunDataBase_Impl();
                    db.k(new e_2(context.getApplicationContext(), "notifications.db", j5.c_2::new,
                            Collections.singletonList(callback)));
                    instance = db;
                }
            }
        }
        return instance;
    }
}
