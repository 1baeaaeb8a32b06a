/*
 * Stand-in for Firebase's ComponentRegistrar: a registrar lists the component definitions
 * (unnamed.ComponentDef) of one library. Maven Central serves firebase-components, but its registrar
 * lists Component objects, whose constructor and fields are private, where this code reads and
 * builds ComponentDef by its fields.
 */
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {

    /**
     * Returns a raw List, where Firebase's method is typed List<Component<?>>, so callers cast
     * each entry themselves.
     */
    List getComponents();
}
