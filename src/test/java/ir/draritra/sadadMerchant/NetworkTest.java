/*
 * Tests the splash screen's config request, with its update prompts and retry, and the outcomes of
 * the shared response handling. The splash tests use splash(), setConfig() to change a seeded
 * config value before a request, loadConfig() to send the request through the presenter and wait
 * for the answer, and nextStarted() to get past the splash delay and read the next started
 * activity. The other tests run network tasks through ServerTest's run() and check the Outcome's
 * kind and message. AppModule.BASE_URL is a static that some tests change, so the
 * serverErrorOffersARetryThatLoadsTheConfig test puts its saved value back before the retry.
 */
package ir.draritra.sadadMerchant;

import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ir.draritra.sadadMerchant.di.AppModule;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetAllMerchants;
import ir.draritra.sadadMerchant.network.Models.Request.RequestLogin;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllMerchants;
import ir.draritra.sadadMerchant.network.calls.GetAllMerchantsTask;
import ir.draritra.sadadMerchant.network.calls.LoginTask;
import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;
import ir.draritra.sadadMerchant.screens.AboutUs.AboutUsActivity;
import ir.draritra.sadadMerchant.screens.Intro.IntroActivity;
import ir.draritra.sadadMerchant.screens.Splash.SplashActivity;
import ir.draritra.sadadMerchant.screens.Splash.SplashPresenter;
import ir.draritra.sadadMerchant.uicomponents.LoadingDialogFragment;
import ir.draritra.sadadMerchant.uicomponents.MessageDialog;
import ir.draritra.sadadMerchant.uicomponents.RateAppDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Config and the update prompts, ResponseHandler's outcomes and the 401 refresh. */
public class NetworkTest extends ServerTest {

    private SplashActivity splash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Changes only the entries whose Key matches, so an unknown key changes nothing. It affects
     * only answers given after the call.
     */
    private void setConfig(String key, String value) {
        for (JsonElement c : server.state.seed.getAsJsonArray("configs"))
            if (c.getAsJsonObject().get("Key").getAsString().equals(key)) c.getAsJsonObject().addProperty("Value", value);
    }

    private void loadConfig(SplashActivity splash) {
        // The gate stops onCreate before the request, so the test asks the splash's presenter.
        ShadowDialog.reset();
        ((SplashPresenter) splash.getPresenter()).loadConfig();
        // The wait ends once a config is stored and either a dialog appeared, which is an update
        // prompt, or currentversion is "1", which is the case with no prompt.
        await(() -> RepositoryBaseInfo.loadConfig() != null && (ShadowDialog.getLatestDialog() != null
                || "1".equals(PulseApplication.getAppHelper().getConfigValue("currentversion"))));
    }

    private Intent nextStarted(SplashActivity splash) {
        // The splash moves on 1.5 s after the answer.
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void currentVersionGoesToTheIntroWithTheConfigSaved() {
        SplashActivity splash = splash();
        loadConfig(splash);
        assertEquals(IntroActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertEquals("10000", PulseApplication.getAppHelper().getConfigValue("ChartCoefficient"));
    }

    @Test
    public void newerVersionForcesAnUpdateOrOffersOne() {
        // With a server version above the app's, forceupdate decides the prompt. When it is true,
        // the no button is hidden so the user cannot skip the update. When it is false, the same
        // button is shown and skips the update.
        setConfig("currentversion", "5");
        setConfig("forceupdate", "true");
        SplashActivity splash = splash();
        loadConfig(splash);
        Dialog forced = ShadowDialog.getLatestDialog();
        assertTrue(forced instanceof RateAppDialog);
        assertTrue(forced.findViewById(R.id.btn_no).getVisibility() != android.view.View.VISIBLE);

        setConfig("forceupdate", "false");
        // Reuses the same splash. loadConfig resets the dialogs, so the latest dialog is the new
        // prompt.
        loadConfig(splash);
        Dialog optional = ShadowDialog.getLatestDialog();
        optional.findViewById(R.id.btn_no).performClick();
        assertEquals(IntroActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void serverErrorOffersARetryThatLoadsTheConfig() {
        String base = AppModule.BASE_URL;
        // Appending "missing/" points every request at a path the server does not serve, so the
        // config call fails with the handler's not-found message.
        AppModule.BASE_URL = base + "missing/";
        SplashActivity splash = splash();
        ((SplashPresenter) splash.getPresenter()).loadConfig();
        await(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        Dialog failure = ShadowDialog.getLatestDialog();
        assertEquals("سرویس مورد نظر یافت نشد", ((android.widget.TextView) failure.findViewById(R.id.message)).getText().toString());

        // The base URL must be restored before the retry is clicked, or the retried request would
        // fail again.
        AppModule.BASE_URL = base;
        failure.findViewById(R.id.btn_no).performClick();
        await(() -> RepositoryBaseInfo.loadConfig() != null);
        assertEquals(IntroActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void refusedRequestGivesItsFirstMessage() {
        // Leaves the first fields empty so the login is refused. The outcome carries only the
        // first of the messages the refusal returns.
        Outcome<?> outcome = run(new LoginTask(new RequestLogin("", "", "", "a", "d", "t")));
        assertEquals("validation", outcome.kind);
        assertEquals("شماره همراه و کد ملی را وارد کنید", outcome.message);
    }

    @Test
    public void unreachableServerIsANetworkError() throws Exception {
        // Binding port 0 gets a free port, and closing it leaves a port with nothing listening, so
        // the connection is refused and the outcome is "network".
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        int port = closed.getLocalPort();
        closed.close();
        AppModule.BASE_URL = "http://127.0.0.1:" + port + "/api/";
        assertEquals("network", run(new GetAllMerchantsTask(new RequestGetAllMerchants(0L))).kind);
    }

    @Test
    public void expiredTokenIsRefreshedWithTheStoredIdentityAndTheRequestRunsAgain() {
        signIn();
        String oldToken = RepositoryBaseInfo.getAccessToken();
        // Revoking makes the stored access token fail with 401. The handler must then refresh with
        // the stored identity and repeat the call, which the log order and the changed token show.
        server.state.revokeTokens();
        Outcome<ResponseGetAllMerchants> outcome = run(new GetAllMerchantsTask(new RequestGetAllMerchants(1001L)));
        assertEquals("success", outcome.kind);
        assertEquals("محمد", outcome.response.getFirstName());
        assertNotEquals(oldToken, RepositoryBaseInfo.getAccessToken());
        assertEquals("refreshToken", server.state.log.get(0).split(" ")[0]);
        assertEquals("getAllMerchants", server.state.log.get(1).split(" ")[0]);
    }

    @Test
    public void withoutAStoredIdentityAnUnauthorizedRequestGivesThe401Message() {
        // No sign-in means no stored identity to refresh with, so a 401 becomes a validation
        // outcome. The empty log shows the server recorded no call.
        Outcome<?> outcome = run(new GetAllMerchantsTask(new RequestGetAllMerchants(0L)));
        assertEquals("validation", outcome.kind);
        assertEquals("درخواست غیرمجاز است", outcome.message);
        assertTrue(server.state.log.isEmpty());
    }

    @Test
    public void loadingAskedForTwiceIsGoneOnceHidden() {
        AboutUsActivity screen = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Two shows followed by one hide must leave no loading fragment, so the shows do not need
        // matching hides. idleMainLooper runs the pending fragment transactions before the check.
        screen.showLoading(true);
        screen.showLoading(true);
        screen.showLoading(false);
        ShadowLooper.idleMainLooper();
        assertTrue(screen.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof LoadingDialogFragment));
    }
}
