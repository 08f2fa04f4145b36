/*
 * Shows reminders of one type in a RecyclerView list whose rows expand and collapse. The adapter
 * keeps the full list it was given and a second list holding only the reminders whose type matches
 * the current filter. filterByType rebuilds that second list, and the item count, bind positions
 * and getVisibleReminders all work on it. Binding fills each row, hides empty detail sections and
 * restores the expanded or collapsed look from a flag stored on the reminder itself, while row
 * taps flip that flag with a short animation. Delete and edit taps are passed to the listener
 * given at construction.
 */
package ir.draritra.sadadMerchant.screens.RemindersList;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.network.Models.Response.RequestGetReminders;
import ir.draritra.sadadMerchant.utils.AmountFormatter;
import ir.draritra.sadadMerchant.utils.ViewAnimations;

import java.util.ArrayList;
import java.util.List;

public class RemindersListAdapter extends RecyclerView.Adapter<RemindersListAdapter.ViewHolder> {

    /**
     * Icon scale values. Expanding and collapsing pass the same two numbers to
     * ViewAnimations.scaleView in opposite order.
     */
    float collapsedScale = 0.75f;
    float expandedScale = 1;
    Context context;
    /**
     * The constructor's list, kept by reference. filterByType reads it on each call, so changes
     * made to it elsewhere show only after the next filter call.
     */
    public List<RequestGetReminders> reminders;
    /**
     * Subset of reminders matching type, refilled in place. getVisibleReminders hands out this
     * same object, so callers see every refill.
     */
    public List<RequestGetReminders> visibleReminders;
    int type;
    OnReminderActionListener listener;

    @Override
    public int getItemCount() {
        return visibleReminders.size();
    }

    /**
     * Stores the expanded state on the reminder first, so a later rebind of any row showing it
     * restores that state. It then shows the details, turns the arrow and scales the icon with
     * attractAttention set. Finally it fades the row background from the card color to the light
     * color over 200 ms.
     */
    private void expandItem(final ViewHolder holder, RequestGetReminders reminder) {
        reminder.setShowingDetails(true);
        holder.arrow.setRotation(180);
        holder.holder_details.setVisibility(View.VISIBLE);
        animateIconExpanded(holder, true);
        final ObjectAnimator colorAnimation = ObjectAnimator.ofObject(
                holder.parent,
                "backgroundColor",
                new ArgbEvaluator(),
                context.getResources().getColor(R.color.card_backgroundColor),
                context.getResources().getColor(R.color.cardView_light_background));
        colorAnimation.setDuration(200);
        colorAnimation.start();
    }

    public RemindersListAdapter(Context context, List<RequestGetReminders> reminders, int type, RemindersListAdapter.OnReminderActionListener listener) {
        this.context = context;
        this.reminders = reminders;
        this.visibleReminders = new ArrayList<>();
        this.type = type;
        this.listener = listener;
        // visibleReminders must already exist here, because filterByType clears and fills it.
        filterByType(type);
    }

    /**
     * Rebuilds the visible list from scratch, and a null or empty full list leaves it empty.
     * Example: full types [1, 2, 1] filtered with type 1 give two visible items, with positions 0
     * and 1 mapping to the first and third reminders.
     */
    public void filterByType(int type) {
        this.type = type;
        visibleReminders.clear();
        if (reminders!=null&&reminders.size()>0) {
            for (RequestGetReminders reminder : reminders) {
                if (reminder.getType() == type) {
                    visibleReminders.add(reminder);
                }
            }
        }
        // All rows are rebound, because filtering can shift every position.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_reminder, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // position indexes visibleReminders, not the full list.
        final RequestGetReminders reminder = visibleReminders.get(position);
        holder.tv_label.setText(AmountFormatter.formatAmount(reminder.getAmount()));
        AmountFormatter.applyAmountStyle(context,holder.tv_label);
        holder.tv_date.setText(reminder.getDate());
        // TextUtils.isEmpty treats null and "" alike. Both branches set visibility because rows
        // are recycled and would otherwise keep the previous reminder's state. The same pattern
        // repeats for bank, account, check and description.
        if (!TextUtils.isEmpty(reminder.getFromTo())){
            holder.holder_fromTo.setVisibility(View.VISIBLE);
            holder.tv_fromTo.setText(reminder.getFromTo());
        }else {
            holder.holder_fromTo.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(reminder.getBankName())){
            holder.holder_bank.setVisibility(View.VISIBLE);
            holder.tv_bank.setText(reminder.getBankName());
        }else {
            holder.holder_bank.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(reminder.getAccountNo())){
            holder.holder_accountNo.setVisibility(View.VISIBLE);
            holder.tv_accountNo.setText(reminder.getAccountNo());
            holder.tv_accountNo.setSelected(true);
        }else {
            holder.holder_accountNo.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(reminder.getCheckNo())){
            holder.holder_checkNo.setVisibility(View.VISIBLE);
            holder.tv_checkNo.setText(reminder.getCheckNo());
            holder.tv_checkNo.setSelected(true);
        }else {
            holder.holder_checkNo.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(reminder.getDescription())){
            holder.holder_description.setVisibility(View.VISIBLE);
            holder.tv_description.setText(reminder.getDescription());
            holder.tv_description.setSelected(true);
        }else {
            holder.holder_description.setVisibility(View.GONE);
        }

        // Uses the adapter's type, which equals reminder.getType() for every visible item after
        // filtering. For any value other than 1 or 2, both labels keep whatever text the row
        // already had.
        switch (type){
            case 1:
                holder.tv_labelAccountNo.setText("شماره حساب چک:");
                holder.tv_labelFromTo.setText("در وجه:");
                break;
            case 2:
                holder.tv_labelAccountNo.setText("شماره حساب واریزی:");
                holder.tv_labelFromTo.setText("دریافت از:");
                break;
        }
        // Restoring state sets the background directly, without animation, and scales the icon
        // with attractAttention false. Only real taps animate.
        if (reminder.isShowingDetails()){
            holder.holder_details.setVisibility(View.VISIBLE);
            holder.parent.setBackgroundColor(context.getResources().getColor(R.color.cardView_light_background));
            holder.arrow.setRotation(180);
            animateIconExpanded(holder, false);
        }else {
            holder.holder_details.setVisibility(View.GONE);
            holder.parent.setBackgroundColor(context.getResources().getColor(R.color.card_backgroundColor));
            holder.arrow.setRotation(0);
            animateIconCollapsed(holder, false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the flag at tap time, so repeated taps on one binding keep toggling
                // correctly.
                if (reminder.isShowingDetails()){
                    collapseItem(holder, reminder);
                }else{
                    expandItem(holder, reminder);
                }
            }
        });

        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Neither list is changed here, so this adapter does not remove the item itself.
                listener.onReminderDelete(reminder);
            }
        });
        holder.btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the index in visibleReminders captured when this row was bound.
                listener.onReminderEdit(reminder, position);
            }
        });

    }

    private void animateIconExpanded(ViewHolder holder, boolean attractAttention) {
        ViewAnimations.scaleView(holder.icon, expandedScale, collapsedScale, attractAttention, 200);
    }

    /**
     * Mirror of expandItem: clears the flag, hides the details, resets the arrow and fades the
     * background back to the card color over 200 ms.
     */
    private void collapseItem(final ViewHolder holder, RequestGetReminders reminder) {
        reminder.setShowingDetails(false);
        holder.arrow.setRotation(0);
        holder.holder_details.setVisibility(View.GONE);
        animateIconCollapsed(holder, true);
        final ObjectAnimator colorAnimation = ObjectAnimator.ofObject(
                holder.parent,
                "backgroundColor",
                new ArgbEvaluator(),
                context.getResources().getColor(R.color.cardView_light_background),
                context.getResources().getColor(R.color.card_backgroundColor));
        colorAnimation.setDuration(200);
        colorAnimation.start();
    }

    private void animateIconCollapsed(ViewHolder holder, boolean attractAttention) {
        ViewAnimations.scaleView(holder.icon, collapsedScale, expandedScale, attractAttention, 200);
    }

    public List<RequestGetReminders> getVisibleReminders() {
        return visibleReminders;
    }

    /**
     * Row views are assigned by ButterKnife.bind through
     * RemindersListAdapter$ViewHolder_ViewBinding. The fields stay non-private because that class
     * writes them directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ViewGroup parent;
        ImageView arrow;
        ImageView icon;
        ViewGroup holder_icon;
        TextView tv_label;
        TextView tv_date;
        ViewGroup holder_fromTo;
        TextView tv_labelFromTo;
        TextView tv_fromTo;
        ViewGroup holder_details;
        ViewGroup holder_bank;
        TextView tv_bank;

        ViewGroup holder_accountNo;
        TextView tv_labelAccountNo;
        TextView tv_accountNo;
        ViewGroup holder_checkNo;
        TextView tv_checkNo;
        ViewGroup holder_description;
        TextView tv_description;

        ViewGroup btn_delete;
        ViewGroup btn_edit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives row actions. pos in onReminderEdit is a position in the visible list.
     */
    public interface OnReminderActionListener {
        void onReminderEdit(RequestGetReminders reminder, int pos);
        void onReminderDelete(RequestGetReminders reminder);
    }
}
