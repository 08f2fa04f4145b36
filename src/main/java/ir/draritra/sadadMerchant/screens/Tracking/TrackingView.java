/*
 * Results the presenter sends back to the activity: the loaded records, a record marked done, and
 * a terminal status message.
 */
package ir.draritra.sadadMerchant.screens.Tracking;

import ir.draritra.sadadMerchant.base.BaseView;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrack;

import java.util.ArrayList;

public interface TrackingView extends BaseView {
    void showTracks(ArrayList<ResponseTrack> t);
    void updateItem(ResponseTrack track);
    void showTerminalTrackResult(String message);
}
