/*
 * Presenter contract with one entry point that fetches the available filter choices.
 */
package ir.draritra.sadadMerchant.screens.Transactions.FilterTransactions;

public interface FilterPresenter {
  void loadFilterValues();
}
