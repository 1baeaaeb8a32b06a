/*
 * Returns the instance that a component asks for by QualifiedKey.
 */
package unnamed;

/**
 * Gives the components that a component depends on.
 */
public interface ComponentLookup {

    Object get(QualifiedKey key);
}
