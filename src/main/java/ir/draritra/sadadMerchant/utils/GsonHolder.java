/*
 * Lazily creates one default Gson and hands out that shared instance.
 */
package ir.draritra.sadadMerchant.utils;

import com.google.gson.Gson;

public class GsonHolder {
    private static Gson gson;

    public static Gson getGson() {
        if(gson == null)
            gson = new Gson();
        return gson;
    }
}
