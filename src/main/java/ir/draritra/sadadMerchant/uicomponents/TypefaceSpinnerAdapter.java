/*
 * Spinner adapter over strings that draws the collapsed item in the app font loaded from assets
 * and can disable the first entry. The context is wrapped with ViewPumpContextWrapper before it is
 * handed to ArrayAdapter, while the font is loaded from the unwrapped context.
 */
package ir.draritra.sadadMerchant.uicomponents;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.draritra.sadadMerchant.R;

import java.util.List;

public class TypefaceSpinnerAdapter extends ArrayAdapter<String> {

    Typeface typeface = null;
    boolean disableFirstItem = false;

    public TypefaceSpinnerAdapter(Context context, int layout, List<String> list
            , boolean disableFirstItem) {
        super(ViewPumpContextWrapper.wrap(context), layout, list);

        applyTypeface(context);
        this.disableFirstItem = disableFirstItem;
    }

    private void applyTypeface(Context context) {
        // The asset path comes from the app_font string resource, and createFromAsset throws if no
        // font exists at that path.
        typeface = Typeface.createFromAsset(context.getAssets()
                , context.getString(R.string.app_font));

    }

    @Override
    public View getView(int position , View convertView , ViewGroup parent) {
        View view = super.getView(position , convertView , parent);

        // The item layout must contain a TextView with id textview_spinner, or this throws a
        // NullPointerException. Only getView applies the font, and drop-down rows keep
        // ArrayAdapter's default drawing.
        TextView textView = (TextView) view.findViewById(R.id.textview_spinner);
        textView.setTypeface(typeface);

        return (view);
    }

    @Override
    public boolean isEnabled(int position){
        // With disableFirstItem set, position 0 cannot be chosen, and every other position follows
        // ArrayAdapter, which enables all items.
        if (disableFirstItem && position == 0) {
            // Disable the first item from Spinner
            return false;
        } else {
            return super.isEnabled(position);
        }
    }
}
