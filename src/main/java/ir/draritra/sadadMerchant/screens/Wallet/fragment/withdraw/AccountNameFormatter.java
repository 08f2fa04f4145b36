/*
 * Maps a spinner position and label to the chosen account, giving an empty string for position 0
 * or a null label, so (2, "A") yields "A" and (0, "A") yields "".
 */
package ir.draritra.sadadMerchant.screens.Wallet.fragment.withdraw;

public class AccountNameFormatter {

    public String formatAccount(int position, String accountName) {
        String selected = "";
        if (position == 0 || accountName == null)
            return selected;
        else
            selected = accountName;
        return selected;
    }

}
