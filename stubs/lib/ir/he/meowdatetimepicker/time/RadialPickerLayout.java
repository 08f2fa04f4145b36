/*
 * Stand-in for the Persian date/time picker library (ir.he.meowdatetimepicker): the view type that
 * the time listener receives.
 */
package ir.he.meowdatetimepicker.time;

import android.content.Context;
import android.widget.FrameLayout;

public class RadialPickerLayout extends FrameLayout {
    public RadialPickerLayout(Context context) {
        super(context);
    }
}
