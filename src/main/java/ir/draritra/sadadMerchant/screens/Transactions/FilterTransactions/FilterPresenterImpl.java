/*
 * Fetches the transaction filter values for the current membership and passes them to the attached
 * FilterView. The constructor attaches the view, and getView() and getActivity() rely on that.
 * loadFilterValues shows a loading state and builds the request from RepositoryBaseInfo's
 * membership id. It then sets a callback: success hands the response to showFilterValues, and each
 * of the four error paths hides loading and shows a failure with finish and retry actions. The
 * call is then registered through addSubscription.
 */
package ir.draritra.sadadMerchant.screens.Transactions.FilterTransactions;

import ir.draritra.sadadMerchant.base.BasePresenter;
import ir.draritra.sadadMerchant.data.remote.callback.ResponseCallback;
import ir.draritra.sadadMerchant.network.calls.BaseTask;
import ir.draritra.sadadMerchant.network.calls.GetTransactionsFilterValuesCall;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetTransactionsFilterValues;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetTransactionsFilterValues;
import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;

public class FilterPresenterImpl extends BasePresenter<FilterView> implements FilterPresenter{

    public FilterPresenterImpl(FilterView view) {
        attachView(view);
    }


    @Override
    public void loadFilterValues() {

        // Passed to showFailure as the finish action; it backs out of the host activity.
        final Runnable finishAction = new Runnable() {
            @Override
            public void run() {
                getActivity().onBackPressed();
            }
        };

        // Retry reruns the whole load, so it shows a fresh loading state and builds a new call and
        // callback.
        final Runnable retryAction = new Runnable() {
            @Override
            public void run() {
                loadFilterValues();
            }
        };

        // Loading is shown before the call is built; every callback branch below turns it off
        // again.
        getView().showLoading(true);
        final BaseTask<ResponseGetTransactionsFilterValues> call=new GetTransactionsFilterValuesCall(new RequestGetTransactionsFilterValues(RepositoryBaseInfo.getMembershipId()));

        call.setCallback(new ResponseCallback<ResponseGetTransactionsFilterValues>() {
            @Override
            public void onNetworkError(String message) {
                getView().showLoading(false);
                getView().showFailure(message, true, finishAction, retryAction, null);
            }

            @Override
            public void onServerError(String message) {
                getView().showLoading(false);
                getView().showFailure(message, true, finishAction, retryAction, null);
            }

            @Override
            public void onValidationError(String message) {
                getView().showLoading(false);
                getView().showFailure(message, true, finishAction, retryAction, null);
            }

            @Override
            public void onSuccess(ResponseGetTransactionsFilterValues response) {
                getView().showLoading(false);
                getView().showFilterValues(response);
            }

            @Override
            public void onFailure(String message) {
                getView().showLoading(false);
                getView().showFailure(message, true, finishAction, retryAction, null);
            }
        });

        // The call is handed to BasePresenter's addSubscription only after its callback is set.
        addSubscription(call);
    }
}
