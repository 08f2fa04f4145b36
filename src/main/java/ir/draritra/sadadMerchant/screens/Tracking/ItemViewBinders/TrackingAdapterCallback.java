/*
 * Host contract: binders cast their inflater context to this type to report clicks and fetch
 * terminal situations.
 */
package ir.draritra.sadadMerchant.screens.Tracking.ItemViewBinders;

import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrack;

public interface TrackingAdapterCallback {
    void onTrackDoneClicked(ResponseTrack responseTrack);

    void requestTerminalSituation(String trackCode);

    String getTerminalSituation();
}
