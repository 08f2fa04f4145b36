/*
 * Turns the outcome of one weekly chart request into view updates. Success passes the response to
 * showChartData. Each of the four failure kinds hides the loading indicator and shows a failure
 * message with its own retry task. Every retry task reruns loadWeeklyChart with the arguments
 * stored here.
 */
package ir.draritra.sadadMerchant.screens.Main;

import ir.draritra.sadadMerchant.data.remote.callback.ResponseCallback;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseChartDataWrapper;

/**
 * Handles the weekly chart request made by loadWeeklyChart. It keeps the request arguments so each
 * retry task can reissue exactly the same request.
 */
class WeeklyChartCallback implements ResponseCallback<ResponseChartDataWrapper> {
    /**
     * The presenter is kept so the retry tasks can reach loadWeeklyChart, and so this callback can
     * reach the view.
     */
    final MainPresenter presenter;
    /**
     * The dates and merchant are stored as given, with no checks. A null here is passed on
     * unchanged to the repeated request.
     */
    final String startDate;
    final String endDate;
    final String merchant;

    WeeklyChartCallback(MainPresenter presenter, String startDate, final String endDate, final String merchant) {
        this.presenter = presenter;
        this.startDate = startDate;
        this.endDate = endDate;
        this.merchant = merchant;
    }

    @Override
    public void onNetworkError(String errorMessage) {
        presenter.getView().showLoading(false);
        // The second argument is computed after showLoading(false) has run, so it reads the view's
        // loading state with this request's indicator already cleared.
        presenter.getView().showFailure(errorMessage,!presenter.getView().isLoading(),null,new RetryWeeklyChartAfterConnectionError(this),null);
    }

    @Override
    public void onServerError(String message) {
        presenter.getView().showLoading(false);
        presenter.getView().showFailure(message,!presenter.getView().isLoading(),null,new RetryWeeklyChartAfterServerError(this),null);
    }

    @Override
    public void onValidationError(String message) {
        presenter.getView().showLoading(false);
        presenter.getView().showFailure(message,!presenter.getView().isLoading(),null,new RetryWeeklyChartAfterRequestError(this),null);
    }

    @Override
    public void onSuccess(ResponseChartDataWrapper responseBody) {
        // The chart data is handed over before the loading indicator is hidden, so the view
        // already holds it when loading ends.
        presenter.getView().showChartData(responseBody);
        presenter.getView().showLoading(false);
    }

    @Override
    public void onFailure(String message) {
        presenter.getView().showLoading(false);
        presenter.getView().showFailure(message,!presenter.getView().isLoading(),null,new RetryWeeklyChartAfterGeneralError(this),null);
    }
}
