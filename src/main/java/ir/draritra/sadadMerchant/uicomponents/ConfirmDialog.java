/*
 * Builds a title-less yes/no dialog in onCreate from the constructor's message, optional yes label
 * and two actions. Each button dismisses the dialog and then runs its own action. The dialog can
 * be cancelled with back only when closeVisible is TRUE.
 */
package ir.draritra.sadadMerchant.uicomponents;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import ir.draritra.sadadMerchant.R;

/**
 * Asks a yes/no question. Yes runs yesAction, no runs noAction; either may be null.
 */
public class ConfirmDialog extends Dialog {
    private final String text;
    private final Boolean closeVisible;
    private final String yesText;
    private final Runnable yesAction;
    private final Runnable noAction;

    public ConfirmDialog(Context context, String text, Boolean closeVisible, String yesText, Runnable yesAction, Runnable noAction) {
        super(context);
        this.text = text;
        this.closeVisible = closeVisible;
        this.yesText = yesText;
        this.yesAction = yesAction;
        this.noAction = noAction;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        // Boolean.TRUE.equals treats a null closeVisible as false instead of failing on unboxing.
        setCancelable(Boolean.TRUE.equals(closeVisible));
        ((TextView) findViewById(R.id.message)).setText(text);
        // When yesText is null, the yes button keeps the label from the layout.
        if (yesText != null)
            ((TextView) findViewById(R.id.btn_yes)).setText(yesText);
        bind(R.id.btn_yes, yesAction);
        bind(R.id.btn_no, noAction);
    }

    private void bind(int id, final Runnable action) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because dismiss runs first, a null action still closes the dialog; the action
                // only adds work after closing.
                dismiss();
                if (action != null)
                    action.run();
            }
        });
    }
}
