/*
 * Applies the terminal situation to an open row when the delayed callback fires. It reads the row,
 * item and context through the TerminalClickListener that scheduled it.
 */
package ir.draritra.sadadMerchant.screens.Tracking.ItemViewBinders;

import android.view.View;

import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.R;

class TrackSituationRunnable implements Runnable {
    final TerminalClickListener listener;

    TrackSituationRunnable(
            TerminalClickListener clickListener) {
        this.listener = clickListener;
    }

    @Override
    public void run() {
        // A row closed since is left alone.
        if (!listener.terminal.isShowingDetails()) return;
        // A null situation shows the unknown-state text and keeps the indicators visible. Any
        // other value, including an empty one, replaces the text and hides both indicators.
        if (((TrackingAdapterCallback) listener.binder.context).getTerminalSituation() == null) {
            listener.holder.tv_track_situation.setVisibility(View.VISIBLE);
            listener.holder.iv_status.setVisibility(View.VISIBLE);
            listener.holder.tv_track_state.setText(PulseApplication.getInstance().getString(R.string.track_state_unknown));
        } else {
            listener.holder.tv_track_state.setText(((TrackingAdapterCallback) listener.binder.context).getTerminalSituation());
            listener.holder.tv_track_situation.setVisibility(View.GONE);
            listener.holder.iv_status.setVisibility(View.GONE);
        }
    }
}
