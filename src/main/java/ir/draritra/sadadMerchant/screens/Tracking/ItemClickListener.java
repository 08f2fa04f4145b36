/*
 * Toggles a terminal row open or closed when tapped, working on the adapter's shared openStates
 * flags. Opening sets this row's flag and clears every other one. It then asks the activity to
 * fetch the status keyed by the row's result value and schedules DelayedStatusRunnable to show the
 * answer. Closing collapses the row and shows its status views again. Either way the adapter then
 * redraws every row from the flags.
 */
package ir.draritra.sadadMerchant.screens.Tracking;

import android.os.Handler;
import android.view.View;

import ir.draritra.sadadMerchant.network.Models.Response.ResponseNewTerminal;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrackTerminal;
import ir.draritra.sadadMerchant.screens.Tracking.ItemViewBinders.TrackingAdapterCallback;

class ItemClickListener implements View.OnClickListener {
    final TrackingNewMPosAdapter adapter;
    final int position;
    final TrackingNewMPosAdapter.ViewHolder holder;
    final ResponseTrackTerminal terminal;
    final ResponseNewTerminal responseNewTerminal;

    ItemClickListener(TrackingNewMPosAdapter adapter, int position, TrackingNewMPosAdapter.ViewHolder holder, ResponseTrackTerminal terminal, ResponseNewTerminal rn) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.terminal = terminal;
        this.responseNewTerminal = rn;
    }

    @Override
    public void onClick(View v) {
        if (adapter.openStates.get(position)) {
            adapter.openStates.set(position, false);
            adapter.closeDetails(holder, terminal);
            holder.tv_track_situation.setVisibility(View.VISIBLE);
            holder.iv_status.setVisibility(View.VISIBLE);
        } else {
            adapter.openStates.set(position, true);
            adapter.markOnlyOpen(holder, adapter.terminals, position);

            ((TrackingAdapterCallback) adapter.context).requestTerminalSituation(responseNewTerminal.getResult());

            // Read the requested status back after a delay
            try {
                // A Handler built with no arguments uses the current thread's looper, which is the
                // UI thread inside onClick. The delay is 5 * 1000 = 5000 ms.
                new Handler().postDelayed(new DelayedStatusRunnable(this), 5 * 1000);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // Rebinding applies the new flags to every visible row, so a row that markOnlyOpen closed
        // also collapses on screen.
        adapter.notifyDataSetChanged();
    }
}
