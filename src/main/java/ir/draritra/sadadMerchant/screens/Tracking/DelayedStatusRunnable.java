/*
 * Runs once, five seconds after a terminal row is opened, to show that row's status. It reads the
 * message the activity stored through the tracking callback. If none has arrived, it shows a fixed
 * unknown-state text and keeps the status views visible. If a message has arrived, it writes it
 * into the row and hides those views.
 */
package ir.draritra.sadadMerchant.screens.Tracking;

import android.view.View;

import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.screens.Tracking.ItemViewBinders.TrackingAdapterCallback;

class DelayedStatusRunnable implements Runnable {
    final ItemClickListener itemClickListener;

    DelayedStatusRunnable(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void run() {
        // A row closed since, or a holder now bound to another row, is left alone.
        if (!itemClickListener.adapter.openStates.get(itemClickListener.position)
                || itemClickListener.holder.getAdapterPosition() != itemClickListener.position) return;
        String result = ((TrackingAdapterCallback) itemClickListener.adapter.context).getTerminalSituation();
        // Null means no message came back before this ran, because requestTerminalSituation clears
        // the stored value just before asking the presenter.
        if (result == null) {
            itemClickListener.holder.tv_track_situation.setVisibility(View.VISIBLE);
            itemClickListener.holder.iv_status.setVisibility(View.VISIBLE);
            itemClickListener.holder.tv_track_state.setText(PulseApplication.getInstance().getString(R.string.track_state_unknown));
        } else {
            // This reads the callback a second time instead of reusing result. Both calls return
            // the same static field unless a new message was stored in between.
            itemClickListener.holder.tv_track_state.setText(((TrackingAdapterCallback) itemClickListener.adapter.context).getTerminalSituation());
            itemClickListener.holder.tv_track_situation.setVisibility(View.GONE);
            itemClickListener.holder.iv_status.setVisibility(View.GONE);
        }
    }
}
