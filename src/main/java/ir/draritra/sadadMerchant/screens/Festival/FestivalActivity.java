package ir.draritra.sadadMerchant.screens.Festival;

import android.os.Bundle;

import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.base.ToolbarActivity;

/**
 * The festival page that the main screen's top bar and a push message with route key "1" open.
 */
public class FestivalActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_festival);
        setToolbarTitle(getString(R.string.festival_title));
    }
}
