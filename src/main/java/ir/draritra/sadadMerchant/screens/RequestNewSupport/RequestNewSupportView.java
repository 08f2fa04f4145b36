/*
 * Callbacks through which the support presenter hands merchants and support items to the screen,
 * which caches each and fills its spinners.
 */
package ir.draritra.sadadMerchant.screens.RequestNewSupport;

import ir.draritra.sadadMerchant.base.BaseView;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllMerchants;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseSupportItem;

import java.util.List;

public interface RequestNewSupportView extends BaseView {

    void showMerchants(ResponseGetAllMerchants response);

    void showSupportItems(List<ResponseSupportItem> response);
}
