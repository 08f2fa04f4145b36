/*
 * Contract the support screen uses to request its list of support topics.
 */
package ir.draritra.sadadMerchant.screens.SupportItems;

public interface SupportItemsPresenter {
    void loadSupportItems();
}
