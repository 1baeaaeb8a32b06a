/*
 * Stand-in for Firebase Analytics' connector, which no registry here serves: it only keeps the
 * components it was made from and logs nothing.
 */
package com.google.firebase.analytics.connector;

import unnamed.ComponentLookup;

/**
 * Firebase's AnalyticsConnector is an interface with event and user-property methods; this is a
 * final class with no methods.
 */
public final class AnalyticsConnector {
    public final ComponentLookup container;

    public AnalyticsConnector(ComponentLookup container) {
        this.container = container;
    }
}
