/*
 * Stand-in for the Tapstream SDK (com.tapstream.sdk), an install-tracking service that is not
 * rebuilt here: it sends nothing and only logs the events it is given.
 */
package com.tapstream.sdk;

import android.app.Application;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class Tapstream {
    private static Tapstream instance;
    private final Set<String> firedOnce = new HashSet<>();

    public static void create(Application app, Config config) {
        instance = new Tapstream();
    }

    public static Tapstream getInstance() {
        if (instance == null) throw new IllegalStateException("Tapstream.create was not called");
        return instance;
    }

    public void fireEvent(Event event) {
        if (event.oneTimeOnly && !firedOnce.add(event.name)) return;
        Log.i("Tapstream", "event " + event.name);
    }
}
