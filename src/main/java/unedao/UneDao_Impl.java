package unedao;

import f5.s_2;

/**
 * Implements UneDao over the database that builds it.
 */
public final class UneDao_Impl implements UneDao {
  public final s_2 db;

  public UneDao_Impl(final s_2 db) {
    this.db = db;
  }
}
