/*
 * Renders one support-tracking response as an expandable RecyclerView row for the MultiType
 * adapter. onCreateViewHolder inflates the row and records the inflater's context, which later
 * receives clicks through TrackingAdapterCallback. onBindViewHolder fills the text fields, sets
 * the done or open status, and restores the expanded or collapsed look from the model's
 * showing-details flag without animating. Clicking the row flips that flag through showDetails or
 * hideDetails, which animate the arrow, the details panel, the icon scale and the background
 * color. Clicking the done holder forwards the item to the host.
 */
package ir.draritra.sadadMerchant.screens.Tracking.ItemViewBinders;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrackSupport;
import ir.draritra.sadadMerchant.utils.PersianDateUtils;
import ir.draritra.sadadMerchant.utils.ViewAnimations;

import me.drakeet.multitype.ItemViewBinder;

public class ItemViewBinderSupport
        extends
        ItemViewBinder<ResponseTrackSupport, ItemViewBinderSupport.SupportHolder> {
    /**
     * Taken from the last inflater used. It is cast to TrackingAdapterCallback, so the hosting
     * context must implement that interface.
     */
    Context context;
    /**
     * Icon scale pair: expanding a row shrinks the icon from 1.0 to 0.75 of its size, and
     * collapsing grows it back.
     */
    float collapsedScale = 0.75f;
    float expandedScale = 1.0f;


    @Override
    protected SupportHolder onCreateViewHolder(
            LayoutInflater inflater,
            ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params resolve.
        View view = inflater.inflate(R.layout.listitem_track_support, parent, false);
        context = inflater.getContext();
        return new SupportHolder(view);
    }

    @Override
    protected void onBindViewHolder(final SupportHolder holder, final ResponseTrackSupport support) {
        holder.tv_rrn.setText(support.getResponse().getReferenceCode());
        holder.tv_terminal.setText(support.getTerminal());
        // splitRange's result must hold at least two entries: index 0 goes to the date view and
        // index 1 to the time view. It is computed twice from the same request date.
        holder.tv_date.setText(PersianDateUtils.splitRange(support.getRequestDate())[0]);
        holder.tv_time.setText(PersianDateUtils.splitRange(support.getRequestDate())[1]);
        holder.tv_info.setText(support.getRequest().getMobDamageHelpTitle());
        holder.tv_description.setText(support.getRequest().getDescription());
        bindStatus(holder, support);

        // Expansion state lives on the model rather than the holder, so a recycled holder is reset
        // here to match whichever item it now shows. Both branches set every property the click
        // handlers change, with animate false, so the row snaps to its state.
        if (support.isShowingDetails()) {
            holder.holder_details.setVisibility(View.VISIBLE);
            holder.parent.setBackgroundColor(PulseApplication.getInstance().getResources().getColor(R.color.row_expanded));
            animateIconCollapse(holder, false);
            holder.arrow.setRotation(180);
        } else {
            holder.holder_details.setVisibility(View.GONE);
            holder.parent.setBackgroundColor(PulseApplication.getInstance().getResources().getColor(R.color.white));
            holder.arrow.setRotation(0);
            animateIconExpand(holder, false);
        }

        // A fresh listener on each bind captures the current item and holder, so a recycled holder
        // never toggles the item it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (support.isShowingDetails()) {
                    hideDetails(holder, support);
                } else {
                    showDetails(holder, support);
                }
            }
        });

        // The cast assumes the context saved in onCreateViewHolder implements
        // TrackingAdapterCallback. The support item is passed as the ResponseTrack that the
        // interface expects.
        holder.holder_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TrackingAdapterCallback) context).onTrackDoneClicked(support);
            }
        });
    }

    /**
     * Updates the model flag first, so a later rebind or click sees the expanded state. It then
     * fades the background from white to row_expanded over 200 ms while the icon shrinks.
     */
    private void showDetails(SupportHolder holder, ResponseTrackSupport support) {
        support.setShowingDetails(true);
        holder.arrow.setRotation(180);
        holder.holder_details.setVisibility(View.VISIBLE);
        ViewAnimations.expand(holder.holder_details);
        animateIconCollapse(holder, true);
        ObjectAnimator anim = ObjectAnimator.ofObject(holder.parent, "backgroundColor", new ArgbEvaluator(),
                PulseApplication.getInstance().getResources().getColor(R.color.white),
                PulseApplication.getInstance().getResources().getColor(R.color.row_expanded));
        anim.setDuration(200);
        anim.start();
    }

    /**
     * Mirror of showDetails: it clears the flag, rotates the arrow back to 0, hides the panel and
     * fades the background from row_expanded to white over 200 ms.
     */
    private void hideDetails(SupportHolder holder, ResponseTrackSupport support) {
        support.setShowingDetails(false);
        holder.arrow.setRotation(0);
        holder.holder_details.setVisibility(View.GONE);
        ViewAnimations.collapse(holder.holder_details);
        animateIconExpand(holder, true);
        ObjectAnimator anim = ObjectAnimator.ofObject(holder.parent, "backgroundColor", new ArgbEvaluator(),
                PulseApplication.getInstance().getResources().getColor(R.color.row_expanded),
                PulseApplication.getInstance().getResources().getColor(R.color.white));
        anim.setDuration(200);
        anim.start();
    }

    /**
     * A done item hides the done button. A pending item shows it, so the user can fire
     * onTrackDoneClicked.
     */
    private void bindStatus(SupportHolder holder, ResponseTrackSupport support) {
        // Both branches set visibility, text, text color, icon and tint, so a recycled holder
        // carries nothing over from the previous item's status. The tint uses MULTIPLY, which
        // scales each drawable channel by the status color.
        if (support.isDone()) {
            holder.holder_done.setVisibility(View.GONE);
            holder.tv_status.setText(PulseApplication.getInstance().getString(R.string.track_status_done));
            holder.tv_status.setTextColor(ContextCompat.getColor(PulseApplication.getInstance(), R.color.colorTextGreen));
            holder.iv_status.setImageResource(R.drawable.ic_done);
            holder.iv_status.setColorFilter(ContextCompat.getColor(PulseApplication.getInstance(), R.color.colorTextGreen), PorterDuff.Mode.MULTIPLY);
        } else {
            holder.holder_done.setVisibility(View.VISIBLE);
            holder.tv_status.setText(PulseApplication.getInstance().getString(R.string.track_status_open));
            holder.tv_status.setTextColor(ContextCompat.getColor(PulseApplication.getInstance(), R.color.status_pending));
            holder.iv_status.setImageResource(R.drawable.ic_ban);
            holder.iv_status.setColorFilter(ContextCompat.getColor(PulseApplication.getInstance(), R.color.status_pending), PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * scaleView gets the from and to scales, the animate flag and a 200 ms duration. Binding
     * passes false and the click handlers pass true.
     */
    private void animateIconCollapse(SupportHolder holder, boolean animate) {
        ViewAnimations.scaleView(holder.icon, expandedScale, collapsedScale, animate, 200);
    }

    private void animateIconExpand(SupportHolder holder, boolean animate) {
        ViewAnimations.scaleView(holder.icon, collapsedScale, expandedScale, animate, 200);
    }

    /**
     * Plain field holder filled by ButterKnife in the constructor. Every field is non-null after
     * construction and becomes null again if its Unbinder is used.
     */
    static class SupportHolder extends RecyclerView.ViewHolder {
        ViewGroup parent;
        ImageView arrow;
        ImageView iv_status;
        TextView tv_status;
        ImageView icon;
        ViewGroup holder_icon;
        TextView tv_rrn;
        TextView tv_terminal;
        TextView tv_date;
        TextView tv_time;
        TextView tv_info;
        TextView tv_description;
        ViewGroup holder_done;
        ViewGroup holder_details;

        SupportHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,
                    itemView);
        }
    }
}
