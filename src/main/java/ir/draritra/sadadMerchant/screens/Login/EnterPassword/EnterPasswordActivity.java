/*
 * Unlocks the app for a returning user, either with a typed password checked through the presenter
 * or with a fingerprint on API 23 and above. onCreate binds the views, attaches the presenter and
 * calls setupFingerprint. That method either hides the fingerprint area at the first failing check
 * or creates a keystore key, initializes a cipher, starts authentication and starts a looping icon
 * animation. FingerprintCallback reports back through onSuccess, onFailure and onError. A verified
 * fingerprint or a correct password both end in openMainScreen. The main-thread handler is shared
 * by the animation loop and by the cleanup in onSuccess and onDestroy.
 */
package ir.draritra.sadadMerchant.screens.Login.EnterPassword;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import butterknife.ButterKnife;

import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.base.BaseActivity;
import ir.draritra.sadadMerchant.screens.Main.MainActivity;
import ir.draritra.sadadMerchant.uicomponents.CustomToast;
import ir.draritra.sadadMerchant.utils.AmountFormatter;
import ir.draritra.sadadMerchant.utils.FingerprintCallback;
import ir.draritra.sadadMerchant.utils.LogUtils;
import ir.draritra.sadadMerchant.utils.ViewUtils;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class EnterPasswordActivity extends BaseActivity<PasswordChecker> implements EnterPasswordView,
        FingerprintCallback.FingerprintListener {


    /**
     * Set by EnterPasswordActivity_ViewBinding during ButterKnife.bind and reset to null by its
     * unbind, so they can be used only between those two calls.
     */
    AppCompatEditText et_pass;
    ViewGroup holder_fingerPrint;
    ImageView iv_fingerPrint;
    ImageView iv_fingerPrint_success;

    /**
     * Bound to the main looper so the animation loop touches views on the UI thread; removing all
     * of its callbacks is what stops that loop.
     */
    Handler handler = new Handler(Looper.getMainLooper());


    /**
     * Expects input that onClick_Set has already trimmed and digit-normalized. Empty input gets
     * the empty-password warning. Anything under 4 characters is rejected as incorrect without
     * asking the presenter, because || short-circuits, so "12" never reaches checkPassword. Each
     * rejection shakes the field and returns false.
     */
    private boolean validatePassword(String s) {
        if (s.trim().length() == 0) {
            ViewUtils.shake(et_pass);
            CustomToast.makeCustomToast(this, getString(R.string.error_password_empty),
                    Toast.LENGTH_LONG, CustomToast.STYLE_WARNING).show();
            return false;
        }
        if (s.trim().length() < 4 || !getPresenter().checkPassword(s)) {
            ViewUtils.shake(et_pass);
            CustomToast.makeCustomToast(this, getString(R.string.error_password_incorrect),
                    Toast.LENGTH_LONG, CustomToast.STYLE_WARNING).show();
            return false;
        }
        return true;
    }

    //FINGER PRINT HELPER
    private KeyStore keyStore;
    /**
     * Created by initCipher and wrapped in cryptoObject for authentication; onSuccess verifies the
     * cipher carried back in the result, not this field.
     */
    private Cipher cipher;
    private FingerprintManager.CryptoObject cryptoObject;
    private KeyGenerator keyGenerator;
    private KeyguardManager keyguardManager;
    private FingerprintManager fingerprintManager;
    //FINGER PRINT HELPER END


    private void startFingerprintAnimation() {
        // Reposts itself until the callbacks are removed on successful authentication or when the
        // screen is destroyed
        handler.post(new Runnable() {
            @Override
            public void run() {

                YoYo.AnimationComposer animator = YoYo.with(Techniques.Flash);
                animator.duration(500L);
                animator.playOn(iv_fingerPrint);


                YoYo.AnimationComposer pulseAnimator = YoYo.with(Techniques.Pulse);
                pulseAnimator.duration(500L);
                pulseAnimator.playOn(iv_fingerPrint);

                // Reposting every 1500 ms leaves about a second of rest after the two 500 ms
                // animations, which run together on the same icon.
                handler.postDelayed(this, 1500);
            }
        });
    }

    /**
     * Clearing the task leaves MainActivity as the only screen, so Back cannot return to the
     * password prompt.
     */
    private void openMainScreen() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * The alias, CBC mode and PKCS7 padding here must match what initCipher requests, or loading
     * or initializing the cipher fails and the fingerprint area is hidden. Because user
     * authentication is required, the key can be used only after a fingerprint unlocks the cipher.
     * Each step catches and prints its own exception and carries on, so only initCipher's result
     * decides whether fingerprint login is offered.
     */
    @SuppressLint("NewApi")
    private void createKey() {
        // Creates the AndroidKeyStore AES key used by the fingerprint cipher.
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            keyStore.load(null);
            keyGenerator.init(new
                    KeyGenParameterSpec.Builder("example_key",
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void hideFingerprintHolder() {
        holder_fingerPrint.setVisibility(View.GONE);
    }

    /**
     * Checks run in this order, and the first one that fails hides the fingerprint area and
     * returns: API level, system services and hardware, a secure lock screen, the USE_FINGERPRINT
     * permission, enrolled fingerprints, then key and cipher setup. Missing hardware or services
     * are handled silently; the lock-screen, permission and enrollment cases also show a warning.
     */
    private void setupFingerprint() {

        if (Build.VERSION.SDK_INT >= 23) {
            keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
            fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
        } else {
            hideFingerprintHolder();
            return;
        }

        if (keyguardManager == null || fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
            hideFingerprintHolder();
            return;
        }

        if (!keyguardManager.isKeyguardSecure()) {
            // Show a message that the user hasn't set up a lock screen.
            CustomToast.makeCustomToast(this,
                    getString(R.string.lockscreen_not_set),
                    Toast.LENGTH_LONG, CustomToast.STYLE_WARNING).show();
            hideFingerprintHolder();
            return;
        }

        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            CustomToast.makeCustomToast(this,
                    getString(R.string.fingerprint_permission_not_granted),
                    Toast.LENGTH_LONG, CustomToast.STYLE_WARNING).show();
            hideFingerprintHolder();
            return;
        }

        if (!fingerprintManager.hasEnrolledFingerprints()) {
            CustomToast.makeCustomToast(this,
                    getString(R.string.fingerprint_not_registered),
                    Toast.LENGTH_LONG, CustomToast.STYLE_WARNING).show();
            hideFingerprintHolder();
            return;
        }

        // The key must exist before initCipher loads it by alias.
        createKey();
        if (initCipher()) {
            cryptoObject = new FingerprintManager.CryptoObject(cipher);
            FingerprintCallback fingerprintCallback = new FingerprintCallback(this, this);
            fingerprintCallback.startAuthentication(fingerprintManager, cryptoObject);
        } else {
            // Without a working key no authentication can start, so the area is not offered.
            hideFingerprintHolder();
            return;
        }

        startFingerprintAnimation();
    }


    /**
     * Returns true only when an AES/CBC/PKCS7 cipher is created and put into encrypt mode with the
     * key stored under createKey's alias; any exception is printed and gives false. It reloads the
     * keyStore field that createKey sets, so it must run after createKey; a null keyStore also
     * ends in the catch.
     */
    @SuppressLint("NewApi")
    public boolean initCipher() {
        if (Build.VERSION.SDK_INT < 23) {
            return false;
        }

        try {
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        try {
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey("example_key", null);
            cipher.init(Cipher.ENCRYPT_MODE, key);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Also called from onSuccess when the returned cipher fails verification, so both cases show
     * the same warning.
     */
    @Override
    public void onFailure() {
        CustomToast.makeCustomToast(this,
                getString(R.string.fingerprint_not_recognized),
                Toast.LENGTH_LONG, CustomToast.STYLE_WARNING).show();
    }


    /**
     * The text is trimmed and passed through AmountFormatter.normalizeDigits before validation, so
     * surrounding spaces never count toward the 4-character minimum.
     */
    public void onClick_Set(View view) {
        if (validatePassword(AmountFormatter.normalizeDigits(String.valueOf(et_pass.getText().toString().trim()))))
            openMainScreen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind so the bound views exist, and binding
        // must come before setupFingerprint, which may hide holder_fingerPrint or animate
        // iv_fingerPrint.
        LogUtils.log(CLASS_TAG + " -> onCreate()");
        sendTrackScreen(getString(R.string.ga_login));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_password);
        ButterKnife.bind(this);

        onPresenterAttached(new EnterPasswordPresenter(this));
        setupFingerprint();
    }

    @Override
    protected void onDestroy() {
        // Drops every pending runnable, including the self-reposting animation, so it cannot run
        // against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void vibrate(long duration) {
        ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(duration);
    }

    @Override
    public void onError(int errMsgId, CharSequence errString) {
        // Adds the system-supplied error text on a new line after the generic message.
        CustomToast.makeCustomToast(this,
                getString(R.string.fingerprint_not_recognized) + "\n" + errString,
                Toast.LENGTH_LONG, CustomToast.STYLE_WARNING).show();
    }

    /**
     * Returns true only if the result carries a cipher and doFinal on a 16-byte zero block
     * succeeds. A keystore key that requires user authentication refuses the operation until a
     * fingerprint has unlocked it, and any exception counts as failure. With PKCS7 padding the 16
     * input bytes give 32 output bytes, which are discarded.
     */
    @SuppressLint("NewApi")
    private boolean isAuthenticatedCipher(FingerprintManager.AuthenticationResult result) {
        if (result == null || result.getCryptoObject() == null
                || result.getCryptoObject().getCipher() == null) {
            return false;
        }
        try {
            result.getCryptoObject().getCipher().doFinal(new byte[16]);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onSuccess(FingerprintManager.AuthenticationResult result) {

        if (!isAuthenticatedCipher(result)) {
            onFailure();
            return;
        }

        vibrate(50);
        // Stops the pulsing loop so it does not replay on the icon that is fading out.
        handler.removeCallbacksAndMessages(null);


        // The fade-out of the fingerprint icon and the fade-in of the success icon both last 300
        // ms and start together; the success icon becomes visible as the fade-out begins.
        YoYo.AnimationComposer animator = YoYo.with(Techniques.FadeOutDown);
        animator.duration(300L);
        animator.withListener(new com.nineoldandroids.animation.Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(com.nineoldandroids.animation.Animator animation) {
                iv_fingerPrint_success.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
            }

            @Override
            public void onAnimationCancel(com.nineoldandroids.animation.Animator animation) {
            }

            @Override
            public void onAnimationRepeat(com.nineoldandroids.animation.Animator animation) {
            }
        });
        animator.playOn(iv_fingerPrint);


        // Navigation waits for this fade-in to end, so the main screen opens about 300 ms after
        // verification.
        animator = YoYo.with(Techniques.FadeInDown);
        animator.duration(300L);
        animator.withListener(new com.nineoldandroids.animation.Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
                openMainScreen();
            }

            @Override
            public void onAnimationCancel(com.nineoldandroids.animation.Animator animation) {
            }

            @Override
            public void onAnimationStart(com.nineoldandroids.animation.Animator animation) {
            }

            @Override
            public void onAnimationRepeat(com.nineoldandroids.animation.Animator animation) {
            }
        });
        animator.playOn(iv_fingerPrint_success);
    }
}
