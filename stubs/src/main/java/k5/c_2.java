/* Stand-in for the SQLite-support runtime's open database connection, over Android's SQLiteDatabase. */
package k5;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class c_2 {
  public final SQLiteDatabase a;

  public c_2(final SQLiteDatabase a) {
    this.a = a;
  }

  /** Executes one statement that returns no rows. */
  public void m(final String sql) {
    a.execSQL(sql);
  }

  /** Executes one statement with bound values. */
  public void n(final String sql, final Object[] args) {
    a.execSQL(sql, args);
  }

  /** Runs a query with bound values; the caller closes the cursor. */
  public Cursor o(final String sql, final String... args) {
    return a.rawQuery(sql, args);
  }
}
