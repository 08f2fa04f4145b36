/*
 * RecyclerView adapter for support topics. Tapping a row expands its help text and collapses any
 * other row, and tapping the support icon reports that item to the listener. expandedStates runs
 * parallel to items with one flag per position. setAllAsClosed rebuilds it whenever the list is
 * replaced, and every row click updates it and redraws all rows through notifyDataSetChanged.
 */
package ir.draritra.sadadMerchant.screens.SupportItems;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseSupportItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SupportItemsAdapter extends RecyclerView.Adapter<SupportItemsAdapter.ViewHolder> {

    Context context;
    List<ResponseSupportItem> items;
    OnSupportClickListener listener;
    /**
     * Must stay the same size as items: index i tells whether row i is open, and onBindViewHolder
     * reads it by position.
     */
    List<Boolean> expandedStates;

    /**
     * items must be non-null here, because setAllAsClosed reads its size at once.
     */
    public SupportItemsAdapter(Context context, List<ResponseSupportItem> items, OnSupportClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        setAllAsClosed();
    }

    private void showExpanded(ViewHolder holder, ResponseSupportItem item) {
        holder.holder_more.setVisibility(View.VISIBLE);
        holder.tv_title.setTextColor(context.getResources().getColor(R.color.colorStandardTextSelected));
        holder.arrow.setRotation(180);
    }

    private void showCollapsed(ViewHolder holder, ResponseSupportItem item) {
        holder.holder_more.setVisibility(View.GONE);
        holder.tv_title.setTextColor(context.getResources().getColor(R.color.colorStandardText));
        holder.arrow.setRotation(0);
    }

    private void setAllAsClosed() {
        // Collections.nCopies returns an immutable list, so it is copied into an ArrayList to
        // allow set. Example: 3 items give [false, false, false].
        expandedStates = new ArrayList<>(Collections.nCopies(items.size(), false));
    }

    private void expandOnly(ViewHolder holder, List<ResponseSupportItem> data, int position) {
        // Example: with 4 rows and position 2, the flags become [false, false, true, false]. data
        // is the adapter's own items, so its size matches expandedStates.
        for (int i = 0; i < data.size(); i++) {
            if (i == position) expandedStates.set(i, true);
            else expandedStates.set(i, false);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setData(List<ResponseSupportItem> items) {
        this.items = items;
        // Replacing the data collapses every row, since the old flags no longer line up with the
        // new positions.
        setAllAsClosed();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_item, parent, false);
        return new ViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ResponseSupportItem item = items.get(position);

        holder.tv_title.setText(item.getDamageTypeTitle());
        // The help text is treated as HTML and rendered as styled text.
        holder.tv_text.setText(Html.fromHtml(item.getHelp()));

        if (expandedStates.get(position)) showExpanded(holder, item);
        else {
            expandedStates.set(position, false);
            showCollapsed(holder, item);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An open row closes alone. A closed row opens and every other row closes.
                // notifyDataSetChanged then rebinds all rows so they redraw from the flags.
                // Example: row 1 open, tap row 3, and only row 3's flag stays true.
                if (expandedStates.get(position)) {
                    expandedStates.set(position, false);
                    showCollapsed(holder, item);
                } else {
                    expandedStates.set(position, true);
                    expandOnly(holder, items, position);
                }
                notifyDataSetChanged();
            }
        });

        holder.iv_support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSupportClicked(item);
            }
        });
    }

    public interface OnSupportClickListener {
        void onSupportClicked(ResponseSupportItem item);
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, from the row layout
     * popup_item.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView arrow;
        TextView tv_title;
        ViewGroup holder_more;
        TextView tv_text;
        ImageView iv_support;


        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
        }
    }

}
