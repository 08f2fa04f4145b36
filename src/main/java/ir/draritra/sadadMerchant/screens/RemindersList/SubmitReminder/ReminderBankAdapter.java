/*
 * Supplies the rows of a bank spinner: a sorted copy of the given banks, framed by a hint entry at
 * the top and one extra fixed entry at the bottom. The constructor builds that list once. getView
 * fills a recycled row layout through a holder kept in the view's tag, and isEnabled stops the
 * hint row from being chosen. Both framing entries carry a null icon, so getView hides the icon
 * for the first and last positions.
 */
package ir.draritra.sadadMerchant.screens.RemindersList.SubmitReminder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.utils.BankList;

import java.util.ArrayList;
import java.util.Collections;

public class ReminderBankAdapter extends BaseAdapter {
    ArrayList<BankList.Bank> items;
    Context context ;
    public ReminderBankAdapter(ArrayList<BankList.Bank> item,Context context){
        // The list is copied before sorting, so the caller's list keeps its order and never gains
        // the two framing entries. Sorting uses the Bank type's natural ordering.
        this.items = new ArrayList<>(item);
        Collections.sort(items);
        // The hint is inserted after the sort, so it stays at index 0 whatever its text. With 5
        // banks the list ends up holding 7 items, with the banks at positions 1 to 5.
        items.add(0,new BankList.Bank(context.getString(R.string.common_chooseBankHint),null));
        items.add(new BankList.Bank("\u0633\u0627\u06cc\u0631 \u0628\u0627\u0646\u06a9\u200c\u0647\u0627",null));
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public BankList.Bank getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only the hint row is disabled; the trailing entry can still be selected.
        return position != 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView iconImageView;
        TextView nameTextView;
        // A row is inflated only when there is none to recycle. Its child views are looked up once
        // and kept in the tag for later calls.
        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_spinner_reminders_bank,parent,false);
            iconImageView = (ImageView) convertView.findViewById(R.id.bank_icon);
            nameTextView = (TextView) convertView.findViewById(R.id.bank_name);
            ItemViewHolder viewHolder = new ItemViewHolder(iconImageView,nameTextView);
            convertView.setTag(viewHolder);
        }else{
            ItemViewHolder viewHolder = (ItemViewHolder) convertView.getTag();
            iconImageView = viewHolder.iconView;
            nameTextView = viewHolder.titleView;
        }


            nameTextView.setText(getItem(position).getName());
            // The first and last rows are the entries added with a null icon, so the icon is
            // hidden there instead of being set from getIconRes.
            if(position == 0 || position == getCount()-1){
                iconImageView.setVisibility(View.GONE);
            }else{
                iconImageView.setVisibility(View.VISIBLE);
                iconImageView.setImageResource(getItem(position).getIconRes());
            }
            return convertView;
    }

    private static class ItemViewHolder{
        public TextView titleView;
        public ImageView iconView;
        public ItemViewHolder(ImageView iconView,TextView titleView){
            this.titleView = titleView;
            this.iconView = iconView;
        }
    }
}
