package ir.draritra.sadadMerchant.utils.security;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class DebugChecker{

    /**
     * True when the app is flagged debuggable, which the integrity guard treats as tampering.
     */
    public static boolean isDebuggable(Context context){
        return (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }
}
