/* Stand-in for the database runtime's open-helper callback: creates, recreates and checks a database's file. */
package f5;

import android.database.Cursor;

public final class t_2 extends j5.c_2.a_2 {
  private final a_2 b;
  private final String c;
  private final String d;

  /** The configuration holds no migrations, so a version change recreates the tables. */
  public t_2(final e_2 config, final a_2 delegate, final String identityHash, final String legacyHash) {
    super(delegate.a);
    b = delegate;
    c = identityHash;
    d = legacyHash;
  }

  @Override
  public void b(final k5.c_2 db) {
    // The file may already hold the table without a version; a leaves it, and its layout is checked.
    b.a(db);
    e(db);
    b.c(db);
  }

  @Override
  public void c(final k5.c_2 db, final int oldVersion, final int newVersion) {
    b.f(db);
    b.b(db);
    b.a(db);
    b.e();
  }

  @Override
  public void d(final k5.c_2 db) {
    final boolean hasMaster;
    try (Cursor cursor = db.o("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?",
        "room_master_table")) {
      hasMaster = cursor.moveToFirst();
    }
    if (hasMaster) {
      String found = null;
      try (Cursor cursor = db.o("SELECT identity_hash FROM room_master_table WHERE id = 42")) {
        if (cursor.moveToFirst()) {
          found = cursor.getString(0);
        }
      }
      if (!c.equals(found) && !d.equals(found)) {
        throw new IllegalStateException("The file does not match this database: expected identity hash "
            + c + ", found " + found);
      }
    } else {
      e(db);
      db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[] {c});
    }
    b.d(db);
  }

  private void e(final k5.c_2 db) {
    final b_2 result = b.g(db);
    if (!result.b) {
      throw new IllegalStateException("The file's layout does not match: " + result.a);
    }
  }

  /** What a database does as its file is created, opened and migrated. */
  public abstract static class a_2 {
    /** The schema version. */
    public final int a;

    public a_2(final int a) {
      this.a = a;
    }

    /** Creates the tables. */
    public abstract void a(k5.c_2 db);

    /** Drops the tables. */
    public abstract void b(k5.c_2 db);

    /** The file was created. */
    public abstract void c(k5.c_2 db);

    /** The file was opened. */
    public abstract void d(k5.c_2 db);

    /** After a migration. */
    public abstract void e();

    /** Before a migration. */
    public abstract void f(k5.c_2 db);

    /** Checks the file's layout. */
    public abstract b_2 g(k5.c_2 db);
  }

  /** The result of a layout check. */
  public static final class b_2 {
    /** What differs; null when valid. */
    public final String a;
    public final boolean b;

    public b_2(final String a, final boolean b) {
      this.a = a;
      this.b = b;
    }
  }
}
