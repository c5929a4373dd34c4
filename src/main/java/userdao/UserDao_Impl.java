/*
 * Binds an empty UserDao to the RoomDatabase passed in, and keeps it in a public field.
 */
package userdao;

import androidx.room.RoomDatabase;

/**
 * Implements UserDao over the database that builds it.
 */
public final class UserDao_Impl implements UserDao {
  public final RoomDatabase db;

  public UserDao_Impl(final RoomDatabase db) {
    this.db = db;
  }
}
