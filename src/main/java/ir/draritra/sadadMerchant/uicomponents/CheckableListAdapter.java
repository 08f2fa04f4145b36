/*
 * Spinner adapter backed by CheckableValue items, whose rows show a label and a checkbox in both
 * the collapsed view and the drop-down. getRowView reuses row views through a holder and restores
 * each row's checked state from its item. It then attaches a listener that writes user changes
 * back to that item and to a list of checked texts. Row 0 hides its checkbox.
 */
package ir.draritra.sadadMerchant.uicomponents;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import ir.draritra.sadadMerchant.R;

import java.util.ArrayList;
import java.util.List;

public class CheckableListAdapter extends ArrayAdapter<CheckableValue> {

    private ArrayList<CheckableValue> items;
    private Context context;
    /**
     * Raised while getRowView sets a recycled checkbox's state, so the listener still attached
     * from that view's previous position does not treat the change as a user action.
     */
    private boolean ignoreCheckEvents = false;
    /**
     * Texts are matched by equals, so when two items share a text, unchecking either one removes
     * the first matching entry.
     */
    private ArrayList<String> checkedItems = new ArrayList<String>();

    public CheckableListAdapter(Context context, int textViewResourceId, List<CheckableValue> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        // The cast means the list passed in must be an ArrayList, or construction fails with a
        // ClassCastException. The adapter and this field share the same list.
        this.items = (ArrayList<CheckableValue>) objects;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }

    public View getRowView(final int position, View view, ViewGroup parent) {
        RowViewHolder holder = null;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            // Inflated without a parent, so layout params declared on the row layout's root are
            // not applied.
            view = inflater.inflate(R.layout.spinner_row_checkbox, null);

            holder = new RowViewHolder();
            holder.title = (TextView) view.findViewById(R.id.text);
            holder.checkBox = (CheckBox) view.findViewById(R.id.checkBox);

            view.setTag(holder);

        } else
            holder = (RowViewHolder) view.getTag();


        holder.title.setText(this.items.get(position).getText());
        // Suppress the listener while the row's state is restored
        ignoreCheckEvents = true;
        holder.checkBox.setChecked(this.items.get(position).getChecked());
        ignoreCheckEvents = false;
        // Row 0 keeps its stored checked state, but its checkbox is invisible and so receives no
        // taps.
        if (position == 0) {
            holder.checkBox.setVisibility(View.INVISIBLE);
        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
        }
        holder.checkBox.setTag(position);
        // A new listener is attached on every bind and captures this call's position, replacing
        // the one left from the view's previous position.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton checkBox, boolean checked) {
                if (ignoreCheckEvents == false) {
                    // Writing the change back to the item makes the next bind of this position
                    // show the same state.
                    items.get(position).setChecked(checked);
                    if (checked) {
                        // Checking appends the row's text; unchecking drops that row's entry.
                        checkedItems.add(items.get(position).getText());
                    } else {
                        checkedItems.remove(items.get(position).getText());
                    }
                }
            }
        });
        return view;
    }

    private class RowViewHolder {
        private TextView title;
        private CheckBox checkBox;
    }
}
