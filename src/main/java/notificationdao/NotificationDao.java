package notificationdao;

/**
 * Access to the notifications table. The app calls no query yet, so it declares none.
 */
public interface NotificationDao {
}
