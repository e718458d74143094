/*
 * Declares an empty class with all compiler warnings suppressed.
 */
package pos.db.vchMaster;

@SuppressWarnings("all")
public class Vch_Master__Save {
}
