/*
 * Reports the first hooking framework it finds, or an empty string when none is found, checking
 * running service process names first and then three package names through the package manager.
 * Callers only need to test the result for emptiness.
 */
package ir.draritra.sadadMerchant.utils.security;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

public class HookDetector{

    public static String detectHookingFramework(Context context){
        // The checks run in a fixed order, so when several tools are present only the first
        // match's label is returned.
        String hookName = "";
        if(isFridaRunning(context)){
            hookName = "Frida";
        } else if(isXposedInstalled(context)){
            hookName = "Xposed";
        } else if(isSubstrateInstalled(context)){
            hookName = "Substrate";
        } else if(isDrozerInstalled(context)){
            hookName = "Drozer";
        }
        return hookName;
    }

    private static boolean isXposedInstalled(Context context){
        return isPackageInstalled(context, "de.robv.android.xposed.installer");
    }

    private static boolean isSubstrateInstalled(Context context){
        return isPackageInstalled(context, "com.saurik.substrate.apk");
    }

    private static boolean isDrozerInstalled(Context context){
        return isPackageInstalled(context, "com.mwr.dz");
    }

    private static boolean isFridaRunning(Context context){
        ActivityManager ac = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 300 running services are examined; a service counts when its process name
        // contains the substring checked below.
        List<ActivityManager.RunningServiceInfo> services = ac.getRunningServices(300);
        if(services != null){
            for(ActivityManager.RunningServiceInfo service : services){
                if(service.process.contains("fridaserver"))
                    return true;
            }
        }
        return false;
    }

    private static boolean isPackageInstalled(Context context, String packageName){
        try{
            // Flags 0 asks only for basic package info; a package that is not installed throws
            // NameNotFoundException, which maps to false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch(PackageManager.NameNotFoundException e){
            return false;
        }
    }
}
