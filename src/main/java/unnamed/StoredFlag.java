/*
 * Reads a flag's value from UploadFlags.STORE by name on every get, so later changes to the store
 * are seen.
 */
package unnamed;

/**
 * A flag read from the flag store under its name; the default stands where the store has none.
 */
public final class StoredFlag<T> {
    public final String name;
    public final T defaultValue;

    public StoredFlag(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        Object value = UploadFlags.STORE.get(name);
        // The cast is unchecked: a value of another type fails only where the caller uses it as T.
        return value != null ? (T) value : defaultValue;
    }
}
