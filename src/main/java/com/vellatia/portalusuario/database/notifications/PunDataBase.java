package com.vellatia.portalusuario.database.notifications;

import f5.s_2;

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
}
