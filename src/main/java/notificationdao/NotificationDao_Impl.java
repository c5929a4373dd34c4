package notificationdao;

import f5.s_2;

/**
 * Implements NotificationDao over the database that builds it.
 */
public final class NotificationDao_Impl implements NotificationDao {
  public final s_2 db;

  public NotificationDao_Impl(final s_2 db) {
    this.db = db;
  }
}
