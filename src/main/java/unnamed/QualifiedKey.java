/*
 * Lookup key that pairs a type with its qualifier annotation class. Equality compares both Class
 * objects by identity, and hashCode uses the same two fields, so keys work in hash maps. Either
 * field may be null.
 */
package unnamed;

import java.util.Objects;

/**
 * A component type with the qualifier annotation it is asked for under.
 */
public final class QualifiedKey {
    public final Class<?> qualifier;
    public final Class<?> type;

    public QualifiedKey(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof QualifiedKey)) {
            return false;
        }
        QualifiedKey other = (QualifiedKey) o;
        return qualifier == other.qualifier && type == other.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(qualifier, type);
    }
}
