/*
 * Handles a tap on a terminal tracking row by toggling its details. Closing calls hideDetails and
 * shows the situation label and status icon again. Opening asks the host for the terminal
 * situation, schedules a TrackSituationRunnable and then calls showDetails.
 */
package ir.draritra.sadadMerchant.screens.Tracking.ItemViewBinders;

import android.os.Handler;
import android.view.View;

import ir.draritra.sadadMerchant.network.Models.Response.ResponseNewTerminal;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrackTerminal;

class TerminalClickListener implements View.OnClickListener {
    final ItemViewBindersTerminal binder;
    final ResponseTrackTerminal terminal;
    final ItemViewBindersTerminal.TerminalHolder holder;
    final ResponseNewTerminal newTerminal;

    TerminalClickListener(ItemViewBindersTerminal binder,
                          ResponseTrackTerminal terminal,
                          ItemViewBindersTerminal.TerminalHolder holder,
                          ResponseNewTerminal newTerminal) {
        this.binder = binder;
        this.terminal = terminal;
        this.holder = holder;
        this.newTerminal = newTerminal;
    }

    @Override
    public void onClick(View v) {
        // The shared model flag decides the branch, so it agrees with whatever onBindViewHolder
        // last drew.
        if (terminal.isShowingDetails()) {
            binder.hideDetails(holder, terminal);
            // An earlier TrackSituationRunnable may have hidden these two views, so closing
            // restores them for the next open.
            holder.tv_track_situation.setVisibility(View.VISIBLE);
            holder.iv_status.setVisibility(View.VISIBLE);
        } else {
            ((TrackingAdapterCallback) binder.context).requestTerminalSituation(newTerminal.getResult());
            // An exception from posting is printed and swallowed, so showDetails below still runs.
            try {
                // Show the tracking result five seconds after the request
                new Handler().postDelayed(new TrackSituationRunnable(this), 5000L);

            } catch (Exception wx) {
                wx.printStackTrace();
            }

            binder.showDetails(holder, terminal);

        }
    }
}
