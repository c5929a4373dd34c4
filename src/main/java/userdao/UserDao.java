package userdao;

/**
 * Access to the user table. The app calls no query yet, so it declares none.
 */
public interface UserDao {
}
