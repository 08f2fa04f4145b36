/*
 * Stand-in for the Persian date/time picker library (ir.he.meowdatetimepicker): holds the fonts
 * that the picker dialogs draw their text with.
 */
package ir.he.meowdatetimepicker;

import android.graphics.Typeface;

public class MeowTypefaceHelper {
    static Typeface regular;

    public static void init(Typeface regular, Typeface medium, Typeface bold, Typeface light) {
        MeowTypefaceHelper.regular = regular;
    }

    public static Typeface getRegular() {
        return regular;
    }
}
