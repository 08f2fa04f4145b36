/*
 * View contract for showing a loaded page of transactions, with a flag for a reset load.
 */
package ir.draritra.sadadMerchant.screens.Transactions.Done;

import ir.draritra.sadadMerchant.base.BaseView;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetTransactions;

public interface TransactionsView extends BaseView {
	void showTransactions(ResponseGetTransactions data, boolean isReset);
}
