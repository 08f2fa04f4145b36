/*
 * The view contract for the archive screen. On top of the base view it adds showMerchants, which
 * the presenter calls with the whole response after a successful load.
 */
package ir.draritra.sadadMerchant.screens.Settings.MerchantsArchive;

import ir.draritra.sadadMerchant.base.BaseView;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllMerchants;

public interface MerchantsArchiveView extends BaseView {

    void showMerchants(ResponseGetAllMerchants responseGetAllMerchants);
}
