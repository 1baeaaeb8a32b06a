package unnamed;

import java.util.Objects;

public final class Checks {
    private Checks() {
    }

    /** Equality that takes null on either side. */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
