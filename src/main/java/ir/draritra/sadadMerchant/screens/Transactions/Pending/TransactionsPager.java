/*
 * Defines the paging contract the fragment relies on: reading the current record window and asking
 * for a page of transactions.
 */
package ir.draritra.sadadMerchant.screens.Transactions.Pending;

import ir.draritra.sadadMerchant.network.Models.Request.RequestGetTransactions;

public interface TransactionsPager {
	public long getStartRecord();

	public long getEndRecord();

	public int getPageSize();

	void fetchPage(boolean showLoading, boolean fromSwipe, RequestGetTransactions request);
}
