/*
 * Backs the users database, a single wide table of account records. createOpenHelper gives the
 * SQLite open helper a delegate. That delegate builds the table and identity row for a new file
 * and drops the table when the stored version cannot be migrated. It also checks the stored layout
 * against a column map and records the connection on open. The invalidation tracker,
 * clearAllTables and userDao all act on the same user table. The open helper is declared at
 * version 3, unlike the version 1 of the other two databases.
 */
package com.vellatia.portalusuario.database.users;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import userdao.UserDao;
import userdao.UserDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creates the user table and checks its layout on open. A column change must be made in both
 * createAllTables and onValidateSchema, or the check in onValidateSchema fails.
 */
public final class UserDataBase_Impl extends UserDataBase {
  /**
   * Only userDao writes this; volatile so the unlocked read sees a complete object or null.
   */
  public volatile UserDao_Impl userDaoImpl;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Version 3 and the first hash string after the delegate are compared with the file's stored
    // values, and that hash is the string createAllTables inserts, so both must change together. A
    // file at another version is rebuilt rather than migrated, since no migration is provided.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public final void createAllTables(final SupportSQLiteDatabase db) {
        // Sixteen columns: id, accountNavegationType and lastConnectionDateTime are NOT NULL
        // INTEGERs, and every other column is nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `username` TEXT, `password` TEXT, `nautaEmailPassword` TEXT, `ATTRIBUTE_UUID` TEXT, `CSRFHW` TEXT, `accountNavegationType` INTEGER NOT NULL, `leftTime` TEXT, `accountCredit` TEXT, `accountState` TEXT, `lastConnectionDateTime` INTEGER NOT NULL, `blockDate` TEXT, `delDate` TEXT, `accountType` TEXT, `serviceType` TEXT, `emailAccount` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one identity row even when the master table already exists.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e687904388614bd8a09b63d7ca14fce8')");
      }

      @Override
      public final void dropAllTables(final SupportSQLiteDatabase db) {
        // A destructive rebuild drops every stored user row; each registered callback is then
        // notified through onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `user`");
        if (UserDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = UserDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            UserDataBase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Follows createAllTables on a new file; the Callback from getInstance has an empty
      // onCreate, so no starting rows are added.
      @Override
      public final void onCreate(final SupportSQLiteDatabase db) {
        // When mCallbacks is null, no callbacks run.
        if (UserDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = UserDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            UserDataBase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public final void onOpen(final SupportSQLiteDatabase db) {
        // The connection is stored before the invalidation tracker and the callbacks get it, and
        // all of them get the same db.
        UserDataBase_Impl.this.mDatabase = db;
        // The tracker needs this connection for its change tracking before any callback runs on
        // it.
        UserDataBase_Impl.this.internalInitInvalidationTracker(db);
        if (UserDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = UserDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            UserDataBase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public final void onPreMigrate(final SupportSQLiteDatabase db) {
        // Drops full-text sync triggers ahead of a migration step.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No trigger or view to recreate after migrating.
      @Override
      public final void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Expected layout, which must match the CREATE statement in createAllTables column for
        // column. Capacity 16 equals the column count, and with the default 0.75 load factor the
        // map grows once after the twelfth put.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(16);
        // The primary-key position is 1 only for id, the PRIMARY KEY column. notNull is true
        // exactly for the NOT NULL columns: id, accountNavegationType and lastConnectionDateTime.
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Every TEXT column is put with notNull false and position 0, matching its plain
        // declaration in createAllTables.
        _columnsUser.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nautaEmailPassword", new TableInfo.Column("nautaEmailPassword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ATTRIBUTE_UUID", new TableInfo.Column("ATTRIBUTE_UUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("CSRFHW", new TableInfo.Column("CSRFHW", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true here and for lastConnectionDateTime, because both INTEGER columns other
        // than id are declared NOT NULL.
        _columnsUser.put("accountNavegationType", new TableInfo.Column("accountNavegationType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("leftTime", new TableInfo.Column("leftTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("accountCredit", new TableInfo.Column("accountCredit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("accountState", new TableInfo.Column("accountState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lastConnectionDateTime", new TableInfo.Column("lastConnectionDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("blockDate", new TableInfo.Column("blockDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("delDate", new TableInfo.Column("delDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("accountType", new TableInfo.Column("accountType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("serviceType", new TableInfo.Column("serviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("emailAccount", new TableInfo.Column("emailAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets, so a stored table carrying an index or a foreign key fails the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reads the real layout from the file so the sixteen expected columns can be compared.
        final TableInfo _existingUser = TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          // Both layouts are printed, so a single missing or retyped column among the sixteen can
          // be found in the message.
          return new RoomOpenHelper.ValidationResult(false, "user(com.vellatia.portalusuario.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e687904388614bd8a09b63d7ca14fce8", "3d3fefe02ae5f1fd96dd72e552867a4a");
    // config.name is users.db when built by getInstance; the helper forwards create, upgrade and
    // open events to _openCallback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views, so only writes to user itself invalidate observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table name here must be the one created in createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user");
  }

  /** Deletes every row of the table. */
  @Override
  public final void clearAllTables() {
    // getInstance allows no main-thread queries, so a main-thread call fails here with no row
    // deleted.
    super.assertNotMainThread();
    // All rows go in one transaction; AUTOINCREMENT is not reset, so after deleting ids 1 to 3 the
    // next user gets id 4.
    super.runInTransaction(() -> getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `user`"));
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // UserDao needs no type converters.
    _typeConvertersMap.put(UserDao.class, Collections.emptyList());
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
    // An empty list, and getInstance supplies no migrations, so moving from an older version to 3
    // drops and rebuilds the table.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final UserDao userDao() {
    // Double-checked locking: after the first call this read returns without locking, and the
    // recheck under the lock stops two first calls from each making a UserDao_Impl.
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
