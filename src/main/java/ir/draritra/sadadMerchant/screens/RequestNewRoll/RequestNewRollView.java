/*
 * Callback through which the presenter hands loaded merchants back to the form screen.
 */
package ir.draritra.sadadMerchant.screens.RequestNewRoll;

import ir.draritra.sadadMerchant.base.BaseView;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllMerchants;

public interface RequestNewRollView extends BaseView {
    void onMerchantsLoaded(ResponseGetAllMerchants response);
}
