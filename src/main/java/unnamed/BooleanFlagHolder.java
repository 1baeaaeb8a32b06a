/*
 * Holds the shared boolean measurement flag, which reads as false when the store has no value.
 */
package unnamed;

public final class BooleanFlagHolder {
    public static final StoredFlag<Boolean> FLAG = new StoredFlag<>("measurement.boolean_flag", Boolean.FALSE);

    private BooleanFlagHolder() {
    }
}
