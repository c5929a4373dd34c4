/*
 * Under Robolectric, checks that the user, notifications and une singleton databases build files
 * with the expected version, column order and identity hash, and keep rows when reopened. It also
 * checks that they reject a file with a foreign hash or a wrong layout, and that they recreate an
 * older user file. Each test first clears the static instances. It then writes raw SQLite files
 * with prepare where needed, and only after that opens them through getInstance and
 * getWritableDatabase, because the file is opened and checked at that point.
 */
package com.vellatia.portalusuario.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.vellatia.portalusuario.database.notifications.PunDataBase;
import com.vellatia.portalusuario.database.une.UneDataBase;
import com.vellatia.portalusuario.database.users.UserDataBase;

import java.io.File;

import notificationdao.NotificationDao_Impl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unedao.UneDao_Impl;

import userdao.UserDao_Impl;

@RunWith(RobolectricTestRunner.class)
public class DataBaseTest {
  private static final String USER_COLUMNS = "id,username,password,nautaEmailPassword,ATTRIBUTE_UUID,CSRFHW,"
      + "accountNavegationType,leftTime,accountCredit,accountState,lastConnectionDateTime,blockDate,delDate,"
      + "accountType,serviceType,emailAccount";
  private Context context;

  /**
   * The cached instances are static, so without this reset getInstance would return a database
   * built by an earlier test.
   */
  @Before
  public void forgetInstances() {
    context = RuntimeEnvironment.getApplication();
    UserDataBase.instance = null;
    PunDataBase.instance = null;
    UneDataBase.instance = null;
  }

  @Test
  public void usersOpenAndReopen() {
    final UserDataBase db = UserDataBase.getInstance(context);
    // The second call returns the cached object, and each DAO getter returns one memoized
    // implementation bound to that same database.
    assertSame(db, UserDataBase.getInstance(context));
    assertSame(db.userDao(), db.userDao());
    assertSame(db, ((UserDao_Impl) db.userDao()).db);
    // The insert names only two columns, so it succeeds only if every other column allows null or
    // has a default.
    newFileKeepsRowOnReopen(db, "user", 3, USER_COLUMNS, "e687904388614bd8a09b63d7ca14fce8",
        "INSERT INTO user (accountNavegationType, lastConnectionDateTime) VALUES (1, 2)");
    // Dropping the cached instance makes getInstance open the same file again. A count of 1 shows
    // that the row survived the reopen.
    UserDataBase.instance = null;
    assertRows(UserDataBase.getInstance(context), "user", 1);
  }

  @Test
  public void notificationsOpenAndReopen() {
    final PunDataBase db = PunDataBase.getInstance(context);
    assertSame(db.notificationDao(), db.notificationDao());
    assertSame(db, ((NotificationDao_Impl) db.notificationDao()).db);
    newFileKeepsRowOnReopen(db, "notifications", 1, "id,title,text,image,date", "bceae872ef3b99d843330e08be686b90",
        "INSERT INTO notifications (title, date) VALUES ('t', 1)");
    PunDataBase.instance = null;
    assertRows(PunDataBase.getInstance(context), "notifications", 1);
  }

  @Test
  public void uneOpenAndReopen() {
    final UneDataBase db = UneDataBase.getInstance(context);
    assertSame(db.uneDao(), db.uneDao());
    assertSame(db, ((UneDao_Impl) db.uneDao()).db);
    newFileKeepsRowOnReopen(db, "une", 1, "id,date,lastRegister,currentRegister,totalConsumption,totalToPay",
        "26f721ce99b27e8685539c52dd7f20d8",
        "INSERT INTO une (date, lastRegister, currentRegister, totalConsumption, totalToPay) VALUES (1, 2, 3, 4, 5)");
    UneDataBase.instance = null;
    assertRows(UneDataBase.getInstance(context), "une", 1);
  }

  @Test
  public void identityHashMustBeTheCurrentOrLegacyOne() {
    // The une file is at version 1, but its stored hash is 'other'. Opening must fail with a
    // message that names both the expected hash and the one found.
    prepare("une.db", 1, "CREATE TABLE une (id INTEGER)",
        "CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
        "INSERT INTO room_master_table VALUES (42, 'other')");
    final IllegalStateException e = assertThrows(IllegalStateException.class,
        () -> open(UneDataBase.getInstance(context)));
    assertTrue(e.getMessage(), e.getMessage().contains("26f721ce99b27e8685539c52dd7f20d8")
        && e.getMessage().contains("other"));

    // The same file is reused and given a second hash that the database accepts. The instance is
    // cleared so that a new database object is built for the second open.
    prepare("une.db", 1, "UPDATE room_master_table SET identity_hash = '7f4d6f620ef8f3f2d51a63b705053379'");
    UneDataBase.instance = null;
    assertEquals(1, open(UneDataBase.getInstance(context)).getVersion());
  }

  @Test
  public void fileWithoutIdentityHashIsCheckedByLayout() {
    // At version 0 with no room_master_table, the file is checked by table layout. This two-column
    // table differs from the expected one, so the check fails.
    prepare("notifications.db", 0, "CREATE TABLE notifications (id INTEGER PRIMARY KEY, title TEXT)");
    final IllegalStateException e = assertThrows(IllegalStateException.class,
        () -> open(PunDataBase.getInstance(context)));
    assertTrue(e.getMessage(), e.getMessage().contains("notifications(com.vellatia.portalusuario.PUNotifications"
        + ".PUNotification).\n Expected:\n") && e.getMessage().contains("\n Found:\n"));
    // The failed open leaves the file as it was: still at version 0, and with no master table
    // written.
    try (SQLiteDatabase file = open("notifications.db")) {
      assertEquals(0, file.getVersion());
      assertEquals(0, DatabaseUtils.queryNumEntries(file, "sqlite_master", "name = 'room_master_table'"));
    }

    // The file is deleted so that prepare starts empty; otherwise CREATE TABLE would fail because
    // the table already exists.
    context.deleteDatabase("notifications.db");
    // This table matches the expected layout exactly but has no master table. It is accepted, its
    // row is kept, and the current hash is written.
    prepare("notifications.db", 1, "CREATE TABLE `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
        + " `title` TEXT, `text` TEXT, `image` TEXT, `date` INTEGER NOT NULL)",
        "INSERT INTO notifications (date) VALUES (1)");
    PunDataBase.instance = null;
    final RoomDatabase db = PunDataBase.getInstance(context);
    assertRows(db, "notifications", 1);
    assertEquals("bceae872ef3b99d843330e08be686b90",
        string(open(db), "SELECT identity_hash FROM room_master_table"));
  }

  @Test
  public void olderUsersFileIsRecreated() {
    // A file at version 2, below the current 3, is replaced instead of migrated. The result has
    // the full column list and no rows.
    prepare("users.db", 2, "CREATE TABLE user (id INTEGER PRIMARY KEY, username TEXT)",
        "INSERT INTO user VALUES (1, 'old')");
    final SupportSQLiteDatabase file = open(UserDataBase.getInstance(context));
    assertEquals(3, file.getVersion());
    assertEquals(USER_COLUMNS, string(file, "SELECT group_concat(name) FROM pragma_table_info('user')"));
    // The instance field was set by the getInstance call above, so this count reads the same
    // database.
    assertRows(UserDataBase.instance, "user", 0);
  }

  private static void newFileKeepsRowOnReopen(RoomDatabase db, String table, int version, String columns,
      String hash, String insert) {
    final SupportSQLiteDatabase file = open(db);
    assertEquals(version, file.getVersion());
    assertEquals(columns, string(file, "SELECT group_concat(name) FROM pragma_table_info(?)", table));
    assertEquals(hash, string(file, "SELECT identity_hash FROM room_master_table"));
    file.execSQL(insert);
  }

  private static void assertRows(RoomDatabase db, String table, long rows) {
    // Table names cannot be bound as parameters, so the name is concatenated. The count is read
    // back as text, so rows is converted to a string before comparing.
    assertEquals(String.valueOf(rows), string(open(db), "SELECT count(*) FROM " + table));
  }

  private static SupportSQLiteDatabase open(RoomDatabase db) {
    return db.getOpenHelper().getWritableDatabase();
  }

  private static String string(SupportSQLiteDatabase db, String sql, Object... args) {
    try (Cursor cursor = db.query(sql, args)) {
      // Only the first column of the first row is read. SQLite returns integer values such as
      // counts as text through getString.
      cursor.moveToFirst();
      return cursor.getString(0);
    }
  }

  private SQLiteDatabase open(String name) {
    final File path = context.getDatabasePath(name);
    // The databases folder may not exist before Room has opened anything, and openOrCreateDatabase
    // does not create parent folders.
    path.getParentFile().mkdirs();
    return SQLiteDatabase.openOrCreateDatabase(path, null);
  }

  private void prepare(String name, int version, String... statements) {
    try (SQLiteDatabase file = open(name)) {
      for (final String sql : statements) {
        file.execSQL(sql);
      }
      // The version is stored as the file's user_version. The file is closed before Room opens it.
      file.setVersion(version);
    }
  }
}
