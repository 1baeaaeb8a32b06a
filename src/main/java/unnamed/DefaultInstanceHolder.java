/*
 * Holds one shared FirebaseUtil built with 20, created when the class is first used.
 */
package unnamed;

public final class DefaultInstanceHolder {
    /** The shared default clock. */
    public static final FirebaseUtil INSTANCE = new FirebaseUtil(20);

    private DefaultInstanceHolder() {
    }
}
