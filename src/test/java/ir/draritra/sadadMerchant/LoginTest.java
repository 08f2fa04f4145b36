/*
 * Robolectric tests that drive the intro, password, settings and merchants archive screens by
 * typing into fields and clicking, then check what each step left behind: the latest toast or
 * dialog, the next activity started, the values kept in RepositoryBaseInfo, and the users, codes,
 * tokens and call log held in server.state. The three static helpers read the latest toast, take
 * the next started activity and set a field's text; MPosTest and MainTest reuse toast and next.
 * Steps that wait on a server reply go through await before anything is asserted.
 */
package ir.draritra.sadadMerchant;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;
import ir.draritra.sadadMerchant.screens.Intro.IntroActivity;
import ir.draritra.sadadMerchant.screens.Login.EnterPassword.EnterPasswordActivity;
import ir.draritra.sadadMerchant.screens.Login.SetPassword.SetPasswordActivity;
import ir.draritra.sadadMerchant.screens.Main.MainActivity;
import ir.draritra.sadadMerchant.screens.Settings.MerchantsArchive.MerchantsArchiveActivity;
import ir.draritra.sadadMerchant.screens.Settings.SettingsActivity;
import ir.draritra.sadadMerchant.uicomponents.MessageDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login and activation, password lock, set password, settings and merchants archive. */
public class LoginTest extends ServerTest {

    /**
     * Assumes a toast has been shown; with none, getLatestToast gives null and this line throws.
     * The toast's view is cast to a TextView to read the words shown.
     */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    static String next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so two calls in a row report two
        // different launches. When nothing further was started the helper returns null instead of
        // a class name.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Sets the whole text at once, without key events; the id must belong to an EditText or the
     * cast fails.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void newUserLogsInActivatesAndGoesOnToSetAPassword() {
        // With both fields empty, the national code is checked first, giving the please_enter_ssn
        // toast; the mobile check is reached only once a code is typed.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        click(intro, R.id.btn_login);
        assertEquals(intro.getString(R.string.please_enter_ssn), toast());
        // The code is typed in Persian digits, and the later assertion expects it stored as
        // "0011223344", so the screen converts the digits to Latin ones before saving.
        type(intro, R.id.et_nationalCode, "۰۰۱۱۲۲۳۳۴۴");
        click(intro, R.id.btn_login);
        assertEquals(intro.getString(R.string.please_enter_mobile), toast());

        type(intro, R.id.et_mobile, "09351112233");
        click(intro, R.id.btn_login);
        // The activation holder appears only after the login reply, so the test waits for it
        // instead of checking at once.
        await(() -> intro.findViewById(R.id.holder_activation).isShown());
        assertEquals("0011223344", RepositoryBaseInfo.getIdentity().getNationalCode());

        // A wrong code brings a MessageDialog with the server's error text and leaves the app
        // unactivated.
        type(intro, R.id.et_activationCode, "00000");
        click(intro, R.id.btn_validate);
        await(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        assertEquals("کد فعال‌سازی نادرست است",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        assertFalse(RepositoryBaseInfo.isActivated());

        // activationCode returns the code the test server issued for this mobile number, so this
        // attempt succeeds.
        type(intro, R.id.et_activationCode, server.state.activationCode("09351112233"));
        click(intro, R.id.btn_validate);
        await(RepositoryBaseInfo::isActivated);
        assertEquals(SetPasswordActivity.class.getName(), next(intro));
        // After activation the membership id kept locally must equal the one in the server's user
        // record, and the kept access token must be one the server handed out.
        assertEquals(server.state.userByMobile("09351112233").get("MembershipId").getAsLong(), (long) RepositoryBaseInfo.getMembershipId());
        assertTrue(server.state.tokens.containsKey(RepositoryBaseInfo.getAccessToken()));
    }

    @Test
    public void resendIssuesANewActivationCode() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        type(intro, R.id.et_nationalCode, "0012345678");
        type(intro, R.id.et_mobile, "09121234567");
        click(intro, R.id.btn_login);
        await(() -> intro.findViewById(R.id.holder_activation).isShown());
        // Resend is pressed only once the activation holder is showing.
        click(intro, R.id.btn_resend);
        await(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        assertEquals(intro.getString(R.string.activation_code_sent),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        // Index 0 holds the login call, so the resend must be the second logged call; each log
        // line is the call name, a space and its body.
        assertEquals("resendActivationCode", server.state.log.get(1).split(" ")[0]);
    }

    @Test
    public void activatedAppGoesToThePasswordLockOnlyWhenOneIsSet() {
        // Marks the app activated with no server call. With no password required the intro goes
        // straight to MainActivity; after setRequirePassword(true) a fresh intro goes to the lock
        // screen instead.
        RepositoryBaseInfo.setAsActivated();
        assertEquals(MainActivity.class.getName(), next(Robolectric.buildActivity(IntroActivity.class).setup().get()));
        RepositoryBaseInfo.setRequirePassword(true);
        assertEquals(EnterPasswordActivity.class.getName(), next(Robolectric.buildActivity(IntroActivity.class).setup().get()));
    }

    @Test
    public void passwordSetThenCheckedByTheLock() {
        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        // "1234" against "1235" fails the match, so the screen stays and shows a toast.
        type(set, R.id.et_pass1, "1234");
        type(set, R.id.et_pass2, "1235");
        click(set, R.id.setButton);
        assertEquals(set.getString(R.string.error_password_not_match), toast());
        // The Persian "۱۲۳۴" matches the Latin "1234" typed earlier, so the pair is accepted; the
        // lock then takes Latin "1234", showing the password is compared in Latin digits.
        type(set, R.id.et_pass2, "۱۲۳۴");
        click(set, R.id.setButton);
        assertEquals(MainActivity.class.getName(), next(set));
        assertTrue(RepositoryBaseInfo.getRequirePassword());

        EnterPasswordActivity lock = Robolectric.buildActivity(EnterPasswordActivity.class).setup().get();
        type(lock, R.id.et_pass, "9999");
        click(lock, R.id.btn_set_password);
        assertEquals(lock.getString(R.string.error_password_incorrect), toast());
        // A wrong password starts no activity, so next returns null.
        assertNull(next(lock));
        type(lock, R.id.et_pass, "1234");
        click(lock, R.id.btn_set_password);
        assertEquals(MainActivity.class.getName(), next(lock));
    }

    @Test
    public void skippingTurnsTheLockOffAndFromSettingsReturns() {
        RepositoryBaseInfo.setRequirePassword(true);
        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        // Skip clears the password requirement set just above and goes on to MainActivity.
        click(set, R.id.skipButton);
        assertFalse(RepositoryBaseInfo.getRequirePassword());
        assertEquals(MainActivity.class.getName(), next(set));

        // With from_settings true, saving a password finishes the screen and starts nothing,
        // returning the user to settings.
        Intent fromSettings = new Intent().putExtra("from_settings", true);
        SetPasswordActivity again = Robolectric.buildActivity(SetPasswordActivity.class, fromSettings).setup().get();
        type(again, R.id.et_pass1, "4321");
        type(again, R.id.et_pass2, "4321");
        click(again, R.id.setButton);
        assertTrue(again.isFinishing());
        assertNull(next(again));
    }

    @Test
    public void settingsOpenThePasswordScreenAndTheMerchantsArchive() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The intent is read directly here, not through next, because its from_settings extra must
        // also be checked.
        click(settings, R.id.item_change_password);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(SetPasswordActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("from_settings", false));
        click(settings, R.id.item_merchants_archive);
        assertEquals(MerchantsArchiveActivity.class.getName(), next(settings));
    }

    @Test
    public void merchantsArchiveListsTheServersMerchantsWithTheirTerminals() {
        // signIn gives the archive a session for its server call.
        signIn();
        MerchantsArchiveActivity archive = Robolectric.buildActivity(MerchantsArchiveActivity.class).setup().get();
        RecyclerView list = archive.findViewById(R.id.archive_recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Laying the list out at 320 by 400 makes RecyclerView bind its rows; before layout
        // findViewHolderForAdapterPosition finds no holder.
        list.measure(0, 0);
        list.layout(0, 0, 320, 400);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("100200300", ((TextView) first.itemView.findViewById(R.id.tv_merchant)).getText().toString());
        // A click on the first merchant row shows its terminals in a nested list, which must hold
        // two.
        first.itemView.performClick();
        RecyclerView terminals = first.itemView.findViewById(R.id.merchant_recyclerView);
        assertEquals(2, terminals.getAdapter().getItemCount());
    }
}
