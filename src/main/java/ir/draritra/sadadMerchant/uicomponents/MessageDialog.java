/*
 * Shows a title-less success or failure dialog with an icon chosen by the success flag and the
 * message text. Up to three controls are wired in onCreate. Whether a noAction is given decides
 * which of the yes and no buttons appear and which one gets yesText. Every control dismisses the
 * dialog before running its action.
 */
package ir.draritra.sadadMerchant.uicomponents;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import ir.draritra.sadadMerchant.R;

/**
 * Success or failure message. The OK button runs yesAction; a second button, shown only with a
 * noAction (the screens' retry), runs it and carries yesText when one is given. The close icon
 * only dismisses.
 */
public class MessageDialog extends Dialog {
    private final boolean success;
    private final CharSequence text;
    private final Boolean closeVisible;
    private final Runnable yesAction;
    private final Runnable noAction;
    private final String yesText;

    public MessageDialog(Context context, boolean success, CharSequence text, Boolean closeVisible, Runnable yesAction, Runnable noAction, String yesText) {
        super(context);
        this.success = success;
        this.text = text;
        this.closeVisible = closeVisible;
        this.yesAction = yesAction;
        this.noAction = noAction;
        this.yesText = yesText;
    }

    /**
     * The cast selects the CharSequence constructor, so this overload forwards to it instead of
     * calling itself.
     */
    public MessageDialog(Context context, boolean success, SpannableStringBuilder text, Boolean closeVisible, Runnable yesAction, Runnable noAction, String yesText) {
        this(context, success, (CharSequence) text, closeVisible, yesAction, noAction, yesText);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_message);
        // A null closeVisible counts as false here and for the close button below.
        setCancelable(Boolean.TRUE.equals(closeVisible));
        ((ImageView) findViewById(R.id.img_icon)).setImageResource(success ? R.drawable.ic_done : R.drawable.ic_ban);
        ((TextView) findViewById(R.id.message)).setText(text);
        // With no noAction, only yes shows and it takes yesText. With both actions, both buttons
        // show and yesText goes to no. With only noAction, yes is hidden.
        bind(R.id.btn_yes, noAction == null || yesAction != null, yesAction, noAction == null ? yesText : null);
        bind(R.id.btn_no, noAction != null, noAction, yesText);
        bind(R.id.close_button, Boolean.TRUE.equals(closeVisible), null, null);
    }

    private void bind(int id, boolean visible, final Runnable action, String label) {
        TextView button = findViewById(id);
        button.setVisibility(visible ? View.VISIBLE : View.GONE);
        // A null label keeps the text the layout already gives the button.
        if (label != null)
            button.setText(label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the action means a null action, as on the close button, still
                // closes the dialog.
                dismiss();
                if (action != null)
                    action.run();
            }
        });
    }
}
