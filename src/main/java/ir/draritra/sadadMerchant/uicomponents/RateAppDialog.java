/*
 * Shows an update prompt on the confirm layout. The yes button tries to open the app's store
 * details page by package name and then dismisses. The later button appears only for an optional
 * update and just dismisses. Back can cancel only an optional prompt. Every dismissal, whether
 * from a button or a cancel, reaches the DismissListener.
 */
package ir.draritra.sadadMerchant.uicomponents;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import ir.draritra.sadadMerchant.R;

/**
 * Update prompt. The update button opens the app's store page; an optional update can also be
 * put off. The listener hears of every dismissal.
 */
public class RateAppDialog extends Dialog {
    private final Activity activity;
    private final boolean optional;
    private final String message;
    private final String updateText;
    private final DismissListener listener;

    public interface DismissListener {
        void onDismissed();
    }

    public RateAppDialog(Activity activity, boolean optional, String message, String updateText, DismissListener listener) {
        super(activity);
        this.activity = activity;
        this.optional = optional;
        this.message = message;
        this.updateText = updateText;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        // With optional false, back cannot cancel and the later button is hidden, so the update
        // button is the only way to close the dialog.
        setCancelable(optional);
        ((TextView) findViewById(R.id.message)).setText(message);
        TextView update = findViewById(R.id.btn_yes);
        update.setText(updateText);
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // If no app handles the market: scheme, the ActivityNotFoundException is
                    // ignored and the dialog is still dismissed below.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException ignored) {
                }
                dismiss();
            }
        });
        TextView later = findViewById(R.id.btn_no);
        later.setText(R.string.RAD_LBL_LATER);
        later.setVisibility(optional ? View.VISIBLE : View.GONE);
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The listener is called without a null check, so callers must pass a non-null
                // DismissListener.
                listener.onDismissed();
            }
        });
    }
}
