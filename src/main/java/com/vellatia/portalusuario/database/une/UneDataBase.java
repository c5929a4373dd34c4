package com.vellatia.portalusuario.database.une;

import f5.s_2;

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

}
