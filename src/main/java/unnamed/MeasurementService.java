/*
 * Stores each user property's latest value, origin and timestamp in three maps keyed by name; a
 * repeated name overwrites all three.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the latest value of each user property with its origin and the time it was set, by name.
 */
public class MeasurementService {
    public final Map<String, Object> values = new HashMap<>();
    public final Map<String, String> origins = new HashMap<>();
    public final Map<String, Long> timestamps = new HashMap<>();

    /**
     * Synchronized, so the three puts land together for callers that also lock this object.
     */
    public synchronized void applyUserProperty(long timestamp, Object value, String origin, String name) {
        values.put(name, value);
        origins.put(name, origin);
        timestamps.put(name, timestamp);
    }
}
