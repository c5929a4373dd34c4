/*
 * Binds an empty UneDao to the RoomDatabase passed in, and keeps it in a public field.
 */
package unedao;

import androidx.room.RoomDatabase;

/**
 * Implements UneDao over the database that builds it.
 */
public final class UneDao_Impl implements UneDao {
  public final RoomDatabase db;

  public UneDao_Impl(final RoomDatabase db) {
    this.db = db;
  }
}
