/*
 * Holds the shared string measurement flag, built with its name and a default.
 */
package unnamed;

public final class StringFlagHolder {
    public static final StoredFlag<String> FLAG = new StoredFlag<>("measurement.string_flag", "");

    private StringFlagHolder() {
    }
}
