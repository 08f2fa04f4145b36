/*
 * Callbacks through which the withdraw screen receives its account labels and its amount and point
 * texts.
 */
package ir.draritra.sadadMerchant.screens.Wallet.fragment.withdraw;

import java.util.ArrayList;

public interface WithdrawView {
    void showAccounts(ArrayList<String> accounts);
    void showAmounts(String amount, String point);
}
