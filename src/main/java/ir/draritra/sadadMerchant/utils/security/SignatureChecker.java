/*
 * Reads the installed APK as a zip and compares the stored CRC-32 of two named entries against
 * expected hex values, returning true only when both match.
 */
package ir.draritra.sadadMerchant.utils.security;

import android.content.Context;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import ir.draritra.sadadMerchant.R;

public class SignatureChecker{

    // Compares the CRCs of two entries in the installed APK with the expected hex values
    public static boolean verifySignatureCrc(Context context, String expectedclassesCRC, String expectedmodelCRC){
        ZipFile zf = null;
        try{
            // Bad hex text throws NumberFormatException, which the catch turns into false; parsing
            // into a long keeps CRCs above 0x7FFFFFFF positive, matching getCrc.
            long expectedclassesCRCLong = Long.parseLong(expectedclassesCRC, 16);
            long expectedmodelCRCLong = Long.parseLong(expectedmodelCRC, 16);
            zf = new ZipFile(context.getPackageCodePath());
            // getEntry returns null for a missing entry, and the resulting NullPointerException
            // also ends as false.
            ZipEntry cfg = zf.getEntry(context.getString(R.string.file_classes));
            
            if(cfg.getCrc() != expectedclassesCRCLong){
                return false;
            }

            ZipEntry model = zf.getEntry(context.getString(R.string.model_file));

            if(model.getCrc() == expectedmodelCRCLong){
                return true;
            }
        } catch(Exception e){
        	return false;
        } finally {
            // The zip is closed on every path, including the early returns, and a failure to close
            // is ignored.
            try{
                if(zf != null) zf.close();
            } catch(Exception ignored){
            }
        }
        return false;
    }
}
