/*
 * Backs the une database, a single table of dated readings with REAL values. createOpenHelper
 * hands a delegate to the SQLite open helper. That helper creates the table in a new file, drops
 * it on a destructive rebuild, compares the stored layout with the expected one and then runs
 * onOpen. onOpen records the connection and starts the tracker that createInvalidationTracker
 * builds for the same table. uneDao and clearAllTables both work on that one table through this
 * database object.
 */
package com.vellatia.portalusuario.database.une;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unedao.UneDao;
import unedao.UneDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creates the une table and checks its layout on open. A column change must be made in both
 * createAllTables and onValidateSchema, or the check in onValidateSchema fails.
 */
public final class UneDataBase_Impl extends UneDataBase {
  /**
   * Written only by uneDao; volatile so the unlocked read there never sees a half-built DAO.
   */
  public volatile UneDao_Impl uneDaoImpl;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Version 1 and the first hash string below are what the helper checks against the file, and
    // that hash equals the one inserted in createAllTables, so a layout change has to update both.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(final SupportSQLiteDatabase db) {
        // All six columns are NOT NULL; the four register and total columns are REAL, and id keeps
        // growing because of AUTOINCREMENT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `une` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `lastRegister` REAL NOT NULL, `currentRegister` REAL NOT NULL, `totalConsumption` REAL NOT NULL, `totalToPay` REAL NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE leaves exactly one identity row, whether or not one was there already.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '26f721ce99b27e8685539c52dd7f20d8')");
      }

      @Override
      public final void dropAllTables(final SupportSQLiteDatabase db) {
        // getInstance builds with a destructive fallback, so an unmigratable version lands here;
        // the une table is dropped and rebuilt, and each callback is told through
        // onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `une`");
        if (UneDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = UneDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            UneDataBase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file; the Callback from getInstance does nothing in
      // onCreate, so the table starts empty.
      @Override
      public final void onCreate(final SupportSQLiteDatabase db) {
        // When mCallbacks is null, no callbacks run.
        if (UneDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = UneDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            UneDataBase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public final void onOpen(final SupportSQLiteDatabase db) {
        // The connection is stored before the invalidation tracker and the callbacks get it, and
        // all of them get the same db.
        UneDataBase_Impl.this.mDatabase = db;
        // Must come before the callbacks, since the tracker prepares its change tracking on this
        // connection.
        UneDataBase_Impl.this.internalInitInvalidationTracker(db);
        if (UneDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = UneDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            UneDataBase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public final void onPreMigrate(final SupportSQLiteDatabase db) {
        // Clears full-text sync triggers before a migration step.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to put back after migrating, as no trigger or view is declared.
      @Override
      public final void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Expected layout, which must match the CREATE statement in createAllTables. Capacity 6
        // equals the column count, which is the threshold for 8 buckets, so no resize occurs.
        final HashMap<String, TableInfo.Column> _columnsUne = new HashMap<String, TableInfo.Column>(6);
        // The primary-key position is 1 only for id, the PRIMARY KEY column. notNull is true for
        // every column, since all six are NOT NULL.
        _columnsUne.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUne.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUne.put("lastRegister", new TableInfo.Column("lastRegister", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUne.put("currentRegister", new TableInfo.Column("currentRegister", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUne.put("totalConsumption", new TableInfo.Column("totalConsumption", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUne.put("totalToPay", new TableInfo.Column("totalToPay", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected, so a stored index on any column would fail
        // the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUne = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUne = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUne = new TableInfo("une", _columnsUne, _foreignKeysUne, _indicesUne);
        // Takes the real layout from the file for the comparison below.
        final TableInfo _existingUne = TableInfo.read(db, "une");
        if (!_infoUne.equals(_existingUne)) {
          // Both layouts go into the message; for example a totalToPay column stored as INTEGER
          // instead of REAL shows up as the difference.
          return new RoomOpenHelper.ValidationResult(false, "une(com.vellatia.portalusuario.une.Une).\n"
                  + " Expected:\n" + _infoUne + "\n"
                  + " Found:\n" + _existingUne);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "26f721ce99b27e8685539c52dd7f20d8", "7f4d6f620ef8f3f2d51a63b705053379");
    // config.name is une.db when built by getInstance; _openCallback receives the helper's create,
    // upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, only writes to une itself invalidate observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table name here must be the one created in createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "une");
  }

  /** Deletes every row of the table. */
  @Override
  public final void clearAllTables() {
    // getInstance does not allow main-thread queries, so a main-thread call fails here before
    // deleting anything.
    super.assertNotMainThread();
    // One transaction removes every row; the AUTOINCREMENT counter is kept, so ids continue from
    // the highest ever used.
    super.runInTransaction(() -> getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `une`"));
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // UneDao needs no type converters.
    _typeConvertersMap.put(UneDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required.
    return new HashSet<>();
  }

  @Override
  public final List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty list, and getInstance adds no manual migrations, so any version change goes through
    // dropAllTables.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final UneDao uneDao() {
    // The fast path skips the lock once the DAO exists; the check repeated under the lock makes
    // concurrent first calls share one UneDao_Impl.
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
