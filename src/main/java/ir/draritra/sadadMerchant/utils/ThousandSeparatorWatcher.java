/*
 * Reformats an EditText's amount as the user types: each change strips formatting, parses the
 * digits as a long, writes AmountFormatter's text back and moves the cursor to the end.
 */
package ir.draritra.sadadMerchant.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class ThousandSeparatorWatcher implements TextWatcher {
    EditText editText;

    public ThousandSeparatorWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Any failure is swallowed, including a number beyond long range, and the watcher is
        // attached again.
        try {
            // Detached before setText so the text written here does not call this method again.
            editText.removeTextChangedListener(this);
            String digits = AmountFormatter.removeFormatting(charSequence.toString().trim());
            // Text with no digits left after stripping is left as typed.
            if (digits.length() > 0) {
                editText.setText(AmountFormatter.formatAmount(Long.valueOf(digits)));
                editText.setSelection(editText.getText().length());
            }
            editText.addTextChangedListener(this);
        } catch (Exception ignored) {
            editText.addTextChangedListener(this);
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
