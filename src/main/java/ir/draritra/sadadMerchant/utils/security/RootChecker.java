package ir.draritra.sadadMerchant.utils.security;

import android.os.Build;

import java.io.File;

public class RootChecker{

    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/app/Superuser.apk", "/data/local/xbin/su", "/data/local/bin/su"};

    /**
     * True for a build signed with test keys or when a su binary or Superuser app is present.
     */
    public static boolean isRooted(){
        if(Build.TAGS != null && Build.TAGS.contains("test-keys")){
            return true;
        }
        for(String path : SU_PATHS){
            if(new File(path).exists()){
                return true;
            }
        }
        return false;
    }
}
