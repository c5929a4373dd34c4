package userdao;

import f5.s_2;

/**
 * Implements UserDao over the database that builds it.
 */
public final class UserDao_Impl implements UserDao {
  public final s_2 db;

  public UserDao_Impl(final s_2 db) {
    this.db = db;
  }
}
