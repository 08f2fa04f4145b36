/*
 * Maps a route key to an activity class: "1" and "2" pick the two imported screens, and any other
 * key returns null.
 */
package ir.draritra.sadadMerchant.utils;

import ir.draritra.sadadMerchant.screens.Festival.FestivalActivity;
import ir.draritra.sadadMerchant.screens.Messages2.MessagesActivity2;

public class ActivityRouter {
    public static String routeKey;
    public static Class getActivityClass(String routeKey){
        Class clazz = null;
        // A null key throws NullPointerException here.
        switch (routeKey) {
            case "1":
                clazz = FestivalActivity.class;
                break;
            case "2":
                clazz = MessagesActivity2.class;
                break;
        }
        return clazz;
    }
}
