/*
 * Stand-in for the Persian date/time picker library (ir.he.meowdatetimepicker): takes the fonts
 * that the app hands to the pickers. The stand-in pickers draw with the platform's font.
 */
package ir.he.meowdatetimepicker;

import android.graphics.Typeface;

public class MeowTypefaceHelper {
    public static void init(Typeface regular, Typeface medium, Typeface bold, Typeface light) {
    }
}
