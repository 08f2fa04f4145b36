/*
 * Chains the debuggable flag, package and APK-entry checks, a runtime tamper check, a root check
 * and hook detection into one error message, in a fixed order where the first failure wins and
 * null means every check passed. showAlertAndExit shows that message as a toast and ends the
 * process four seconds later on the main looper.
 */
package ir.draritra.sadadMerchant.utils.security;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.uicomponents.CustomToast;

public class IntegrityGuard{

    /**
     * A debuggable build counts as tampered at run time. Otherwise this returns the first failing
     * check's message, or null when all checks pass.
     */
    public static String getIntegrityError(){
        // Every check reads the application instance, so it must be non-null here; the periodic
        // check tests for that before calling in.
        if(!DebugChecker.isDebuggable(PulseApplication.getInstance())){
            return getSignatureMessage(PulseApplication.getInstance());
        }
        return PulseApplication.getInstance().getString(R.string.security_alert_runtime);
    }

    private static String getHookMessage(Context context){
        String hookName = HookDetector.detectHookingFramework(context);
        if(!TextUtils.isEmpty(hookName)){
            // The detected label is inserted into the formatted string resource.
            return context.getString(R.string.security_alert_hooking, hookName);
        }
        return null;
    }

    private static String getDeviceMessage(Context context){
        if(RootChecker.isRooted()){
            return context.getString(R.string.security_alert_root);
        } else {
            return getHookMessage(context);
        }
    }

    private static String getRuntimeMessage(Context context){
        if(RuntimeChecker.isTampered(context)){
            return context.getString(R.string.security_alert_runtime);
        } else {
            return getDefaultMessage(context);
        }
    }
    
    private static String getSignatureMessage(Context context){
    	// Both expected CRCs come from string resources as hex text; a failed package check, a CRC
    	// mismatch and a failed read all yield the same message.
    	if(PackageVerifier.isVerified(context) && SignatureChecker.verifySignatureCrc(context, context.getString(2131558485), context.getString(2131558486))){
            return getRuntimeMessage(context);
        } else {
        	return context.getString(R.string.security_alert_acculate);
        }
    }
    
    /**
     * Adds no logic of its own; forwarding here makes the order runtime, then root, then hooks.
     */
    private static String getDefaultMessage(Context context){
    	return getDeviceMessage(context);
    }

    public static void showAlertAndExit(String message){
        CustomToast.makeCustomToast(PulseApplication.getInstance(), message, 1, CustomToast.STYLE_WARNING).show();
        // Posting through a Handler on the main looper lets this be called from any thread; the
        // 4000 ms delay keeps the toast visible before exit.
        Handler h = new Handler(Looper.getMainLooper());
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        }, 4000L);
    }
}
