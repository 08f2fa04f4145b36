package ir.draritra.sadadMerchant.utils.security;

import android.content.Context;
import android.os.Debug;

public class RuntimeChecker{

    /**
     * True while a debugger is attached or awaited.
     */
    public static boolean isTampered(Context context){
        return Debug.isDebuggerConnected() || Debug.waitingForDebugger();
    }
}
