package ir.draritra.sadadMerchant;

import com.google.gson.JsonObject;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import ir.draritra.sadadMerchant.data.remote.callback.ResponseCallback;
import ir.draritra.sadadMerchant.di.AppModule;
import ir.draritra.sadadMerchant.network.Models.Request.RequestConfig;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseBase;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetConfigs;
import ir.draritra.sadadMerchant.network.calls.ConfigTask;
import ir.draritra.sadadMerchant.network.calls.BaseTask;
import ir.draritra.sadadMerchant.network.Models.Request.RequestLogin;
import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;
import localserver.LocalServer;

import static org.junit.Assert.assertTrue;

/**
 * Runs the app under Robolectric against a fresh local server. The main looper's clock is never
 * advanced past the integrity gate's 4 s exit: waits only run the tasks that are due.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    static {
        Host.useAndroidCallbacks();
    }

    protected LocalServer server;

    @Before
    public void startServer() throws Exception {
        // The repositories keep their preferences in static fields; a new test has a new context.
        // The app's start-up task fills them on AsyncTask's pool, and one from the previous test's
        // app may still run: it must end before they are cleared.
        java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        await(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
        for (String repo : new String[]{"RepositoryBaseInfo", "RepositoryChartData", "RepositoryTracks", "RepositoryMessages"}) {
            Class<?> c = Class.forName("ir.draritra.sadadMerchant.repository." + repo);
            for (String name : new String[]{"sp", "editor"}) {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                f.set(null, null);
            }
        }
        // ButterKnife ignores clicks until its posted re-enable runs; a test may end before that.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        server = LocalServer.start();
        AppModule.BASE_URL = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper's due tasks until the condition holds; network replies arrive there. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the view as a user does: the tasks the click posts run before the next step. */
    protected static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A press and release on the view, as the scale-touch buttons expect; the click follows. */
    protected static void tap(android.view.View view) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper(150, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** A pull on the refresh layout: runs the listener the screen set on it. */
    protected static void pull(androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe) throws Exception {
        Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** Turns the open date picker's year, month and day wheels to the date and confirms it. */
    protected static void pickDate(String date) {
        android.app.AlertDialog picker = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        java.util.List<android.widget.NumberPicker> wheels = new java.util.ArrayList<>();
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(picker.getWindow().getDecorView());
        while (!views.isEmpty()) {
            android.view.View view = views.poll();
            if (view instanceof android.widget.NumberPicker) wheels.add((android.widget.NumberPicker) view);
            else if (view instanceof android.view.ViewGroup)
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) views.add(((android.view.ViewGroup) view).getChildAt(i));
        }
        int[] parts = ir.draritra.sadadMerchant.utils.PersianDateUtils.parseDateParts(date);
        for (int i = 0; i < 3; i++) wheels.get(i).setValue(parts[i]);
        picker.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        org.robolectric.shadows.ShadowDialog.reset();
    }

    /** Lets the requests in flight finish: waits until the server has logged the given count. */
    protected void awaitRequests(int count) {
        await(() -> server.state.log.size() >= count);
    }

    /** How a task ended: the callback method called and its message or response. */
    protected static class Outcome<T> {
        public String kind;
        public String message;
        public T response;
    }

    /** Executes the task as a presenter does and waits for its callback. */
    protected static <T extends ResponseBase> Outcome<T> run(BaseTask<T> task) {
        final Outcome<T> outcome = new Outcome<>();
        task.setCallback(new ResponseCallback<T>() {
            public void onSuccess(T response) {
                outcome.kind = "success";
                outcome.response = response;
            }

            public void onFailure(String message) {
                end("failure", message);
            }

            public void onNetworkError(String message) {
                end("network", message);
            }

            public void onServerError(String message) {
                end("server", message);
            }

            public void onValidationError(String message) {
                end("validation", message);
            }

            private void end(String kind, String message) {
                outcome.kind = kind;
                outcome.message = message;
            }
        });
        task.execute();
        await(() -> outcome.kind != null);
        return outcome;
    }

    /** Saves the server's config as the splash does before the later screens run. */
    protected void loadConfig() {
        Outcome<ResponseGetConfigs> config = run(new ConfigTask(new RequestConfig("1", "1.0", "android", 0L)));
        RepositoryBaseInfo.saveConfig(config.response);
        server.state.log.clear();
    }

    /** Signs in the seed user as the app does after activation: identity, token, membership id. */
    protected JsonObject signIn() {
        JsonObject user = server.state.user(1001);
        user.addProperty("AppId", "app-1");
        RepositoryBaseInfo.setIdentity(new RequestLogin(user.get("Mobile").getAsString(), user.get("NationalCode").getAsString(),
                user.get("Mobile").getAsString(), "app-1", "device", RepositoryBaseInfo.getDeviceType()));
        RepositoryBaseInfo.setAccessToken(server.state.issueToken(user));
        RepositoryBaseInfo.setMembershipId(1001L);
        return user;
    }
}
