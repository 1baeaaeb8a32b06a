/*
 * Immutable record of one component: its name, the interfaces it provides, the dependencies it
 * needs, two int settings, its published events and the factory that builds it. The sets are
 * stored as passed, not copied.
 */
package unnamed;

import java.util.Set;

/**
 * The definition of a component: what it provides and needs, and the factory that makes it.
 */
public final class ComponentDef {
    public final String name;
    public final Set<?> providedInterfaces;
    public final Set<?> dependencies;
    public final int instantiation;
    public final int type;
    /**
     * NamedFactory calls this factory inside a trace section.
     */
    public final ComponentCreator factory;
    public final Set<?> publishedEvents;

    public ComponentDef(String name, Set<?> providedInterfaces, Set<?> dependencies, int instantiation, int type, ComponentCreator factory, Set<?> publishedEvents) {
        this.name = name;
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
