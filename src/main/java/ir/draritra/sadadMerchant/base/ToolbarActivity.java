/*
 * Adds toolbar handling to BaseActivity for layouts with appbar and appbar_title views: title text
 * and font, back-button wiring, visibility and shadow elevation. Back first pops the fragment back
 * stack and only finishes the activity when it is empty.
 */
package ir.draritra.sadadMerchant.base;

import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.R;

public class ToolbarActivity<P> extends BaseActivity<P> implements ActivityContract {
    @Override
    public void onBackPressed() {
        // With an empty back stack the activity finishes with the slide animation. Otherwise the
        // top entry is popped and the toolbar shadow is turned off.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            getSupportFragmentManager().popBackStack();
            showToolbarShadow(false);
        }
    }

    protected void removeToolbar() {
        // GONE removes the bar from layout, so content takes its space.
        findViewById(R.id.appbar).setVisibility(View.GONE);

    }

    /**
     * The font is loaded from the asset path named by the typeface string resource. The back view
     * is optional; when present its click goes through onBackPressed, so it follows the same
     * pop-or-finish rule.
     */
    protected void setToolbarTitle(final String title) {
        ((TextView) findViewById(R.id.appbar_title)).setText(title);
        ((TextView) findViewById(R.id.appbar_title)).setTypeface(Typeface.createFromAsset(getResources().getAssets(), getString(R.string.typeface)));

        if (findViewById(R.id.back) != null) {
            findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
    }

    protected void showToolbar() {
        findViewById(R.id.appbar).setVisibility(View.VISIBLE);

    }

    public void showToolbarShadow(boolean show) {
        // Elevation exists only from Lollipop, so below it the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            float elevation = 0;
            // false leaves elevation at 0, which hides the shadow; true uses the
            // actionbarElevation dimension.
            if (show)
                elevation = PulseApplication
                        .getInstance().getResources().getDimension(R.dimen.actionbarElevation);

            findViewById(R.id.appbar).setElevation(elevation);
        }
    }
}
