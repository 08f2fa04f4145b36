/*
 * Actions the activity asks its presenter for: load the records, mark one as done, and fetch a
 * terminal's status by key.
 */
package ir.draritra.sadadMerchant.screens.Tracking;

import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrack;

public interface TrackingPresenterContract {

    void loadTracks();

    void onDoneClicked(ResponseTrack track);

    void requestSituation(String rrn);
}
