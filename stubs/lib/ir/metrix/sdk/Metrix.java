/*
 * Stand-in for the Metrix SDK (ir.metrix.sdk), an analytics service that is not rebuilt here: it
 * sends nothing and only logs the events it is given.
 */
package ir.metrix.sdk;

import android.util.Log;

public class Metrix {
    private static Metrix instance;

    public static void onCreate(MetrixConfig config) {
        instance = new Metrix();
    }

    public static Metrix getInstance() {
        if (instance == null) throw new IllegalStateException("Metrix.onCreate was not called");
        return instance;
    }

    public void newEvent(String slug) {
        Log.i("Metrix", "event " + slug);
    }
}
