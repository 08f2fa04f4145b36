/*
 * View contract for the support screen. On top of the base view calls, it receives the loaded list
 * of support topics.
 */
package ir.draritra.sadadMerchant.screens.SupportItems;

import ir.draritra.sadadMerchant.base.BaseView;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseSupportItem;

import java.util.List;

public interface SupportItemsView extends BaseView {
    void showItems(List<ResponseSupportItem> items);
}
