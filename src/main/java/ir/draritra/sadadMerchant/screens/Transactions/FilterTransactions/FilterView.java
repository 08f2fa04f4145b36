/*
 * Adds a callback for fetched filter values to BaseView, which supplies loading and failure
 * display.
 */
package ir.draritra.sadadMerchant.screens.Transactions.FilterTransactions;

import ir.draritra.sadadMerchant.base.BaseView;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetTransactionsFilterValues;

public interface FilterView extends BaseView {
  void showFilterValues(ResponseGetTransactionsFilterValues response);
}
