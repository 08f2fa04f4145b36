/*
 * Operations the support screen calls: loading merchants, then support items, and submitting one
 * request built from the chosen values.
 */
package ir.draritra.sadadMerchant.screens.RequestNewSupport;

public interface RequestNewSupportPresenter {

    void loadMerchants();

    void loadSupportItems();

    void submitSupport(String terminalId, String supportItemTitle,
                       String supportItem, String supportItemTypeCode,
                       String message);
}
