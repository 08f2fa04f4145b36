/*
 * Empty interface implemented by TransactionsActivity; it declares no methods.
 */
package ir.draritra.sadadMerchant.screens.Transactions;

public interface TransactionsNavigator {

}
