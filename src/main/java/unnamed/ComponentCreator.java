/*
 * Factory callback that builds a component's instance and fetches its dependencies from the
 * lookup.
 */
package unnamed;

/**
 * Makes a component's instance from the components it can look up.
 */
public interface ComponentCreator {

    Object createComponent(ComponentLookup container);
}
