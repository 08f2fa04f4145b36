/*
 * Renders each ResponseTrackRoll as an expandable list row for a MultiType adapter.
 * onCreateViewHolder inflates the row, and onBindViewHolder fills its texts, status and expanded
 * or collapsed look from the model. A row click flips the model's showingDetails flag through
 * showDetails or hideDetails, which animate the details panel, the icon scale and the background
 * color. The done button passes the item to the hosting context as a TrackingAdapterCallback.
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
import ir.draritra.sadadMerchant.network.Models.Response.ResponseAllTrack;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrackRoll;
import ir.draritra.sadadMerchant.utils.ViewAnimations;
import ir.draritra.sadadMerchant.utils.PersianDateUtils;

import me.drakeet.multitype.ItemViewBinder;

public class ItemViewBinderRoll extends ItemViewBinder<ResponseTrackRoll, ItemViewBinderRoll.RollHolder> {

    /**
     * Set from the inflater each time a holder is created and shared by all holders. The done
     * click casts it to TrackingAdapterCallback, so the hosting context must implement that
     * interface, or a click throws ClassCastException.
     */
    Context context;
    /**
     * Icon scale factors. Showing the details shrinks the icon from 1.0 to 0.75 of its size, and
     * hiding them grows it back from 0.75 to 1.0.
     */
    float collapsedScale = (float) 0.75;
    float expandedScale = (float) 1.0;

    @Override
    protected RollHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the root's layout params are resolved against it.
        View root = inflater.inflate(R.layout.listitem_track_roll, parent, false);
        context = inflater.getContext();
        return new RollHolder(root);
    }

    @Override
    protected void onBindViewHolder(final RollHolder holder, final ResponseTrackRoll roll) {
        // RecyclerView reuses holders, so every text is set again on each bind. The reference code
        // comes from the nested response, and the info text is the request's visit date.
        final ResponseAllTrack response = roll.getResponse();
        holder.tv_rrn.setText(response.getReferenceCode());
        holder.tv_terminal.setText(roll.getTerminal());
        // splitRange runs twice on the same request date. Its result must have at least two
        // elements: index 0 is shown as the date and index 1 as the time.
        holder.tv_date.setText(PersianDateUtils.splitRange(roll.getRequestDate())[0]);
        holder.tv_time.setText(PersianDateUtils.splitRange(roll.getRequestDate())[1]);
        holder.tv_info.setText(roll.getRequest().getTermRollVisitDate());
        holder.tv_description.setText(roll.getRequest().getDescription());

        updateStatus(holder, roll);

        // The expanded state lives on the model, not on the holder, so a recycled row shows its
        // own item's state. animate false applies the icon scale at once instead of animating it.
        if (roll.isShowingDetails()) {
            holder.holder_details.setVisibility(View.VISIBLE);
            holder.parent.setBackgroundColor(
                    PulseApplication.getInstance().getResources().getColor(R.color.colorSurface)
            );
            animateIconExpand(holder, false);
            holder.arrow.setRotation(180f);
        } else {
            holder.holder_details.setVisibility(View.GONE);
            holder.parent.setBackgroundColor(
                    PulseApplication.getInstance().getResources().getColor(R.color.colorPrimarySurface)
            );
            holder.arrow.setRotation(0f);
            animateIconCollapse(holder, false);
        }

        // The listeners are replaced on every bind so they capture the current item and holder.
        // The model flag, not the view, decides whether a click shows or hides the details.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (roll.isShowingDetails()) {
                    hideDetails(holder, roll);
                } else {
                    showDetails(holder, roll);
                }
            }
        });

        // This button is visible only for items that are not done (see updateStatus).
        holder.holder_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((TrackingAdapterCallback) context).onTrackDoneClicked(roll);
            }
        });
    }

    /**
     * The model flag is set first, so a rebind during the animation keeps the expanded state. The
     * background fades over 200 ms from colorPrimarySurface to colorSurface, the reverse of
     * hideDetails. ArgbEvaluator blends each color channel separately, because interpolating the
     * packed int would pass through unrelated colors.
     */
    private void showDetails(RollHolder holder, ResponseTrackRoll roll) {
        roll.setShowingDetails(true);
        holder.arrow.setRotation(180f);
        holder.holder_details.setVisibility(View.VISIBLE);
        ViewAnimations.expand(holder.holder_details);
        animateIconExpand(holder, true);
        ObjectAnimator backgroundColorAnim = ObjectAnimator.ofObject(
                holder.parent, "backgroundColor",
                new ArgbEvaluator(),
                PulseApplication.getInstance().getResources().getColor(R.color.colorPrimarySurface),
                PulseApplication.getInstance().getResources().getColor(R.color.colorSurface)
        );
        backgroundColorAnim.setDuration(200L);
        backgroundColorAnim.start();
    }

    private void hideDetails(final RollHolder holder, final ResponseTrackRoll roll) {
        roll.setShowingDetails(false);
        holder.arrow.setRotation(0f);
        holder.holder_details.setVisibility(View.GONE);
        ViewAnimations.collapse(holder.holder_details);
        animateIconCollapse(holder, true);
        ObjectAnimator backgroundColorAnim = ObjectAnimator.ofObject(
                holder.parent, "backgroundColor",
                new ArgbEvaluator(),
                PulseApplication.getInstance().getResources().getColor(R.color.colorSurface),
                PulseApplication.getInstance().getResources().getColor(R.color.colorPrimarySurface)
        );
        backgroundColorAnim.setDuration(200L);
        backgroundColorAnim.start();
    }

    /**
     * A done item hides the done button and shows the done text with ic_done, both tinted
     * colorPrimaryConfirm. Any other item shows the button, the not_done text and ic_ban, tinted
     * colorAccent. MULTIPLY mixes the tint with the icon's own pixels.
     */
    private void updateStatus(RollHolder holder, ResponseTrackRoll roll) {
        if (roll.isDone()) {
            holder.holder_done.setVisibility(View.GONE);
            holder.tv_status.setText(PulseApplication.getInstance().getString(R.string.done));
            holder.tv_status.setTextColor(ContextCompat.getColor(PulseApplication.getInstance(), R.color.colorPrimaryConfirm));
            holder.iv_status.setImageResource(R.drawable.ic_done);
            holder.iv_status.setColorFilter(ContextCompat.getColor(PulseApplication.getInstance(), R.color.colorPrimaryConfirm), PorterDuff.Mode.MULTIPLY);
        } else {
            holder.holder_done.setVisibility(View.VISIBLE);
            holder.tv_status.setText(PulseApplication.getInstance().getString(R.string.not_done));
            holder.tv_status.setTextColor(ContextCompat.getColor(PulseApplication.getInstance(), R.color.colorAccent));
            holder.iv_status.setImageResource(R.drawable.ic_ban);
            holder.iv_status.setColorFilter(ContextCompat.getColor(PulseApplication.getInstance(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * The fields are package-private and their names match the binding class, which assigns them
     * directly. ButterKnife.bind fills all of them before the constructor returns.
     */
    static class RollHolder extends RecyclerView.ViewHolder {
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

        RollHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // Shrinks the icon from full size while the details are shown
    private void animateIconExpand(final RollHolder holder, final boolean animate) {
        ViewAnimations.scaleView(holder.icon, expandedScale, collapsedScale, animate, 200);
    }

    // Restores the icon to full size when the details are hidden
    private void animateIconCollapse(final RollHolder holder, final boolean animate) {
        ViewAnimations.scaleView(holder.icon, collapsedScale, expandedScale, animate, 200);
    }
}
