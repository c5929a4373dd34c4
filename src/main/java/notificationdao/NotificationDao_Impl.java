/*
 * Binds an empty NotificationDao to the RoomDatabase passed in, and keeps that database reachable
 * through a public field.
 */
package notificationdao;

import androidx.room.RoomDatabase;

/**
 * Implements NotificationDao over the database that builds it.
 */
public final class NotificationDao_Impl implements NotificationDao {
  public final RoomDatabase db;

  public NotificationDao_Impl(final RoomDatabase db) {
    this.db = db;
  }
}
