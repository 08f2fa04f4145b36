package ir.draritra.sadadMerchant.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import ir.draritra.sadadMerchant.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Amounts shown with thousands separators ("1,250,000"), Persian and Arabic digits read as Latin
 * ones, and the texts the screens share.
 */
public class AmountFormatter {
    private static final String PERSIAN_DIGITS = "۰۱۲۳۴۵۶۷۸۹";
    private static final String ARABIC_DIGITS = "٠١٢٣٤٥٦٧٨٩";

    /**
     * Whole numbers get separators; a fraction is rounded to two places. null gives "0".
     */
    public static String format(Number number) {
        if (number == null)
            return "0";
        return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(number);
    }

    public static String formatAmount(Number number) {
        return format(number);
    }

    public static String formatNumber(Number number) {
        return format(number);
    }

    /**
     * A text that is a whole number gets separators; any other text is returned as it is.
     */
    public static String formatAmount(String text) {
        String digits = removeSeparators(normalizeDigits(text == null ? "" : text.trim()));
        if (digits.matches("-?\\d{1,18}"))
            return format(Long.parseLong(digits));
        return text;
    }

    /**
     * Appends the currency, e.g. "1,250 ریال".
     */
    public static String formatAmount(Context context, String formattedAmount) {
        return formattedAmount + " " + context.getString(R.string.rial);
    }

    public static String addCurrency(Context context, String formattedAmount) {
        return formatAmount(context, formattedAmount);
    }

    public static String toDisplayText(Context context, String formattedAmount) {
        return formatAmount(context, formattedAmount);
    }

    /**
     * Persian and Arabic digits become Latin digits; other characters stay.
     */
    public static String normalizeDigits(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            int persian = PERSIAN_DIGITS.indexOf(c);
            int arabic = ARABIC_DIGITS.indexOf(c);
            sb.append(persian >= 0 ? (char) ('0' + persian) : arabic >= 0 ? (char) ('0' + arabic) : c);
        }
        return sb.toString();
    }

    /**
     * Drops the thousands separators, e.g. "1,250" gives "1250".
     */
    public static String removeSeparators(String amount) {
        return amount.replace(",", "").replace("٬", "");
    }

    public static String removeFormatting(String amount) {
        return removeSeparators(amount);
    }

    public static String stripSeparators(String amount) {
        return removeSeparators(amount);
    }

    public static void applyAmountStyle(Context context, TextView view) {
        view.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font)), Typeface.BOLD);
    }

    /**
     * Sends the text to another app; with asChooser the title heads the app chooser, otherwise it
     * is the subject.
     */
    public static void share(String text, String title, Context context, boolean asChooser) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (asChooser) {
            intent = Intent.createChooser(intent, title);
        } else {
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
