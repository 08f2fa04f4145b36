/*
 * Shows the settings screen with two rows. One opens the password screen with the from_settings
 * flag set, and the other opens the merchants archive.
 */
package ir.draritra.sadadMerchant.screens.Settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.base.ToolbarActivity;
import ir.draritra.sadadMerchant.screens.Login.SetPassword.SetPasswordActivity;
import ir.draritra.sadadMerchant.screens.Settings.MerchantsArchive.MerchantsArchiveActivity;

/**
 * Settings: change the app password, and the archive of the user's merchants and terminals.
 */
public class SettingsActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setToolbarTitle(getString(R.string.settings_title));
        findViewById(R.id.item_change_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain Intent is used here so the boolean from_settings extra can be attached,
                // which the startIntent call below has no argument for.
                startActivity(new Intent(SettingsActivity.this, SetPasswordActivity.class).putExtra("from_settings", true));
            }
        });
        findViewById(R.id.item_merchants_archive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startIntent is given only this activity and the target class, so no extras reach
                // the archive screen.
                startIntent(SettingsActivity.this, MerchantsArchiveActivity.class);
            }
        });
    }
}
