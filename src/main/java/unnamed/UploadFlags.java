/*
 * Singleton factory for StoredFlag instances whose values are looked up by name in the shared
 * concurrent STORE map; the map is static, so every flag and every thread sees the same values.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Makes the measurement upload flags. STORE stands in for the device's flag service: it holds the
 * values that are set, by flag name.
 */
public final class UploadFlags {
    public static final UploadFlags FACTORY = new UploadFlags();
    public static final Map<String, Object> STORE = new ConcurrentHashMap<>();

    private UploadFlags() {
    }

    public StoredFlag<Long> longFlag(int id, long defaultValue, String name) {
        return new StoredFlag<>(name, defaultValue);
    }

    public StoredFlag<String> stringFlag(String name, String defaultValue, int id) {
        return new StoredFlag<>(name, defaultValue);
    }
}
