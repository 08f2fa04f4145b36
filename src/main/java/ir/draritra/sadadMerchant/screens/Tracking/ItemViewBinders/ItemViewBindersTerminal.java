/*
 * Renders one terminal-request tracking response as an expandable RecyclerView row.
 * onBindViewHolder fills the reference, terminal, date, time, IBAN and request-type text, restores
 * the expanded or collapsed look from the model flag, and installs a TerminalClickListener. That
 * listener calls back into showDetails and hideDetails here. On expand, it also asks the host
 * context, cast to TrackingAdapterCallback, to look up the terminal situation that
 * TrackSituationRunnable later displays.
 */
package ir.draritra.sadadMerchant.screens.Tracking.ItemViewBinders;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseNewTerminal;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrackTerminal;
import ir.draritra.sadadMerchant.utils.PersianDateUtils;
import ir.draritra.sadadMerchant.utils.ViewAnimations;

import me.drakeet.multitype.ItemViewBinder;

public class ItemViewBindersTerminal
        extends
        ItemViewBinder<ResponseTrackTerminal, ItemViewBindersTerminal.TerminalHolder> {
    /**
     * Set from the inflater in onCreateViewHolder. TerminalClickListener and
     * TrackSituationRunnable read it and cast it to TrackingAdapterCallback.
     */
    Context context;
    float collapsedScale = 0.75f;
    float expandedScale = 1.0f;

    @Override
    protected TerminalHolder onCreateViewHolder(
            LayoutInflater inflater,
            ViewGroup parent) {
        View view = inflater.inflate(R.layout.listitem_track_terminal, parent, false);
        context = inflater.getContext();
        return new TerminalHolder(view);
    }

    @Override
    protected void onBindViewHolder(final TerminalHolder holder, final ResponseTrackTerminal terminal) {
        // Held in a final local so the click listener can later pass its result as the track code.
        final ResponseNewTerminal newTerminal = terminal.getResponseNewTerminal();
        holder.tv_rrn.setText(newTerminal.getResult());
        holder.tv_terminal.setText(terminal.getTerminal());
        holder.tv_date.setText(PersianDateUtils.splitRange(terminal.getRequestDate())[0]);
        holder.tv_time.setText(PersianDateUtils.splitRange(terminal.getRequestDate())[1]);
        holder.tv_iban.setText(terminal.getRequestNewTerminalIpg().getMerchantContractIban().getIban());
        // A subtype equal to POS, ignoring case, shows the subtype plus the main property label.
        // For example, subtype pos with property 5 gives pos - سیار, and an unmapped property
        // leaves the text ending in a dash and a space. Any other subtype shows a fixed IPG label.
        holder.tv_terminal_request_type.setText(terminal.getRequestNewTerminalIpg().getRequestSubType().equalsIgnoreCase("POS") ?
                terminal.getRequestNewTerminalIpg().getRequestSubType() + " - " + getPropertyLabel(terminal.getRequestNewTerminalIpg().getTermRequest().getMainPropertyPk()) : " درگاه پرداخت اینترنتی (IPG)");
        // The model flag, not the holder, decides the look. Both branches set the background,
        // arrow rotation, panel visibility and icon scale without animation, so recycled holders
        // match their new item.
        if (terminal.isShowingDetails()) {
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

        // One listener per bind holds this binder, the item, the holder and the response, so a
        // click acts on the item just bound.
        holder.itemView.setOnClickListener(new TerminalClickListener(this,
                terminal, holder, newTerminal));

    }

    /**
     * Package-private so TerminalClickListener can call it. It sets the flag before animating, so
     * the delayed TrackSituationRunnable sees the row as open. The background fades from white to
     * row_expanded in 200 ms.
     */
    void showDetails(TerminalHolder holder, ResponseTrackTerminal terminal) {
        terminal.setShowingDetails(true);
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
     * Clearing the flag here is what makes a pending TrackSituationRunnable skip its update if the
     * row closes within the delay.
     */
    void hideDetails(TerminalHolder holder, ResponseTrackTerminal terminal) {
        terminal.setShowingDetails(false);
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

    // Label for the terminal's main property: 3 is fixed, 5 is mobile
    private String getPropertyLabel(int reference) {
        String brand;
        // Any other reference, including 0 or a negative value, yields an empty string, never
        // null.
        switch (reference) {
            case 3:
                brand = "ثابت";
                break;
            case 5:
                brand = "سیار";
                break;
            default:
                brand = "";
        }
        return brand;
    }

    /**
     * When animate is true, the icon goes from 1.0 to 0.75 scale in 200 ms; binding passes false.
     */
    private void animateIconCollapse(TerminalHolder holder, boolean animate) {
        ViewAnimations.scaleView(holder.icon, expandedScale, collapsedScale, animate, 200);
    }

    private void animateIconExpand(TerminalHolder holder, boolean animate) {
        ViewAnimations.scaleView(holder.icon, collapsedScale, expandedScale, animate, 200);
    }


    /**
     * Fields are filled by ButterKnife.bind in the constructor. tv_track_situation, iv_status and
     * tv_track_state are toggled by classes outside this one.
     */
    static class TerminalHolder extends RecyclerView.ViewHolder {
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

        TerminalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
