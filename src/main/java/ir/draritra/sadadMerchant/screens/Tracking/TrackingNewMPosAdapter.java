/*
 * Lists terminal tracking records as expandable rows, with at most one left open by a tap.
 * openStates keeps one flag per record at the same index as terminals. Binding reads that flag to
 * expand or collapse the row and attaches a fresh ItemClickListener. That listener flips the flags
 * and calls closeDetails and markOnlyOpen. Other classes cast the context to the tracking callback
 * to request and read a row's status.
 */
package ir.draritra.sadadMerchant.screens.Tracking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseNewTerminal;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrackTerminal;
import ir.draritra.sadadMerchant.utils.PersianDateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TrackingNewMPosAdapter extends RecyclerView.Adapter<TrackingNewMPosAdapter.ViewHolder> {

    Context context;
    List<ResponseTrackTerminal> terminals;
    /**
     * Holds one flag per terminal, all false at the start. Because it has the same length as
     * terminals, the same position indexes both lists.
     */
    List<Boolean> openStates;

    public interface TrackingAdapterListener {

    }

    public TrackingNewMPosAdapter(Context _context, List<ResponseTrackTerminal> _terminals, TrackingAdapterListener listener) {
        context = _context;
        terminals = _terminals;
        // Every row starts collapsed.
        setAllAsClosed();
    }

    @Override
    public int getItemCount() {
        return terminals.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ViewGroup parent;
        ImageView arrow;
        ImageView iv_status;

        TextView tv_iban;
        ImageView icon;
        ViewGroup holder_icon;

        TextView tv_rrn;
        TextView tv_track_situation;
        TextView tv_terminal;
        TextView tv_date;
        TextView tv_time;
        TextView tv_terminal_request_type;
        TextView tv_track_state;


        ViewGroup holder_details;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_track_terminal_mpos, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResponseTrackTerminal terminal = terminals.get(position);
        ResponseNewTerminal rn = terminal.getResponseNewTerminal();

        holder.tv_rrn.setText(rn.getResult());
        holder.tv_terminal.setText(terminal.getTerminal());
        // The code treats index 0 of splitRange's result as the date and index 1 as the time of
        // the request.
        holder.tv_date.setText(PersianDateUtils.splitRange(terminal.getRequestDate())[0]);
        holder.tv_time.setText(PersianDateUtils.splitRange(terminal.getRequestDate())[1]);
        holder.tv_iban.setText(terminal.getRequestNewTerminalIpg().getMerchantContractIban().getIban());

        // A POS subtype, matched in any case, shows the subtype, a dash and a name chosen by the
        // main property key; for example, key 3 gives "POS - ثابت". Any other subtype shows the
        // fixed IPG label.
        String type = terminal.getRequestNewTerminalIpg().getRequestSubType().equalsIgnoreCase("POS")
                ? (terminal.getRequestNewTerminalIpg().getRequestSubType()+" - "+getMainPropertyName(terminal.getRequestNewTerminalIpg().getTermRequest().getMainPropertyPk())
                ):" درگاه پرداخت اینترنتی (IPG)";

        holder.tv_terminal_request_type.setText(type);

        // RecyclerView reuses holders, so both branches set the details view and the arrow.
        // Otherwise a reused row could keep the look of the row it showed before.
        if (openStates.get(position)) {
            openDetails(holder, terminal);
        } else {
            openStates.set(position, false);
            closeDetails(holder, terminal);
        }

        // A new listener is created on every bind, capturing this position and holder. The delayed
        // runnable later compares the holder's current adapter position with this position.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, holder, terminal, rn));
    }

    private void openDetails(ViewHolder holder, ResponseTrackTerminal terminal) {
        holder.holder_details.setVisibility(View.VISIBLE);
        // The arrow is turned 180 degrees when a row is open and 0 when it is closed.
        holder.arrow.setRotation(180);
    }


    final void closeDetails(ViewHolder holder, ResponseTrackTerminal terminal) {
        holder.holder_details.setVisibility(View.GONE);
        holder.arrow.setRotation(0);
    }

    /**
     * Sets the flag at position to true and every other flag to false, using the passed list only
     * for its length. It does not touch any views; the caller's notifyDataSetChanged redraws them.
     */
    final void markOnlyOpen(ViewHolder holder, List<ResponseTrackTerminal> terminals, int position) {
        for (int i = 0; i < terminals.size(); i++) {
            if (i == position) {
                openStates.set(i, true);
            } else {
                openStates.set(i, false);
            }
        }
    }

    private String getMainPropertyName(int mainPropertyPk) {
        switch (mainPropertyPk) {
            case 3:
                return "ثابت";
            case 5:
                return "سیار";
            default:
                // Any key other than 3 or 5 gives an empty name, which leaves "POS - " with
                // nothing after it.
                return "";
        }
    }

    private void setAllAsClosed() {
        // Collections.nCopies returns an unmodifiable list, so it is copied into an ArrayList to
        // allow set.
        openStates = new ArrayList<>(Collections.nCopies(terminals.size(), false));
    }
}
