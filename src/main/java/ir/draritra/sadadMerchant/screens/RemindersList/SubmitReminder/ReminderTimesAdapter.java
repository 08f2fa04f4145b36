/*
 * Shows reminder times in a RecyclerView, each row a label with a check box, and keeps the chosen
 * items in selectedTimes. The selectable flag decides at bind time whether rows are enabled. When
 * it is on, tapping the row or the check box adds or removes that row's item without creating
 * duplicates. When it is off, every row is drawn dimmed and disabled. Callers read the result from
 * getSelectedTimes.
 */
package ir.draritra.sadadMerchant.screens.RemindersList.SubmitReminder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.network.Models.Response.RequestGetReminders;
import ir.draritra.sadadMerchant.uicomponents.CustomToast;

import java.util.ArrayList;

public class ReminderTimesAdapter extends  RecyclerView.Adapter<ReminderTimesAdapter.ReminderViewHolder>{

    Context context;
    private ArrayList<RequestGetReminders.ModelReminderTime> reminderTimes;
    boolean selectable;
    public ArrayList<RequestGetReminders.ModelReminderTime> selectedTimes;

    /**
     * recyclerview for time and dates of reminders
     * @param reminderTimes the array list of days and times for storing time of reminding
     * @param context the context of activity/fragment this adapter called from , needed for showing custom toast
     * @param selectable if true then items marked selectable can be checked , if false all items are disabled
     */
    public ReminderTimesAdapter(ArrayList<RequestGetReminders.ModelReminderTime> reminderTimes,Context context,boolean selectable){
        // The list is stored by reference, and each of its items is marked selectable here. This
        // changes the caller's objects, and at construction every item passes the isSelectable
        // check made during binding.
        this.reminderTimes = reminderTimes;
        for (RequestGetReminders.ModelReminderTime time : reminderTimes){
            time.setSelectable(true);
        }

        this.context = context;
        this.selectable = selectable;
        // Starts empty, so no row is checked until the user picks one. Membership is tested with
        // contains, which relies on the items' equals.
        this.selectedTimes = new ArrayList<>();
    }

    /**
     * Returns the adapter's own list. Changes the caller makes to it alter which rows show as
     * checked on the next bind.
     */
    public ArrayList<RequestGetReminders.ModelReminderTime> getSelectedTimes(){
        return this.selectedTimes;
    }

    @Override
    public int getItemCount() {
        return reminderTimes.size();
    }

    @Override
    public void onBindViewHolder(final ReminderViewHolder holder, final int position) {
        final RequestGetReminders.ModelReminderTime reminderTime = reminderTimes.get(position);
        holder.titleView.setText(reminderTime.getLabel());
        // Checked state comes from selectedTimes, not from whatever the recycled row last showed.
        // The listener of the row's earlier position is detached first, so it cannot fire here.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(selectedTimes.contains(reminderTimes.get(position)));
        if(selectable){
            if(reminderTimes.get(position).isSelectable()){
                enableItem(holder);
                // The listener is kept on the holder so the row click handler below can detach and
                // reattach it around its own setChecked calls.
                holder.checkListener = new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        setTimeSelected(isChecked,position);
                    }
                };
                holder.checkBox.setOnCheckedChangeListener(holder.checkListener);
            }else{
                disableItem(holder, null);
            }
        }else{
            //make it disabled
            disableItem(holder, null);
        }



        if(selectable){
            if(reminderTimes.get(position).isSelectable()){
                enableItem(holder);
                // A row tap toggles membership directly instead of going through the check box.
                // The check box is therefore updated with its listener removed; otherwise
                // setChecked would call setTimeSelected again for the same change.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(!selectedTimes.contains(reminderTime)){
                            selectedTimes.add(reminderTime);
                            holder.checkBox.setOnCheckedChangeListener(null);
                            holder.checkBox.setChecked(true);
                            holder.checkBox.setOnCheckedChangeListener(holder.checkListener);
                        }else{
                            selectedTimes.remove(reminderTime);
                            holder.checkBox.setOnCheckedChangeListener(null);
                            holder.checkBox.setChecked(false);
                            holder.checkBox.setOnCheckedChangeListener(holder.checkListener);
                        }
                    }
                });
            }else{
                disableItem(holder, null);
            }

        }else{
            // When selection is off, the row gets a handler that reapplies the disabled state with
            // a message. That call replaces this handler with one that shows the message as an
            // error toast.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    disableItem(holder,"\u0627\u06cc\u0646 \u0642\u0627\u0628\u0644\u06cc\u062a \u0628\u0647 \u0632\u0648\u062f\u06cc \u0641\u0639\u0627\u0644 \u0645\u06cc\u200c\u0634\u0648\u062f");
                }
            });
        }

    }

    @Override
    public ReminderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_times_of_reminder, parent, false);
        ReminderViewHolder reminderHolder = new ReminderViewHolder(v);
        return reminderHolder;
    }

    public class ReminderViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public AppCompatCheckBox checkBox;
        public CompoundButton.OnCheckedChangeListener checkListener;

        public ReminderViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.tv_timeTitle);
            checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.cb_checkTag);
        }
    }
    /**
     * Dims the row to 35% opacity and turns off clicks on both the row and its check box. A null
     * or empty message clears the row's click listener; any other message installs a listener that
     * shows it as a long error toast.
     */
    private void disableItem(ReminderViewHolder holder,final String message){
        holder.itemView.setClickable(false);
        holder.itemView.setEnabled(false);
        holder.itemView.setAlpha(0.35f);

        if(TextUtils.isEmpty(message)) holder.itemView.setOnClickListener(null);
        else holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomToast.makeCustomToast(context,message, Toast.LENGTH_LONG, CustomToast.STYLE_ERROR).show();
            }
        });
        holder.checkBox.setEnabled(false);
        holder.checkBox.setClickable(false);

    }
    /**
     * Reverses disableItem except for the row's click listener, which the caller sets separately.
     */
    private void enableItem(ReminderViewHolder holder){
        holder.itemView.setClickable(true);
        holder.itemView.setEnabled(true);
        holder.itemView.setAlpha(1f);
        holder.checkBox.setEnabled(true);
        holder.checkBox.setClickable(true);

    }
    /**
     * Adding checks contains first, so checking an already chosen item twice still leaves one
     * entry. Unchecking removes one matching entry and does nothing if none is present.
     */
    public void setTimeSelected(boolean isSelected,int position){
        if(isSelected){
            if(!selectedTimes.contains(reminderTimes.get(position))) selectedTimes.add(reminderTimes.get(position));
        }
        else selectedTimes.remove(reminderTimes.get(position));
    }

    public ArrayList<RequestGetReminders.ModelReminderTime> getReminderTimes(){
        return this.reminderTimes;
    }
}
