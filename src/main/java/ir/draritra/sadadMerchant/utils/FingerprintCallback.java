/*
 * Runs a fingerprint authentication through the platform FingerprintManager and forwards its
 * outcome to the listener given at construction. startAuthentication begins it; the framework then
 * calls back into this object, which relays errors, failed matches and successes and ignores help
 * hints.
 */
package ir.draritra.sadadMerchant.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

@TargetApi(Build.VERSION_CODES.M)
public class FingerprintCallback extends FingerprintManager.AuthenticationCallback {
    FingerprintListener listener;
    private CancellationSignal cancellationSignal;
    private Activity activity;

    public FingerprintCallback(Activity activity, FingerprintListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void startAuthentication(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
        // A new CancellationSignal is made on each start, replacing the one held from any earlier
        // start.
        cancellationSignal = new CancellationSignal();
        // Without the USE_FINGERPRINT permission it returns before authenticating, so no listener
        // method is ever called.
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        listener.onError(errMsgId, errString);
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {

    }

    @Override
    public void onAuthenticationFailed() {
        // Called when a finger was read but did not match; the platform keeps listening, unlike
        // onAuthenticationError, which ends the session.
        listener.onFailure();
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        listener.onSuccess(result);
    }

    public interface FingerprintListener {
        void onError(int errMsgId, CharSequence errString);

        void onSuccess(FingerprintManager.AuthenticationResult result);

        void onFailure();
    }
}
