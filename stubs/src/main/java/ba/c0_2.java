/* Stand-in for the database runtime's helper that drops full-text sync triggers before a migration. */
package ba;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class c0_2 {
  private c0_2() {
  }

  /** Drops the triggers that keep full-text tables in step; they are made again with the tables. */
  public static void u(final k5.c_2 db) {
    final List<String> names = new ArrayList<>();
    try (Cursor c = db.o("SELECT name FROM sqlite_master WHERE type = 'trigger' AND name GLOB ?",
        "room_fts_content_sync_*")) {
      while (c.moveToNext()) {
        names.add(c.getString(0));
      }
    }
    for (final String name : names) {
      db.m("DROP TRIGGER IF EXISTS `" + name + "`");
    }
  }
}
