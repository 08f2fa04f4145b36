/*
 * View contract for the new-conflict screen: base view behaviour plus receiving loaded merchants.
 */
package ir.draritra.sadadMerchant.screens.RequestNewConflict;

import ir.draritra.sadadMerchant.base.BaseView;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllMerchants;

public interface NewConflictView extends BaseView {
    void onMerchantsLoaded(ResponseGetAllMerchants response);

}
