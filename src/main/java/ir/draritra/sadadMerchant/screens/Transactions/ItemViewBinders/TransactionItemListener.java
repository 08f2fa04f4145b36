/*
 * Receives the transaction whose status area was tapped in the item list.
 */
package ir.draritra.sadadMerchant.screens.Transactions.ItemViewBinders;

import ir.draritra.sadadMerchant.network.Models.Response.ResponseTransactionDetails;

public interface TransactionItemListener {
  void onDetailSelected(ResponseTransactionDetails details);
}
