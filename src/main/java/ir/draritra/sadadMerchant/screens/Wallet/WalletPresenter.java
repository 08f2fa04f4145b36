/*
 * Contract for the three wallet data requests that WalletActivity starts.
 */
package ir.draritra.sadadMerchant.screens.Wallet;

public interface WalletPresenter {
    void loadWalletPockets();

    void loadTransactionFilters();

    void loadWalletReport();
}
