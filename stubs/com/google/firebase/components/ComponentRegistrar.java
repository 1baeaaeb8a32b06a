/*
 * Stand-in for Firebase's ComponentRegistrar, which no registry here serves: a registrar lists the
 * component definitions (unnamed.ComponentDef) of one library.
 */
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {

    List getComponents();
}
