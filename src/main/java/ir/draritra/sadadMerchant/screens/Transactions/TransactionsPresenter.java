/*
 * Empty presenter interface for the transactions activity, implemented by
 * TransactionsPresenterImpl.
 */
package ir.draritra.sadadMerchant.screens.Transactions;

public interface TransactionsPresenter {

}
