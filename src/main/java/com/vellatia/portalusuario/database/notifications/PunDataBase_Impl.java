/*
 * Backs the notifications database with one table and hands Room the pieces it needs to open it.
 * createOpenHelper wraps a delegate in the SQLite open helper. For a new file the helper calls
 * createAllTables and then onCreate, it compares the stored layout through onValidateSchema, and
 * it calls onOpen once the connection is ready. onOpen stores the connection in mDatabase and
 * starts the tracker from createInvalidationTracker, which watches the same table that
 * clearAllTables empties. notificationDao builds one DAO per database object on its first call.
 */
package com.vellatia.portalusuario.database.notifications;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import notificationdao.NotificationDao;
import notificationdao.NotificationDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creates the notifications table and checks its layout on open. A column change must be made in
 * both createAllTables and onValidateSchema, or the check in onValidateSchema fails.
 */
public final class PunDataBase_Impl extends PunDataBase {
  /**
   * Set only inside notificationDao; volatile so a thread reading it without the lock sees either
   * null or a fully built DAO.
   */
  public volatile NotificationDao_Impl notificationDaoImpl;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The version 1 and the first hash string after the delegate are compared by the helper with
    // what the file stores, and that hash is the same string createAllTables writes, so the two
    // must change together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(final SupportSQLiteDatabase db) {
        // AUTOINCREMENT stops ids of deleted rows from being handed out again; title, text and
        // image may hold NULL, while date must always have a value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `text` TEXT, `image` TEXT, `date` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single identity row even if the master table already holds
        // one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bceae872ef3b99d843330e08be686b90')");
      }

      @Override
      public final void dropAllTables(final SupportSQLiteDatabase db) {
        // Reached when the stored version cannot be migrated, because getInstance builds with a
        // destructive fallback; only the data table is dropped before it is created again, and
        // each registered callback then gets onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `notifications`");
        if (PunDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = PunDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            PunDataBase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs once the table exists in a new file; the Callback that getInstance registers has an
      // empty onCreate, so nothing is added to the table.
      @Override
      public final void onCreate(final SupportSQLiteDatabase db) {
        // When mCallbacks is null, no callbacks run.
        if (PunDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = PunDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            PunDataBase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public final void onOpen(final SupportSQLiteDatabase db) {
        // The connection is stored before the invalidation tracker and the callbacks get it, and
        // all of them get the same db.
        PunDataBase_Impl.this.mDatabase = db;
        // The tracker sets up its change tracking on this connection, so it must run before any
        // callback can write through it.
        PunDataBase_Impl.this.internalInitInvalidationTracker(db);
        if (PunDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = PunDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            PunDataBase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public final void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes full-text sync triggers before a migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to restore after a migration, as createAllTables declares no trigger or view.
      @Override
      public final void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Expected layout, which must match the CREATE statement in createAllTables column for
        // column. Capacity 5 equals the column count and fits under the threshold of 6 for 8
        // buckets.
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(5);
        // The primary-key position is 1 only for id, the PRIMARY KEY column. notNull is true
        // exactly for the NOT NULL columns, id and date.
        _columnsNotifications.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the stored table matches only if it also has no foreign key and
        // no index.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        // Reads the layout actually stored in the file, so it can be compared with the expected
        // one column by column.
        final TableInfo _existingNotifications = TableInfo.read(db, "notifications");
        if (!_infoNotifications.equals(_existingNotifications)) {
          // The message prints both layouts, so a mismatch such as a date column that allows NULL
          // can be spotted from the error text.
          return new RoomOpenHelper.ValidationResult(false, "notifications(com.vellatia.portalusuario.PUNotifications.PUNotification).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bceae872ef3b99d843330e08be686b90", "584dee3a39d1f722bf8c2d1b6609924b");
    // config.name is the file name given to the builder, notifications.db when built by
    // getInstance; the helper sends its create, upgrade and open events to _openCallback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so observers are marked stale only by writes to notifications
    // itself.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table name here must be the one created in createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notifications");
  }

  /** Deletes every row of the table. */
  @Override
  public final void clearAllTables() {
    // getInstance does not allow main-thread queries, so a call from the main thread fails here
    // before any row is touched.
    super.assertNotMainThread();
    // The delete runs as one transaction and leaves the AUTOINCREMENT counter alone: after
    // clearing rows with ids 1 to 5, the next insert gets id 6.
    super.runInTransaction(() -> getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `notifications`"));
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so its list is empty.
    _typeConvertersMap.put(NotificationDao.class, Collections.emptyList());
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
    // An empty fixed-size list; getInstance adds no migrations either, so a version change ends in
    // dropAllTables.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final NotificationDao notificationDao() {
    // Double-checked locking: the unlocked read serves every call after the first, and the second
    // check inside the lock keeps two racing first calls from building two DAOs.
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
