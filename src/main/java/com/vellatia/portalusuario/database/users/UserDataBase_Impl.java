package com.vellatia.portalusuario.database.users;

import ba.c0_2;

import userdao.UserDao;
import userdao.UserDao_Impl;

import f5.e_2;
import f5.m_2;
import f5.t_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creates the user table and checks its layout on open. A column change must be made in both a and
 * g, or the check in g fails.
 */
public final class UserDataBase_Impl extends UserDataBase {
  /**
   * volatile so the unlocked read in userDao never sees a half-built object.
   */
  public volatile UserDao_Impl userDaoImpl;

  @Override
  public final j5.c_2 e(final e_2 config) {
    // This callback is built with 3, while the other two databases pass 1.
    final t_2 _openCallback = new t_2(config, new t_2.a_2(3) {
      @Override
      public final void a(final k5.c_2 db) {
        // IF NOT EXISTS lets this run on a file that already holds the table.
        db.m("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `username` TEXT, `password` TEXT, `nautaEmailPassword` TEXT, `ATTRIBUTE_UUID` TEXT, `CSRFHW` TEXT, `accountNavegationType` INTEGER NOT NULL, `leftTime` TEXT, `accountCredit` TEXT, `accountState` TEXT, `lastConnectionDateTime` INTEGER NOT NULL, `blockDate` TEXT, `delDate` TEXT, `accountType` TEXT, `serviceType` TEXT, `emailAccount` TEXT)");
        db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 keeps a single row, and OR REPLACE overwrites it on a rerun. The hash
        // repeats the first string passed below, so change both together.
        db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e687904388614bd8a09b63d7ca14fce8')");
      }

      @Override
      public final void b(final k5.c_2 db) {
        // Only the data table is dropped; room_master_table is left in place.
        db.m("DROP TABLE IF EXISTS `user`");
        if (UserDataBase_Impl.this.g != null) {
          for (int _i = 0, _size = UserDataBase_Impl.this.g.size(); _i < _size; _i++) {
            // callbacks do no work on a destructive migration; only their presence is checked
            UserDataBase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public final void c(final k5.c_2 db) {
        // When g is null, no callbacks run.
        if (UserDataBase_Impl.this.g != null) {
          for (int _i = 0, _size = UserDataBase_Impl.this.g.size(); _i < _size; _i++) {
            UserDataBase_Impl.this.g.get(_i).a(db);
          }
        }
      }

      @Override
      public final void d(final k5.c_2 db) {
        // The connection is stored before l and the callbacks run, and all of them get the same
        // db.
        UserDataBase_Impl.this.a = db;
        UserDataBase_Impl.this.l(db);
        if (UserDataBase_Impl.this.g != null) {
          for (int _i = 0, _size = UserDataBase_Impl.this.g.size(); _i < _size; _i++) {
            UserDataBase_Impl.this.g.get(_i).b(db);
          }
        }
      }

      @Override
      public final void f(final k5.c_2 db) {
        c0_2.u(db);
      }

      @Override
      public final void e() {
      }

      @Override
      public final t_2.b_2 g(final k5.c_2 db) {
        // Expected layout, which must match the CREATE statement in a column for column. Capacity
        // 16 equals the column count, and with the default 0.75 load factor the map grows once
        // after the twelfth put.
        final HashMap<String, h5.a_2.a_3> _columnsUser = new HashMap<String, h5.a_2.a_3>(16);
        // The first argument is 1 only for id, the PRIMARY KEY column. The last flag is true
        // exactly for the NOT NULL columns: id, accountNavegationType and lastConnectionDateTime.
        _columnsUser.put("id", new h5.a_2.a_3(1, 1, "id", "INTEGER", null, true));
        _columnsUser.put("username", new h5.a_2.a_3(0, 1, "username", "TEXT", null, false));
        _columnsUser.put("password", new h5.a_2.a_3(0, 1, "password", "TEXT", null, false));
        _columnsUser.put("nautaEmailPassword", new h5.a_2.a_3(0, 1, "nautaEmailPassword", "TEXT", null, false));
        _columnsUser.put("ATTRIBUTE_UUID", new h5.a_2.a_3(0, 1, "ATTRIBUTE_UUID", "TEXT", null, false));
        _columnsUser.put("CSRFHW", new h5.a_2.a_3(0, 1, "CSRFHW", "TEXT", null, false));
        _columnsUser.put("accountNavegationType", new h5.a_2.a_3(0, 1, "accountNavegationType", "INTEGER", null, true));
        _columnsUser.put("leftTime", new h5.a_2.a_3(0, 1, "leftTime", "TEXT", null, false));
        _columnsUser.put("accountCredit", new h5.a_2.a_3(0, 1, "accountCredit", "TEXT", null, false));
        _columnsUser.put("accountState", new h5.a_2.a_3(0, 1, "accountState", "TEXT", null, false));
        _columnsUser.put("lastConnectionDateTime", new h5.a_2.a_3(0, 1, "lastConnectionDateTime", "INTEGER", null, true));
        _columnsUser.put("blockDate", new h5.a_2.a_3(0, 1, "blockDate", "TEXT", null, false));
        _columnsUser.put("delDate", new h5.a_2.a_3(0, 1, "delDate", "TEXT", null, false));
        _columnsUser.put("accountType", new h5.a_2.a_3(0, 1, "accountType", "TEXT", null, false));
        _columnsUser.put("serviceType", new h5.a_2.a_3(0, 1, "serviceType", "TEXT", null, false));
        _columnsUser.put("emailAccount", new h5.a_2.a_3(0, 1, "emailAccount", "TEXT", null, false));
        final HashSet _foreignKeysUser = new HashSet(0);
        final HashSet _indicesUser = new HashSet(0);
        final h5.a_2 _infoUser = new h5.a_2("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final h5.a_2 _existingUser = h5.a_2.a(db, "user");
        // Any difference in columns, foreign keys or indices fails the check. The message names
        // the table, the entity class and both layouts.
        if (!_infoUser.equals(_existingUser)) {
          return new t_2.b_2("user(com.vellatia.portalusuario.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser, false);
        }
        // A null message with true marks the layout as matching.
        return new t_2.b_2(null, true);
      }
    }, "e687904388614bd8a09b63d7ca14fce8", "3d3fefe02ae5f1fd96dd72e552867a4a");
    final j5.c_2.b_2.a_2 _configBuilder = j5.c_2.b_2.a(config.a);
    _configBuilder.b = config.b;
    _configBuilder.c = _openCallback;
    final j5.c_2.b_2 _sqliteConfig = _configBuilder.a();
    final j5.c_2 _helper = config.c.e(_sqliteConfig);
    return _helper;
  }

  @Override
  public final m_2 d() {
    final HashMap _shadowTablesMap = new HashMap(0);
    final HashMap _viewTables = new HashMap(0);
    // The table name here must be the one created in a.
    return new m_2(this, _shadowTablesMap, _viewTables, "user");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // UserDao is listed with an empty list, so no converter classes are tied to it.
    _typeConvertersMap.put(UserDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<Object>> h() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List f(final LinkedHashMap autoMigrationSpecs) {
    // The argument is ignored, and the result is always empty.
    return Arrays.asList(new g5.a_2[0]);
  }

  @Override
  public final UserDao userDao() {
    // Once the DAO exists this path skips the lock. The second check inside the lock stops two
    // threads from each creating one.
    if (userDaoImpl != null) {
      return userDaoImpl;
    } else {
      synchronized(this) {
        if(userDaoImpl == null) {
          userDaoImpl = new UserDao_Impl(this);
        }
        return userDaoImpl;
      }
    }
  }
}
