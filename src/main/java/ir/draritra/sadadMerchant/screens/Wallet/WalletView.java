/*
 * Wallet screen view contract; it adds nothing beyond BaseView.
 */
package ir.draritra.sadadMerchant.screens.Wallet;

import ir.draritra.sadadMerchant.base.BaseView;

public interface WalletView extends BaseView {
}
