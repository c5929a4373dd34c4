package com.vellatia.portalusuario.database.users;

import f5.s_2;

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
}
