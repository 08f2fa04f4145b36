/*
 * Stand-in for the Metrix SDK (ir.metrix.sdk), an analytics service that is not rebuilt here.
 */
package ir.metrix.sdk;

import android.app.Application;

public class MetrixConfig {
    final String appId;

    public MetrixConfig(Application application, String appId) {
        this.appId = appId;
    }
}
