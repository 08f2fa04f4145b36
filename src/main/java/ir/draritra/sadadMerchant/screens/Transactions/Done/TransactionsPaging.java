/*
 * Declares how a screen's presenter pages through transactions: a load call plus the current
 * record window and page size.
 */
package ir.draritra.sadadMerchant.screens.Transactions.Done;

import ir.draritra.sadadMerchant.network.Models.Request.RequestGetTransactions;

public interface TransactionsPaging {
	void loadTransactions(boolean finishOnError, boolean isReset, RequestGetTransactions request);

	long getEndRecord();
	
	long getStartRecord();
	
	int getPageSize();
}
