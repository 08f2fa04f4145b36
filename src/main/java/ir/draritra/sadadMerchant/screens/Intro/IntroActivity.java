/*
 * Sends a returning user straight on, or else runs the two-step first login in one layout. The
 * public onClick_ handlers read and normalise the fields, stop on a blank one, and hand the values
 * to IntroPresenter, which answers through the IntroView methods.
 */
package ir.draritra.sadadMerchant.screens.Intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.base.BaseActivity;
import ir.draritra.sadadMerchant.network.Models.Request.RequestLogin;
import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;
import ir.draritra.sadadMerchant.screens.Login.EnterPassword.EnterPasswordActivity;
import ir.draritra.sadadMerchant.screens.Login.SetPassword.SetPasswordActivity;
import ir.draritra.sadadMerchant.screens.Main.MainActivity;
import ir.draritra.sadadMerchant.uicomponents.CustomToast;
import ir.draritra.sadadMerchant.utils.AmountFormatter;
import ir.draritra.sadadMerchant.utils.ViewUtils;

/**
 * Entry after the splash. An activated app goes on to the password lock or the main screen;
 * otherwise the user logs in with national code and mobile, then enters the activation code.
 */
public class IntroActivity extends BaseActivity<IntroPresenter> implements IntroView {

    /**
     * These fields are bound only when the app is not yet activated and stay null otherwise.
     */
    EditText et_nationalCode;
    EditText et_mobile;
    EditText et_activationCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns before setContentView, so an activated app never inflates the layout or creates
        // a presenter.
        if (RepositoryBaseInfo.isActivated()) {
            openNext(RepositoryBaseInfo.getRequirePassword() ? EnterPasswordActivity.class : MainActivity.class);
            return;
        }
        setContentView(R.layout.activity_intro);
        et_nationalCode = findViewById(R.id.et_nationalCode);
        et_mobile = findViewById(R.id.et_mobile);
        et_activationCode = findViewById(R.id.et_activationCode);
        onPresenterAttached(new IntroPresenter(this));
    }

    private void openNext(Class screen) {
        Intent intent = new Intent(this, screen);
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the next screen cannot
        // return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private String text(EditText field) {
        // Trimming comes before normalisation, so a field that holds only spaces reads as empty
        // and fails the blank checks.
        return AmountFormatter.normalizeDigits(field.getText().toString().trim());
    }

    /**
     * Returns the condition it was given so that checks chain with ||, which stops at the first
     * blank field: the national code is checked before the mobile, and only one warning shows.
     */
    private boolean warnIf(boolean wrong, EditText field, int message) {
        if (wrong) {
            ViewUtils.shake(field);
            CustomToast.makeCustomToast(this, getString(message), Toast.LENGTH_LONG, CustomToast.STYLE_WARNING).show();
        }
        return wrong;
    }

    public void onClick_Login(View view) {
        String nationalCode = text(et_nationalCode);
        String mobile = text(et_mobile);
        if (warnIf(nationalCode.isEmpty(), et_nationalCode, R.string.please_enter_ssn)
                || warnIf(mobile.isEmpty(), et_mobile, R.string.please_enter_mobile))
            return;
        // The app id must be set before getAppId is read in the next call; validate and resend
        // later reuse the same stored id.
        RepositoryBaseInfo.setAppId(this);
        getPresenter().login(new RequestLogin(mobile, nationalCode, mobile, RepositoryBaseInfo.getAppId(),
                RepositoryBaseInfo.getAndroidId(this), RepositoryBaseInfo.getDeviceType()));
    }

    public void onClick_Validate(View view) {
        String code = text(et_activationCode);
        if (warnIf(code.isEmpty(), et_activationCode, R.string.please_enter_activation_code))
            return;
        getPresenter().validate(code);
    }

    public void onClick_Resend(View view) {
        // Reads the mobile field again rather than the stored identity, so an edit made after
        // login changes the number used.
        getPresenter().resendActivationCode(text(et_mobile), getString(R.string.activation_code_sent));
    }

    @Override
    public void showActivation() {
        findViewById(R.id.holder_login).setVisibility(View.GONE);
        findViewById(R.id.holder_activation).setVisibility(View.VISIBLE);
    }

    @Override
    public void openSetPassword() {
        openNext(SetPasswordActivity.class);
    }
}
