/*
 * Presenter for TransactionsActivity with no behaviour of its own; its constructor attaches the
 * given view through BasePresenter, and the activity creates one in onCreate.
 */
package ir.draritra.sadadMerchant.screens.Transactions;

import ir.draritra.sadadMerchant.base.BasePresenter;

public class TransactionsPresenterImpl extends BasePresenter<TransactionsView> implements TransactionsPresenter {

    public TransactionsPresenterImpl(TransactionsView view) {
        attachView(view);
    }

}
