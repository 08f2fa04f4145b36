/*
 * Lets the user choose an app password, typed twice, or skip it. Both paths update the
 * require-password flag in RepositoryBaseInfo. The from_settings extra then decides whether the
 * screen opens MainActivity as a fresh task or simply closes.
 */
package ir.draritra.sadadMerchant.screens.Login.SetPassword;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.ButterKnife;

import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.base.BaseActivity;
import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;
import ir.draritra.sadadMerchant.screens.Main.MainActivity;
import ir.draritra.sadadMerchant.uicomponents.CustomToast;
import ir.draritra.sadadMerchant.utils.AmountFormatter;
import ir.draritra.sadadMerchant.utils.LogUtils;
import ir.draritra.sadadMerchant.utils.ViewUtils;

public class SetPasswordActivity extends BaseActivity<SetPasswordPresenterContract> implements SetPasswordView {


    AppCompatEditText et_pass1;
    AppCompatEditText et_pass2;

    /**
     * Read from the from_settings extra in onCreate; true means the screen should close and return
     * to where it was opened from instead of starting MainActivity.
     */
    boolean fromSettings;

    /**
     * Stops at the first problem, in this order: empty first entry, first entry under 4
     * characters, empty confirmation, then mismatch. For example, "12" with "12" fails on length
     * before the confirmation is checked, and "1234" with "1235" fails only at the exact,
     * case-sensitive comparison.
     */
    private boolean validatePasswords(String s1, String s2) {
        if (s1.trim().length() == 0) {
            ViewUtils.shake(et_pass1);
            CustomToast.makeCustomToast(this, getString(R.string.error_password_empty),
                    Toast.LENGTH_LONG, CustomToast.STYLE_WARNING).show();
            return false;
        }
        if (s1.trim().length() < 4) {
            ViewUtils.shake(et_pass1);
            CustomToast.makeCustomToast(this, getString(R.string.error_password_short),
                    Toast.LENGTH_LONG, CustomToast.STYLE_WARNING).show();
            return false;
        }
        if (s2.trim().length() == 0) {
            ViewUtils.shake(et_pass2);
            CustomToast.makeCustomToast(this, getString(R.string.error_password_confirm),
                    Toast.LENGTH_LONG, CustomToast.STYLE_WARNING).show();
            return false;
        }
        if (!s1.equals(s2)) {
            ViewUtils.shake(et_pass1);
            ViewUtils.shake(et_pass2);
            CustomToast.makeCustomToast(this, getString(R.string.error_password_not_match),
                    Toast.LENGTH_LONG, CustomToast.STYLE_WARNING).show();
            return false;
        }
        return true;
    }


    public void onClick_Set(View view) {
        String p1 = AmountFormatter.normalizeDigits(String.valueOf(et_pass1.getText().toString().trim()));
        String p2 = AmountFormatter.normalizeDigits(String.valueOf(et_pass2.getText().toString().trim()));
        if (validatePasswords(p1, p2)) {
            // A password is stored only after validation, and require-password is switched on
            // together with it.
            RepositoryBaseInfo.setRequirePassword(true);
            RepositoryBaseInfo.setPassword(p1);
            if (!fromSettings) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        }
    }

    /**
     * Turns the password requirement off and does not touch the stored password.
     */
    public void onClick_Skip(View view) {
        RepositoryBaseInfo.setRequirePassword(false);
        if (!fromSettings) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            // When opened from settings, Back closes this screen; on the other path MainActivity
            // replaces the whole task.
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtils.log(CLASS_TAG + " -> onCreate()");
        sendTrackScreen(getString(R.string.ga_set_password));

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        ButterKnife.bind(this);

        onPresenterAttached(new SetPasswordPresenter(this));

        // A missing extra gives false, which selects the path that opens MainActivity.
        fromSettings = getIntent().getBooleanExtra("from_settings", false);

    }
}
