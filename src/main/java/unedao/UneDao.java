package unedao;

/**
 * Access to the une table. The app calls no query yet, so it declares none.
 */
public interface UneDao {
}
