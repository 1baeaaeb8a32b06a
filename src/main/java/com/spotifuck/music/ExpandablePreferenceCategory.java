/*
 * Holds a settings category's title and open state, and tells an optional two-argument listener
 * about every call to setExpanded.
 */
package com.spotifuck.music;

import kotlin.jvm.functions.Function2;

/**
 * A settings category that opens and closes; its listener hears of each change as (category, state).
 */
public class ExpandablePreferenceCategory {
    public final CharSequence title;
    public boolean expanded;
    public Function2 listener;

    public ExpandablePreferenceCategory(CharSequence title) {
        this.title = title;
    }

    public void setExpanded(boolean state) {
        // The state is stored before the listener runs, so the listener sees the new value; it is
        // called even when the state is unchanged.
        expanded = state;
        if (listener != null) {
            listener.invoke(this, Boolean.valueOf(state));
        }
    }
}
