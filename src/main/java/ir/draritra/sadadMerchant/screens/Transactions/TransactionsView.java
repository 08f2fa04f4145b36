/*
 * View contract for the transactions screen that adds nothing to BaseView; TransactionsActivity
 * implements it.
 */
package ir.draritra.sadadMerchant.screens.Transactions;

import ir.draritra.sadadMerchant.base.BaseView;

public interface TransactionsView extends BaseView {
}
