/* Stand-in for the database runtime's table layout, as expected by the code or read from the file. */
package h5;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public final class a_2 {
  final String a;
  final Map<String, a_3> b;
  final Set<?> c;
  final Set<?> d;

  public a_2(final String a, final Map<String, a_3> b, final Set<?> c, final Set<?> d) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  /** Reads a table's columns, foreign keys and indices from the file. */
  public static a_2 a(final k5.c_2 db, final String table) {
    final Map<String, a_3> columns = new HashMap<>();
    try (Cursor c = db.o("SELECT name, type, \"notnull\", pk FROM pragma_table_info(?)", table)) {
      while (c.moveToNext()) {
        columns.put(c.getString(0), new a_3(c.getInt(3), 1, c.getString(0), c.getString(1), null, c.getInt(2) != 0));
      }
    }
    final Set<String> foreignKeys = new HashSet<>();
    try (Cursor c = db.o("SELECT \"table\", \"from\", \"to\", on_update, on_delete FROM pragma_foreign_key_list(?)", table)) {
      while (c.moveToNext()) {
        foreignKeys.add(c.getString(1) + " -> " + c.getString(0) + "(" + c.getString(2) + ") ON UPDATE "
            + c.getString(3) + " ON DELETE " + c.getString(4));
      }
    }
    final Set<String> indices = new HashSet<>();
    try (Cursor c = db.o("SELECT name, \"unique\" FROM pragma_index_list(?)", table)) {
      while (c.moveToNext()) {
        indices.add(c.getString(0) + (c.getInt(1) != 0 ? " UNIQUE" : ""));
      }
    }
    return new a_2(table, columns, foreignKeys, indices);
  }

  @Override
  public boolean equals(final Object o) {
    return o instanceof a_2 && a.equals(((a_2) o).a) && b.equals(((a_2) o).b) && c.equals(((a_2) o).c)
        && d.equals(((a_2) o).d);
  }

  @Override
  public int hashCode() {
    return Objects.hash(a, b, c, d);
  }

  @Override
  public String toString() {
    return "table " + a + "\n  columns " + new TreeMap<>(b).values() + "\n  foreign keys " + c + "\n  indices " + d;
  }

  /** A column: compared by name, type, not null and primary-key position. */
  public static final class a_3 {
    final int a;
    final String b;
    final String c;
    final boolean d;

    public a_3(final int primaryKeyPosition, final int createdFrom, final String name, final String type,
        final String defaultValue, final boolean notNull) {
      a = primaryKeyPosition;
      b = name;
      c = type;
      d = notNull;
    }

    @Override
    public boolean equals(final Object o) {
      return o instanceof a_3 && a == ((a_3) o).a && b.equals(((a_3) o).b) && Objects.equals(c, ((a_3) o).c)
          && d == ((a_3) o).d;
    }

    @Override
    public int hashCode() {
      return Objects.hash(a, b, c, d);
    }

    @Override
    public String toString() {
      return b + " " + c + (d ? " NOT NULL" : "") + (a > 0 ? " PRIMARY KEY " + a : "");
    }
  }
}
