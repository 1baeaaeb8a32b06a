/*
 * Wraps a ComponentDef's factory so that building the component shows up as an Android trace
 * section named after name.
 */
package unnamed;

import android.os.Trace;

/**
 * Runs a named component's own factory inside a trace section named after the component.
 */
public final class NamedFactory implements ComponentCreator {
    public final String name;
    public final int kind;
    public final ComponentDef component;

    public NamedFactory(String name, int kind, ComponentDef component) {
        this.name = name;
        this.kind = kind;
        this.component = component;
    }

    @Override
    public Object createComponent(ComponentLookup container) {
        Trace.beginSection(name);
        try {
            return component.factory.createComponent(container);
        } finally {
            Trace.endSection();
        }
    }
}
