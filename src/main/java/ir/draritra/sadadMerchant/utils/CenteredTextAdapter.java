/*
 * An ArrayAdapter of strings whose closed view and drop-down rows are both drawn in the app's main
 * font, with centered text. Each override lets the base class create or reuse the row, then
 * restyles that TextView and sets its text from the list given to the constructor.
 */
package ir.draritra.sadadMerchant.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ir.draritra.sadadMerchant.R;

import java.util.List;

public class CenteredTextAdapter extends ArrayAdapter<String> {

    List<String> items;
    Context context;

    public CenteredTextAdapter(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
        items = objects;
        this.context = context;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The cast needs the row layout's root to be a TextView, or it throws ClassCastException.
        // The typeface is loaded from the asset path named by R.string.main_font_name on every
        // call.
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.main_font_name)));
        view.setText(items.get(position));
        view.setGravity(Gravity.CENTER);
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Same styling as the drop-down rows, so the closed view and the open list look alike.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.main_font_name)));
        view.setText(items.get(position));
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
