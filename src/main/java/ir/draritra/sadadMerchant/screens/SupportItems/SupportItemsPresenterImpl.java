/*
 * Supplies support topics to the view, first from the app helper's cache and otherwise through a
 * network request. On success the items go to showItems, which also writes them to that cache, so
 * later calls return at once without showing loading. Each failure callback hides the loading
 * indicator and shows the message with a retry that runs loadSupportItems again from the top.
 */
package ir.draritra.sadadMerchant.screens.SupportItems;

import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.base.BasePresenter;
import ir.draritra.sadadMerchant.data.remote.callback.ResponseCallback;
import ir.draritra.sadadMerchant.network.calls.BaseTask;
import ir.draritra.sadadMerchant.network.calls.GetSupportItemsCall;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetSupportItems;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetSupportItems;
import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;
import ir.draritra.sadadMerchant.utils.AmountFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SupportItemsPresenterImpl extends BasePresenter<SupportItemsView> implements SupportItemsPresenter {

    public SupportItemsPresenterImpl(SupportItemsView view) {
        attachView(view);
    }

    /**
     * Date.getYear counts years since 1900, so subtracting 10 keeps the same day and time ten
     * calendar years back. It is formatted in the default time zone, with the 'Z' as a literal
     * character, and then passed through normalizeDigits.
     */
    public static String formatDateTenYearsAgo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        Date date = new Date();
        date.setYear(date.getYear() - 10);
        return AmountFormatter.normalizeDigits(sdf.format(date));
    }

    @Override
    public void loadSupportItems() {
        // A cached list short-circuits the request: no loading indicator and no network call.
        if (PulseApplication.getAppHelper().getSupportItems() != null) {
            getView().showItems(PulseApplication.getAppHelper().getSupportItems());
            return;
        }
        getView().showLoading(true);
        // The request sends the timestamp from ten years back together with the membership id.
        BaseTask<ResponseGetSupportItems> supportItemsCall = new GetSupportItemsCall(new RequestGetSupportItems(formatDateTenYearsAgo(), RepositoryBaseInfo.getMembershipId()));
        supportItemsCall.setCallback(new ResponseCallback<ResponseGetSupportItems>() {
            @Override
            public void onNetworkError(String failureMessage) {
                getView().showLoading(false);
                getView().showFailure(failureMessage, true, null, new Runnable() {
                    @Override
                    public void run() {
                        // The retry re-enters loadSupportItems, so it uses the cache if the cache
                        // was filled in the meantime.
                        loadSupportItems();
                    }
                }, null);
            }

            @Override
            public void onServerError(String errorMessage) {
                getView().showLoading(false);
                getView().showFailure(errorMessage, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadSupportItems();
                    }
                }, null);
            }

            @Override
            public void onValidationError(String validation) {
                getView().showLoading(false);
                getView().showFailure(validation, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadSupportItems();
                    }
                }, null);
            }

            @Override
            public void onSuccess(ResponseGetSupportItems response) {
                // Every callback hides the loading indicator before handing results or errors to
                // the view.
                getView().showLoading(false);
                getView().showItems(response.getItems());
            }

            @Override
            public void onFailure(String message) {
                getView().showLoading(false);
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadSupportItems();
                    }
                }, null);
            }
        });
        addSubscription(supportItemsCall);
    }

}
