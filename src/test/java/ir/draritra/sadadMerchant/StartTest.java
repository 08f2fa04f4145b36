/*
 * Checks what the application and splash screen do at start, using the local server and reset
 * repositories set up by ServerTest. The latest toast serves as the sign that the integrity check
 * ran. The process lifecycle is driven by hand through its LifecycleRegistry. The looper clock is
 * then advanced by set amounts to show when the periodic check fires and when it does not.
 */
package ir.draritra.sadadMerchant;

import android.content.pm.ApplicationInfo;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.tapstream.sdk.Tapstream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.github.inflationx.viewpump.ViewPump;
import ir.draritra.sadadMerchant.screens.Splash.SplashActivity;
import ir.draritra.sadadMerchant.utils.security.IntegrityGuard;
import ir.metrix.sdk.Metrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Application start, periodic integrity check, splash up to the gate. */
public class StartTest extends ServerTest {

    /**
     * Returns null when no toast has been shown. Otherwise the toast's view is assumed to be a
     * TextView, and the cast fails if it is not.
     */
    private static String toastText() {
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void applicationRunsEveryInitStep() {
        // The application object comes from the manifest, so this confirms that the manifest names
        // PulseApplication.
        assertTrue(RuntimeEnvironment.getApplication() instanceof PulseApplication);
        assertNotNull(PulseApplication.getAppComponent());
        assertNotNull(Tapstream.getInstance());
        assertNotNull(Metrix.getInstance());
        assertNotNull(ViewPump.get());
    }

    @Test
    public void integrityCheckRunsEvery10SecondsOnlyWhileTheAppIsInFront() {
        // The cast to LifecycleRegistry lets the test send process events directly instead of
        // waiting for activities to start.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        // Resuming and then pausing leaves the process in the background before the clock moves.
        process.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        // Eleven seconds is longer than the 10-second period, so a check that ignored the paused
        // state would already have shown its toast.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertNull("paused: no check", toastText());

        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        // Advancing exactly one period after resume is enough for the first check to run.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // Under Robolectric the signature check fails, so the check alerts (and exits 4 s later).
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.security_alert_acculate), toastText());
    }

    @Test
    public void splashShowsTheGifAndStopsAtTheGate() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(((android.widget.ImageView) splash.findViewById(R.id.gif)).getDrawable());
        // The toast is already present right after setup, so the check runs during the splash's
        // own start-up.
        assertEquals(splash.getString(R.string.security_alert_acculate), toastText());
        ShadowLooper.idleMainLooper();
        // Any due tasks have just run, so a config request posted behind the gate would appear in
        // the server log.
        assertTrue("no config request behind the gate", server.state.log.isEmpty());
    }

    @Test
    public void aDebuggableBuildIsStoppedAsTampered() {
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        // The flag is set on the application's own ApplicationInfo. The finally block clears it,
        // so a failed assertion still leaves the flags as they were found.
        info.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        try {
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.security_alert_runtime), IntegrityGuard.getIntegrityError());
        } finally {
            info.flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        }
    }
}
