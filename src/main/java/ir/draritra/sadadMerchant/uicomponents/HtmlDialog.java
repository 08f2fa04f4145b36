/*
 * Dialog that shows an HTML string as plain text with a close button. The constructor stores the
 * string, and onCreate renders it and sizes the window to full width and wrapped height.
 */
package ir.draritra.sadadMerchant.uicomponents;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import ir.draritra.sadadMerchant.R;

public class HtmlDialog extends Dialog {

    TextView closeButton;
    TextView messageView;
    String html;

    public HtmlDialog(Activity activity, String html) {
        super(activity);
        this.html = html;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Title removal is requested before setContentView, since window features cannot be
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_html);
        // Applied after setContentView, so the dialog spans the width and is only as tall as its
        // content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        setCancelable(true);

        messageView = findViewById(R.id.message);
        // toString drops all styling from the parsed markup and trim removes the outer whitespace,
        // so " <b>Hi</b> " is shown as plain "Hi".
        messageView.setText(Html.fromHtml(html).toString().trim());

        closeButton = findViewById(R.id.close_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The dismissal is posted to the button's queue, so the dialog stays on screen for
                // 200 ms after the tap.
                closeButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();

                    }
                }, 200);
            }
        });
    }
}
