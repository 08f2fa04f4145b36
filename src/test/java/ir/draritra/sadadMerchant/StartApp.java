/*
 * Points the app's base URL at a fresh local server before anything is built, so every request the
 * launcher activity makes on start-up goes there. The launcher class is not hard-coded but
 * resolved from the package manager's launch intent. After setup, the test turns the main looper
 * for a while so network replies can land. It then reads the result three ways: a recursive walk
 * over visible views, the latest toast, and a drawing of the decor view into a bitmap saved as
 * PNG.
 */
package ir.draritra.sadadMerchant;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import ir.draritra.sadadMerchant.di.AppModule;
import localserver.LocalServer;

/**
 * The start command (README): starts the local server, lets Robolectric create the application
 * from the manifest and launch the manifest's launcher activity, prints the texts on screen and
 * writes a picture of the window to target/start.png. Not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    static {
        // Makes the same static call as ServerTest, so this runner sets up callbacks the same way
        // the tests do.
        Host.useAndroidCallbacks();
    }

    @Test
    public void start() throws Exception {
        LocalServer server = LocalServer.start();
        // This must be set before the activity is built; otherwise requests made during setup
        // would not reach this server.
        AppModule.BASE_URL = server.baseUrl();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class name comes from the launch intent's component; asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible in one call.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Fifty rounds of idling plus a 20 ms sleep give about one second of real time for replies
        // to arrive. idleMainLooper runs only the tasks that are already due, so delayed ones stay
        // queued.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        System.out.println("started " + launcher.getSimpleName() + " against " + server.baseUrl());
        printTexts(activity.getWindow().getDecorView());
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() instanceof TextView)
            System.out.println("toast: " + ((TextView) toast.getView()).getText());
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; Bitmap.createBitmap throws
        // IllegalArgumentException if either side is 0.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The relative path resolves against the working directory, and the target directory must
        // already exist or FileOutputStream throws.
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("window picture: " + out.getAbsolutePath());
        server.stop();
    }

    /**
     * Depth-first walk: a view that is not VISIBLE is skipped along with its whole subtree. Any
     * TextView subclass with non-empty text, such as a Button, is printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("text: " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
