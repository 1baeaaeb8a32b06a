package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyList {
    /** An empty list that refuses changes. */
    public static final List<Object> INSTANCE = Collections.emptyList();

    private EmptyList() {
    }
}
