/* Stand-in for the database runtime's migration type; the databases use only its array type. */
package g5;

public abstract class a_2 {
}
