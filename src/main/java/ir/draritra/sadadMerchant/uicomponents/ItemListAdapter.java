/*
 * List adapter over CheckableLabel items. Each row shows the item's text, an icon that is visible
 * only for checked items, and a divider that is hidden on the last row. Views are recycled through
 * ItemViewHolder, which looks up the three child views once for each inflated row.
 */
package ir.draritra.sadadMerchant.uicomponents;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ir.draritra.sadadMerchant.R;

import java.util.List;

public class ItemListAdapter extends BaseAdapter {

    LayoutInflater inflater;
    List<CheckableLabel> items;


    public ItemListAdapter(Context context, List<CheckableLabel> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        // Reads the constructor's list on every call, so the count reflects later changes to that
        // list.
        return items.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        ItemViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.row_list_item, null);
            holder = new ItemViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ItemViewHolder) view.getTag();
        }


        holder.title.setText(getItem(i).getText());
        // The icon is set to INVISIBLE rather than GONE, so it keeps its space and checked and
        // unchecked rows share one layout.
        if (getItem(i).getChecked())
            holder.icon.setVisibility(View.VISIBLE);
        else
            holder.icon.setVisibility(View.INVISIBLE);

        // The last row has no divider below it
        if (i == getCount() - 1)
            holder.divider.setVisibility(View.INVISIBLE);
        else
            holder.divider.setVisibility(View.VISIBLE);

        return view;
    }

    @Override
    public CheckableLabel getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    static class ItemViewHolder {
        TextView title;
        ImageView icon;
        View divider;

        ItemViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.tv_title);
            icon = (ImageView) view.findViewById(R.id.img_icon);
            divider = (View) view.findViewById(R.id.divider);
        }
    }
}
