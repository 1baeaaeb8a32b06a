/*
 * Holds context elements by their key; putting a second element under a key replaces the first.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A flow collector with the context elements of the coroutine that collects, by key.
 */
public final class SafeCollector {
    public final Map<ContextKey, ContextElement> collectContext = new HashMap<>();
}
