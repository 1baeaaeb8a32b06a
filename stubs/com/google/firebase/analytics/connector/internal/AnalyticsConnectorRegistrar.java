/*
 * Stand-in for Firebase Analytics' connector registrar, which no registry here serves: zza builds
 * the stand-in AnalyticsConnector from the container.
 */
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import unnamed.ComponentLookup;

/**
 * Firebase's class of this name implements ComponentRegistrar with a public constructor; this one
 * implements nothing and cannot be instantiated.
 */
public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {
    }

    public static Object zza(ComponentLookup container) {
        return new AnalyticsConnector(container);
    }
}
