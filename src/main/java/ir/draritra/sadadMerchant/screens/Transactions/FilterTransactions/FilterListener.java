/*
 * Callback carrying a built RequestGetTransactions once a filter is applied.
 */
package ir.draritra.sadadMerchant.screens.Transactions.FilterTransactions;

import ir.draritra.sadadMerchant.network.Models.Request.RequestGetTransactions;

public interface FilterListener {
  void onFilterApplied(RequestGetTransactions request);
}
