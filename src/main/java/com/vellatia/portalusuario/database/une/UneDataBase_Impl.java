package com.vellatia.portalusuario.database.une;

import ba.c0_2;

import unedao.UneDao;
import unedao.UneDao_Impl;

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
 * Creates the une table and checks its layout on open. A column change must be made in both a and
 * g, or the check in g fails.
 */
public final class UneDataBase_Impl extends UneDataBase {
  /**
   * volatile so the unlocked read in uneDao never sees a half-built object.
   */
  public volatile UneDao_Impl uneDaoImpl;

  @Override
  public final j5.c_2 e(final e_2 config) {
    final t_2 _openCallback = new t_2(config, new t_2.a_2(1) {
      @Override
      public final void a(final k5.c_2 db) {
        // IF NOT EXISTS lets this run on a file that already holds the table.
        db.m("CREATE TABLE IF NOT EXISTS `une` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `lastRegister` REAL NOT NULL, `currentRegister` REAL NOT NULL, `totalConsumption` REAL NOT NULL, `totalToPay` REAL NOT NULL)");
        db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 keeps a single row, and OR REPLACE overwrites it on a rerun. The hash
        // repeats the first string passed below, so change both together.
        db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '26f721ce99b27e8685539c52dd7f20d8')");
      }

      @Override
      public final void b(final k5.c_2 db) {
        // Only the data table is dropped; room_master_table is left in place.
        db.m("DROP TABLE IF EXISTS `une`");
        if (UneDataBase_Impl.this.g != null) {
          for (int _i = 0, _size = UneDataBase_Impl.this.g.size(); _i < _size; _i++) {
            // callbacks do no work on a destructive migration; only their presence is checked
            UneDataBase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public final void c(final k5.c_2 db) {
        // When g is null, no callbacks run.
        if (UneDataBase_Impl.this.g != null) {
          for (int _i = 0, _size = UneDataBase_Impl.this.g.size(); _i < _size; _i++) {
            UneDataBase_Impl.this.g.get(_i).a(db);
          }
        }
      }

      @Override
      public final void d(final k5.c_2 db) {
        // The connection is stored before l and the callbacks run, and all of them get the same
        // db.
        UneDataBase_Impl.this.a = db;
        UneDataBase_Impl.this.l(db);
        if (UneDataBase_Impl.this.g != null) {
          for (int _i = 0, _size = UneDataBase_Impl.this.g.size(); _i < _size; _i++) {
            UneDataBase_Impl.this.g.get(_i).b(db);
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
        // Expected layout, which must match the CREATE statement in a. Capacity 6 equals the
        // column count, which is the threshold for 8 buckets, so no resize occurs.
        final HashMap<String, h5.a_2.a_3> _columnsUne = new HashMap<String, h5.a_2.a_3>(6);
        // The first argument is 1 only for id, the PRIMARY KEY column. The last flag is true for
        // every column, since all six are NOT NULL.
        _columnsUne.put("id", new h5.a_2.a_3(1, 1, "id", "INTEGER", null, true));
        _columnsUne.put("date", new h5.a_2.a_3(0, 1, "date", "INTEGER", null, true));
        _columnsUne.put("lastRegister", new h5.a_2.a_3(0, 1, "lastRegister", "REAL", null, true));
        _columnsUne.put("currentRegister", new h5.a_2.a_3(0, 1, "currentRegister", "REAL", null, true));
        _columnsUne.put("totalConsumption", new h5.a_2.a_3(0, 1, "totalConsumption", "REAL", null, true));
        _columnsUne.put("totalToPay", new h5.a_2.a_3(0, 1, "totalToPay", "REAL", null, true));
        final HashSet _foreignKeysUne = new HashSet(0);
        final HashSet _indicesUne = new HashSet(0);
        final h5.a_2 _infoUne = new h5.a_2("une", _columnsUne, _foreignKeysUne, _indicesUne);
        final h5.a_2 _existingUne = h5.a_2.a(db, "une");
        // Any difference in columns, foreign keys or indices fails the check, and the message
        // shows both layouts.
        if (!_infoUne.equals(_existingUne)) {
          return new t_2.b_2("une(com.vellatia.portalusuario.une.Une).\n"
                  + " Expected:\n" + _infoUne + "\n"
                  + " Found:\n" + _existingUne, false);
        }
        return new t_2.b_2(null, true);
      }
    }, "26f721ce99b27e8685539c52dd7f20d8", "7f4d6f620ef8f3f2d51a63b705053379");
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
    return new m_2(this, _shadowTablesMap, _viewTables, "une");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // UneDao is listed with an empty list, so no converter classes are tied to it.
    _typeConvertersMap.put(UneDao.class, Collections.emptyList());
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
  public final UneDao uneDao() {
    // Once the DAO exists this path skips the lock. The second check inside the lock stops two
    // threads from each creating one.
    if (uneDaoImpl != null) {
      return uneDaoImpl;
    } else {
      synchronized(this) {
        if(uneDaoImpl == null) {
          uneDaoImpl = new UneDao_Impl(this);
        }
        return uneDaoImpl;
      }
    }
  }
}
