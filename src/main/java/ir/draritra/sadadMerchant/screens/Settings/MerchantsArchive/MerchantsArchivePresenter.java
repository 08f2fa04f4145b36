/*
 * Lets the archive screen ask for its merchant list to be loaded.
 */
package ir.draritra.sadadMerchant.screens.Settings.MerchantsArchive;

public interface MerchantsArchivePresenter {

    void loadMerchants();
}
