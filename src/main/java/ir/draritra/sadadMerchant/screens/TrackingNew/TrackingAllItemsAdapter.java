/*
 * Shows AllItemTrackingModel rows in a RecyclerView as an accordion, where opening one row closes
 * the others. A Boolean list, kept index for index with data, records which row is open.
 * onBindViewHolder fills each row by its requestType, applies the done status and the open state,
 * and attaches click listeners. Opening an mpos row asks the hosting context, cast to
 * TrackingAdapterCallback, to request the terminal status by RRN, and shows the answer 1500 ms
 * later. Tapping the done area of a roll, confilict or support row hands that row's response
 * object to onTrackDoneClicked.
 */
package ir.draritra.sadadMerchant.screens.TrackingNew;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.screens.Tracking.ItemViewBinders.TrackingAdapterCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TrackingAllItemsAdapter extends RecyclerView.Adapter<TrackingAllItemsAdapter.ViewHolder> {
    /**
     * The constructor or setData replaces this with the list passed in. The adapter keeps that
     * list itself rather than a copy.
     */
    List<AllItemTrackingModel> data = new ArrayList<>();
    Context context;
    AdapterItemsInterface callback;

    /**
     * One open flag per position in data. It is rebuilt whenever data is replaced, because
     * get(position) in onBindViewHolder throws IndexOutOfBoundsException if this list is shorter
     * than data.
     */
    List<Boolean> expanded;

    /**
     * setAllAsClosed must run after data is assigned, because it sizes expanded from data.size();
     * a null list throws there. The context must implement TrackingAdapterCallback, because the
     * click handlers cast it.
     */
    public TrackingAllItemsAdapter(Context context, List<AllItemTrackingModel> data,AdapterItemsInterface callback) {
        this.context = context;
        this.data = data;
        this.callback = callback;
        setAllAsClosed();
    }

    /**
     * Makes position the only open row by writing every flag. For example, with four rows and
     * position 2, expanded becomes [false, false, true, false]. The holder is not touched here;
     * the views change when the click handler calls notifyDataSetChanged.
     */
    private void changeStateOfItemsInLayout(ViewHolder holder, List<AllItemTrackingModel> data, int position) {
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                expanded.set(i, true);
            } else {
                expanded.set(i, false);
            }
        }
    }

    private void setAllAsClosed() {
        // Collections.nCopies returns a fixed list that rejects set(), so it is copied into an
        // ArrayList the click handlers can write to.
        expanded = new ArrayList<>(Collections.nCopies(data.size(), false));
    }

    /**
     * Closing hides the details section and resets the arrow to rotation 0. setAsOpen shows the
     * section and turns the arrow 180 degrees.
     */
    private void setAsClosed(ViewHolder holder, AllItemTrackingModel item) {
        holder.holder_details.setVisibility(View.GONE);
        holder.arrow.setRotation(0);
    }

    private void setAsOpen(ViewHolder holder, AllItemTrackingModel item) {

        holder.holder_details.setVisibility(View.VISIBLE);
        holder.arrow.setRotation(180);


    }

    /**
     * Styles only non-mpos rows. A done row hides its done area and shows the done text with a
     * green-tinted check icon. An open row shows the done area with the pending color and the ban
     * icon. Mpos rows keep what their bind branch set.
     */
    private void setStatus(ViewHolder holder, AllItemTrackingModel item) {

        if(!item.getRequestType().equalsIgnoreCase("mpos")){
            if (item.isDone()) {
                holder.holder_done.setVisibility(View.GONE);
                holder.tv_status_first.setText(PulseApplication.getInstance().getString(R.string.track_status_done));
                holder.tv_status_first.setTextColor(ContextCompat.getColor(PulseApplication.getInstance(), R.color.colorTextGreen));
                holder.iv_status_first.setImageResource(R.drawable.ic_done);
                holder.iv_status_first.setColorFilter(ContextCompat.getColor(PulseApplication.getInstance(), R.color.colorTextGreen), android.graphics.PorterDuff.Mode.MULTIPLY);
            } else {
                holder.holder_done.setVisibility(View.VISIBLE);
                holder.tv_status_first.setText(PulseApplication.getInstance().getString(R.string.track_status_open));
                holder.tv_status_first.setTextColor(ContextCompat.getColor(PulseApplication.getInstance(), R.color.status_pending));
                holder.iv_status_first.setImageResource(R.drawable.ic_ban);
                holder.iv_status_first.setColorFilter(ContextCompat.getColor(PulseApplication.getInstance(), R.color.status_pending), android.graphics.PorterDuff.Mode.MULTIPLY);
            }

        }
    }

    /**
     * Returns the adapter's own list. Editing it directly neither resizes expanded nor refreshes
     * the rows.
     */
    public List<AllItemTrackingModel> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Every row starts closed again, and notifyDataSetChanged rebinds all visible rows.
     */
    public void setData(List<AllItemTrackingModel> data) {
        this.data = data;
        setAllAsClosed();
        notifyDataSetChanged();
    }

    /**
     * Holders are recycled, so each type branch sets the texts, icon and section visibility it
     * needs rather than relying on the layout's defaults. Every branch sets tv_track_state to a
     * single space, so an old terminal status never carries over.
     */
    @Override
    public void onBindViewHolder(TrackingAllItemsAdapter.ViewHolder holder, int position) {
        final AllItemTrackingModel item = data.get(position);
        // Roll rows show terminal, RRN, date, time, info and description under the terminal-number
        // label. The mpos-only sections for request tracking, situation, IBAN and request type are
        // hidden, and loading_first is shown instead of loading_second.
        if (item.getRequestType().equalsIgnoreCase("roll")) {
                holder.tv_title_service.setText(item.getTitleTracking());
                holder.tv_title_merchant.setText("شماره پایانه ");
                holder.tv_rrn.setText(item.getrRNo());
                holder.tv_terminal.setText(item.getTerminalNo());
                holder.tv_date.setText(item.getDate());
                holder.tv_time.setText(item.getTime());
                holder.tv_time.setText(item.getTime());

                holder.tv_info.setText(item.getInfo());
                holder.tv_description.setText(item.getDescription());

                //visibility
                holder.tv_terminal_request_type.setVisibility(View.GONE);
                holder.loading_first.setVisibility(View.VISIBLE);
                holder.loading_second.setVisibility(View.GONE);

                holder.holder_done.setVisibility(View.VISIBLE);
                holder.holder_title_info.setVisibility(View.VISIBLE);
                holder.holder_title_description.setVisibility(View.VISIBLE);
                holder.holder_request_tracking.setVisibility(View.GONE);
                holder.holder_situation.setVisibility(View.GONE);
                holder.holder_iban.setVisibility(View.GONE);
                holder.holder_request_type.setVisibility(View.GONE);
                holder.iv_icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_track_roll));
                holder.tv_track_situation.setVisibility(View.GONE);
                holder.iv_status.setVisibility(View.GONE);
                holder.tv_track_state.setText(" ");


        }
        else  if (item.getRequestType().equalsIgnoreCase("confilict")) {

            holder.tv_title_service.setText(item.getTitleTracking());
            holder.tv_title_merchant.setText("شماره پایانه ");
            holder.tv_rrn.setText(item.getrRNo());
            holder.tv_terminal.setText(item.getTerminalNo());
            holder.tv_date.setText(item.getDate());
            holder.tv_time.setText(item.getTime());
            holder.tv_info.setText(item.getInfo());
            holder.tv_description.setText(item.getDescription());
            //visibility
            holder.tv_iban.setVisibility(View.GONE);
            holder.tv_terminal_request_type.setVisibility(View.GONE);
            holder.loading_first.setVisibility(View.VISIBLE);
            holder.loading_second.setVisibility(View.GONE);
            holder.holder_done.setVisibility(View.VISIBLE);
            holder.holder_title_info.setVisibility(View.VISIBLE);
            holder.holder_title_description.setVisibility(View.VISIBLE);
            holder.holder_request_tracking.setVisibility(View.GONE);
            holder.holder_situation.setVisibility(View.GONE);
            holder.holder_iban.setVisibility(View.GONE);
            holder.holder_request_type.setVisibility(View.GONE);
            holder.iv_icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_track_conflict));
            holder.tv_track_situation.setVisibility(View.GONE);
            holder.iv_status.setVisibility(View.GONE);
            holder.tv_track_state.setText(" ");


        } else if (item.getRequestType().equalsIgnoreCase("support")) {

            holder.tv_title_service.setText(item.getTitleTracking());
                    holder.tv_title_merchant.setText("شماره پایانه ");
            holder.tv_rrn.setText(item.getrRNo());
            holder.tv_terminal.setText(item.getTerminalNo());
            holder.tv_date.setText(item.getDate());
            holder.tv_time.setText(item.getTime());
            holder.tv_info.setText(item.getInfo());
            holder.tv_description.setText(item.getDescription());


            //visibility
            holder.tv_iban.setVisibility(View.GONE);
            holder.tv_terminal_request_type.setVisibility(View.GONE);
            holder.loading_first.setVisibility(View.VISIBLE);
            holder.loading_second.setVisibility(View.GONE);
            holder.holder_done.setVisibility(View.VISIBLE);
            holder.holder_title_info.setVisibility(View.VISIBLE);
            holder.holder_title_description.setVisibility(View.VISIBLE);
            holder.holder_request_tracking.setVisibility(View.GONE);
            holder.holder_situation.setVisibility(View.GONE);
            holder.holder_iban.setVisibility(View.GONE);
            holder.holder_request_type.setVisibility(View.GONE);
            holder.iv_icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_track_support));
            holder.tv_track_situation.setVisibility(View.GONE);
            holder.iv_status.setVisibility(View.GONE);
            holder.tv_track_state.setText(" ");


        } else if (item.getRequestType().equalsIgnoreCase("mpos")) {

            holder.tv_title_service.setText(item.getTitleTracking());
            holder.tv_title_merchant.setText("شماره پذیرنده ");
            holder.tv_rrn.setText(item.getrRNo());
            holder.tv_terminal.setText(item.getTerminalNo());
            holder.tv_date.setText(item.getDate());
            holder.tv_time.setText(item.getTime());
            holder.tv_iban.setVisibility(View.VISIBLE);
            holder.tv_iban.setText(item.getIbanNo());

            holder.tv_terminal_request_type.setText(item.getTypeTracking());
            holder.tv_terminal_request_type.setVisibility(View.VISIBLE);
            holder.loading_first.setVisibility(View.GONE);
            holder.loading_second.setVisibility(View.VISIBLE);
            holder.holder_done.setVisibility(View.GONE);
            holder.holder_title_info.setVisibility(View.GONE);
            holder.holder_title_description.setVisibility(View.GONE);
            holder.holder_request_tracking.setVisibility(View.VISIBLE);
            holder.holder_situation.setVisibility(View.VISIBLE);
            holder.holder_iban.setVisibility(View.VISIBLE);
            holder.holder_request_type.setVisibility(View.VISIBLE);
            holder.iv_icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_track_terminal));
            holder.tv_track_situation.setVisibility(View.VISIBLE);
            holder.iv_status.setVisibility(View.VISIBLE);
            holder.tv_track_state.setText(" ");

        }


        // setStatus runs after the branch so that, for a done non-mpos row, it can hide
        // holder_done, which each of those branches has just made visible.
        setStatus(holder, item);
        // The stored flag decides whether details are shown, not the holder's previous look,
        // because this holder may last have shown another row.
        if (expanded.get(position)) {
            setAsOpen(holder, item);
        } else {
            expanded.set(position, false);
            setAsClosed(holder, item);
        }
        // The listener captures the position and item from this bind, and a new listener replaces
        // it on every bind of this holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing an mpos row restores the placeholder status views and blanks the fetched
                // status, so the next opening starts from the placeholder.
                if (expanded.get(position)) {
                    expanded.set(position, false);
                    setAsClosed(holder, item);
                    if (item.getRequestType().equalsIgnoreCase("mpos")) {
                        holder.tv_track_situation.setVisibility(View.VISIBLE);
                        holder.iv_status.setVisibility(View.VISIBLE);
                        holder.tv_track_state.setText(" ");
                    }
                } else {
                    // Opening sets this row's flag, and changeStateOfItemsInLayout clears every
                    // other flag. So opening row 2 while row 0 is open closes row 0 on the rebind
                    // below.
                    expanded.set(position, true);
                    changeStateOfItemsInLayout(holder, data, position);
                    // Only mpos rows fetch a status. The RRN goes to the context's
                    // requestTerminalSituation, and the result is read back later from
                    // getTerminalSituation rather than returned.
                    if (item.getRequestType().equalsIgnoreCase("mpos")) {
                        ((TrackingAdapterCallback) context).requestTerminalSituation(item.getrRNo());
                        try {
                            // give the terminal status request time to answer before reading its result
                            Handler handler = new Handler();
                            // The no-argument Handler posts to the current thread's looper, here
                            // the UI thread, so run may touch views. The status is read once, 1500
                            // ms after the tap.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // A row closed since, or a holder now bound to another row,
                                    // is left alone.
                                    if (!expanded.get(position) || holder.getAdapterPosition() != position) return;
                                    // With no status, the placeholder views show the unknown-state
                                    // text. With a status, the returned text replaces the
                                    // placeholder views.
                                    if (((TrackingAdapterCallback) context).getTerminalSituation() == null) {
                                        holder.tv_track_situation.setVisibility(View.VISIBLE);
                                        holder.iv_status.setVisibility(View.VISIBLE);
                                        holder.tv_track_state.setText(PulseApplication.getInstance().getString(R.string.track_state_unknown));
                                    }else {
                                        holder.tv_track_state.setText(((TrackingAdapterCallback) context).getTerminalSituation());
                                        holder.tv_track_situation.setVisibility(View.GONE);
                                        holder.iv_status.setVisibility(View.GONE);

                                    }


                                }
                            }, 1500);
                        } catch (Exception e) {
                            // An exception while scheduling is only printed; the row stays open
                            // with its placeholder status.
                            e.printStackTrace();
                        }
                    }
                }
                // Rebinds every visible row at once, which collapses the rows just closed. For an
                // opened mpos row, this rebind resets tv_track_state to a space before the delayed
                // task above fills it in.
                notifyDataSetChanged();
            }
        });

        // Done-area listeners are attached only for non-mpos types, each passing that type's
        // response object, which is null if the model never received one. Mpos rows get no
        // listener, and their bind branch hides the done area.
        if(!item.getRequestType().equalsIgnoreCase("mpos")) {
            if (item.getRequestType().equalsIgnoreCase("roll")) {
                holder.holder_done.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((TrackingAdapterCallback) context).onTrackDoneClicked(item.getResponseTrackRoll());
                    }
                });
            } else if (item.getRequestType().equalsIgnoreCase("confilict")) {
                holder.holder_done.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((TrackingAdapterCallback) context).onTrackDoneClicked(item.getResponseTrackConflict());
                    }
                });
            } else if (item.getRequestType().equalsIgnoreCase("support")) {
                holder.holder_done.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((TrackingAdapterCallback) context).onTrackDoneClicked(item.getResponseTrackSupport());
                    }
                });
            }
        }
    }

    /**
     * All rows share item_tracking_all, so viewType is ignored. attachToRoot is false because the
     * RecyclerView adds the row itself.
     */
    @Override
    public TrackingAllItemsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tracking_all, parent, false);
        return new TrackingAllItemsAdapter.ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_arrow)
        ImageView arrow;
        @BindView(R.id.iv_statues)
        ImageView iv_status;
        @BindView(R.id.iv_statues_first)
        ImageView iv_status_first;
        @BindView(R.id.tv_status_first)
        TextView tv_status_first;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;


        @BindView(R.id.tv_iban)
        TextView tv_iban;
        @BindView(R.id.tv_rrn)
        TextView tv_rrn;
        @BindView(R.id.tv_track_request_status)
        TextView tv_track_situation;
        @BindView(R.id.tv_terminal)
        TextView tv_terminal;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_track_request_type)
        TextView tv_terminal_request_type;
        @BindView(R.id.tv_track_request_value)
        TextView tv_track_state;

        @BindView(R.id.tv_service_title)
        TextView tv_title_service;
        @BindView(R.id.tv_merchant_title)
        TextView tv_title_merchant;


        @BindView(R.id.tv_conflict_description)
        TextView tv_description;
        @BindView(R.id.tv_value)
        TextView tv_info;





        @BindView(R.id.holder_details)
        ViewGroup holder_details;
        @BindView(R.id.ly_status)
        ViewGroup loading_first;
        @BindView(R.id.ly_status_tracking)
        ViewGroup loading_second;
        @BindView(R.id.holder_done)
        ViewGroup holder_done;

        @BindView(R.id.ly_request)
        ViewGroup holder_request_tracking;
        @BindView(R.id.ly_description)
        ViewGroup holder_title_description;
        @BindView(R.id.ly_info)
        ViewGroup holder_title_info;
        @BindView(R.id.ly_situation)
        ViewGroup holder_situation;
        @BindView(R.id.ly_track_iban)
        ViewGroup holder_iban;
        @BindView(R.id.ly_type)
        ViewGroup holder_request_type;



        public ViewHolder(View itemView) {
            super(itemView);
            // The fields are null until this runs, so it must come before the adapter uses any of
            // them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implementers receive a row's model through onItemSupportClick. An instance is passed to the
     * constructor and stored in callback.
     */
    public interface AdapterItemsInterface {
        void onItemSupportClick(AllItemTrackingModel item);
    }

    /**
     * Maps code 3 and code 5 to two fixed labels and any other code to an empty string, so
     * getMainPropertyName(4) returns "".
     */
    private String getMainPropertyName(int mainPropertyPk) {
        switch (mainPropertyPk) {
            case 3:
                return "ثابت";

            case 5:
                return "سیار";

            default:
                return "";

        }
    }


}
