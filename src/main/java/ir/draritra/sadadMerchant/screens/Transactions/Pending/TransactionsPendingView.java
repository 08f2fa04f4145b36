/*
 * Callback through which the presenter delivers a loaded page of transactions and whether it came
 * from a refresh.
 */
package ir.draritra.sadadMerchant.screens.Transactions.Pending;

import ir.draritra.sadadMerchant.base.BaseView;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetTransactions;

public interface TransactionsPendingView extends BaseView {

	void onTransactionsLoaded(ResponseGetTransactions response, boolean fromSwipe);
}
