package com.vellatia.portalusuario.database.notifications;

import ba.c0_2;

import notificationdao.NotificationDao;
import notificationdao.NotificationDao_Impl;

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
 * Creates the notifications table and checks its layout on open. A column change must be made in
 * both a and g, or the check in g fails.
 */
public final class PunDataBase_Impl extends PunDataBase {
  /**
   * volatile so the unlocked read in notificationDao never sees a half-built object.
   */
  public volatile NotificationDao_Impl notificationDaoImpl;

  @Override
  public final j5.c_2 e(final e_2 config) {
    final t_2 _openCallback = new t_2(config, new t_2.a_2(1) {
      @Override
      public final void a(final k5.c_2 db) {
        // IF NOT EXISTS lets this run on a file that already holds the table.
        db.m("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `text` TEXT, `image` TEXT, `date` INTEGER NOT NULL)");
        db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 keeps a single row, and OR REPLACE overwrites it on a rerun. The hash
        // repeats the first string passed below, so change both together.
        db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bceae872ef3b99d843330e08be686b90')");
      }

      @Override
      public final void b(final k5.c_2 db) {
        // Only the data table is dropped; room_master_table is left in place.
        db.m("DROP TABLE IF EXISTS `notifications`");
        if (PunDataBase_Impl.this.g != null) {
          for (int _i = 0, _size = PunDataBase_Impl.this.g.size(); _i < _size; _i++) {
            // callbacks do no work on a destructive migration; only their presence is checked
            PunDataBase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public final void c(final k5.c_2 db) {
        // When g is null, no callbacks run.
        if (PunDataBase_Impl.this.g != null) {
          for (int _i = 0, _size = PunDataBase_Impl.this.g.size(); _i < _size; _i++) {
            PunDataBase_Impl.this.g.get(_i).a(db);
          }
        }
      }

      @Override
      public final void d(final k5.c_2 db) {
        // The connection is stored before l and the callbacks run, and all of them get the same
        // db.
        PunDataBase_Impl.this.a = db;
        PunDataBase_Impl.this.l(db);
        if (PunDataBase_Impl.this.g != null) {
          for (int _i = 0, _size = PunDataBase_Impl.this.g.size(); _i < _size; _i++) {
            PunDataBase_Impl.this.g.get(_i).b(db);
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
        // 5 equals the column count and fits under the threshold of 6 for 8 buckets.
        final HashMap<String, h5.a_2.a_3> _columnsNotifications = new HashMap<String, h5.a_2.a_3>(5);
        // The first argument is 1 only for id, the PRIMARY KEY column. The last flag is true
        // exactly for the NOT NULL columns, id and date.
        _columnsNotifications.put("id", new h5.a_2.a_3(1, 1, "id", "INTEGER", null, true));
        _columnsNotifications.put("title", new h5.a_2.a_3(0, 1, "title", "TEXT", null, false));
        _columnsNotifications.put("text", new h5.a_2.a_3(0, 1, "text", "TEXT", null, false));
        _columnsNotifications.put("image", new h5.a_2.a_3(0, 1, "image", "TEXT", null, false));
        _columnsNotifications.put("date", new h5.a_2.a_3(0, 1, "date", "INTEGER", null, true));
        final HashSet _foreignKeysNotifications = new HashSet(0);
        final HashSet _indicesNotifications = new HashSet(0);
        final h5.a_2 _infoNotifications = new h5.a_2("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final h5.a_2 _existingNotifications = h5.a_2.a(db, "notifications");
        // Any difference in columns, foreign keys or indices fails the check. The message names
        // the table, the entity class and both layouts.
        if (!_infoNotifications.equals(_existingNotifications)) {
          return new t_2.b_2("notifications(com.vellatia.portalusuario.PUNotifications.PUNotification).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications, false);
        }
        // A null message with true marks the layout as matching.
        return new t_2.b_2(null, true);
      }
    }, "bceae872ef3b99d843330e08be686b90", "584dee3a39d1f722bf8c2d1b6609924b");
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
    return new m_2(this, _shadowTablesMap, _viewTables, "notifications");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // NotificationDao is listed with an empty list, so no converter classes are tied to it.
    _typeConvertersMap.put(NotificationDao.class, Collections.emptyList());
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
  public final NotificationDao notificationDao() {
    // Once the DAO exists this path skips the lock. The second check inside the lock stops two
    // threads from each creating one.
    if (notificationDaoImpl != null) {
      return notificationDaoImpl;
    } else {
      synchronized(this) {
        if(notificationDaoImpl == null) {
          notificationDaoImpl = new NotificationDao_Impl(this);
        }
        return notificationDaoImpl;
      }
    }
  }
}
