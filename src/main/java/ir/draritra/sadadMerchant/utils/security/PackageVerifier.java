package ir.draritra.sadadMerchant.utils.security;

import android.content.Context;

public class PackageVerifier{

    private static final String EXPECTED_PACKAGE = "ir.draritra.sadadMerchant";

    /**
     * True only when the app runs under its own package name, so a repackaged copy fails.
     */
    public static boolean isVerified(Context context){
        return EXPECTED_PACKAGE.equals(context.getPackageName());
    }
}
