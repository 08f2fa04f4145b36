/*
 * Sends three network requests keyed by the stored membership id and routes each success to a
 * listener. Pocket balances and the IBAN list go to the withdraw listener, and report items go to
 * the report listener. Both listeners are static fields set through static setters, not through
 * the attached WalletView. Only the pockets request drives the WalletView loading indicator; the
 * other two show a toast on failure. Every configured task is handed to addSubscription. Because
 * the listeners are static, all presenter instances share them, and a listener has to be set
 * before its request succeeds.
 */
package ir.draritra.sadadMerchant.screens.Wallet;

import android.widget.Toast;

import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.base.BasePresenter;
import ir.draritra.sadadMerchant.data.remote.callback.ResponseCallback;
import ir.draritra.sadadMerchant.network.calls.BaseTask;
import ir.draritra.sadadMerchant.network.calls.GetTransactionsFilterValuesCall;
import ir.draritra.sadadMerchant.network.calls.GetWalletPocketsCall;
import ir.draritra.sadadMerchant.network.calls.GetWalletReportCall;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetTransactionsFilterValues;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetWalletPocket;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetWalletReport;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetListWalletPocket;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetTransactionsFilterValues;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetWalletPockets;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetWalletReport;
import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;
import ir.draritra.sadadMerchant.screens.Wallet.fragment.report.FragmentReportWallet;
import ir.draritra.sadadMerchant.screens.Wallet.fragment.report.WalletReportView;
import ir.draritra.sadadMerchant.screens.Wallet.fragment.withdraw.FragmentWithdrawWallet;
import ir.draritra.sadadMerchant.screens.Wallet.fragment.withdraw.WithdrawView;
import ir.draritra.sadadMerchant.utils.AmountFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WalletPresenterImpl extends BasePresenter<WalletView> implements WalletPresenter {
    /**
     * Shared by every instance and null until setReportFragment runs; a later call replaces the
     * earlier value.
     */
    static WalletReportView reportListener;
    static WithdrawView withdrawListener;

    public WalletPresenterImpl(WalletView view) {
        // The view is attached here, before any load, because every pockets callback calls
        // getView().
        attachView(view);
    }

    @Override
    public void loadWalletPockets() {
        // The indicator is shown before the request. All five callback outcomes call
        // showLoading(false), so it is cleared whichever way the call ends.
        getView().showLoading(true);
        BaseTask<ResponseGetWalletPockets> task = new GetWalletPocketsCall(new RequestGetWalletPocket(RepositoryBaseInfo.getMembershipId()));
        task.setCallback(new ResponseCallback<ResponseGetWalletPockets>() {
            @Override
            public void onNetworkError(String message) {
                getView().showLoading(false);
            }

            @Override
            public void onServerError(String message) {
                getView().showLoading(false);
            }

            @Override
            public void onValidationError(String message) {
                getView().showLoading(false);
            }

            @Override
            public void onSuccess(ResponseGetWalletPockets respond) {
                getView().showLoading(false);
                showPockets(respond);
            }

            @Override
            public void onFailure(String message) {
                getView().showLoading(false);
            }
        });
        // The callback is attached before the task is handed to addSubscription.
        addSubscription(task);
    }

    @Override
    public void loadTransactionFilters() {
        BaseTask<ResponseGetTransactionsFilterValues> task = new GetTransactionsFilterValuesCall(new RequestGetTransactionsFilterValues(RepositoryBaseInfo.getMembershipId()));
        task.setCallback(new ResponseCallback<ResponseGetTransactionsFilterValues>() {
            @Override
            public void onNetworkError(String message) {
                Toast.makeText(PulseApplication.getInstance(), "onTimeout", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onServerError(String message) {
                Toast.makeText(PulseApplication.getInstance(), "onHttpError", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onValidationError(String message) {
                Toast.makeText(PulseApplication.getInstance(), "onFailure", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(ResponseGetTransactionsFilterValues respond) {
                // Only the first data entry's IBANs are used, and the "all" label is put at index
                // 0. Example: IBANs [A, B] become [all, A, B]. Copying into a new ArrayList keeps
                // the insert from changing the response's own list.
                String allIbans = PulseApplication.getInstance().getResources().getString(R.string.get_all_iban);
                ArrayList<String> ibans = new ArrayList<>(respond.getData().get(0).getIbans());
                ibans.add(0, allIbans);
                withdrawListener.showAccounts(ibans);
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(PulseApplication.getInstance(), "onNoNet", Toast.LENGTH_LONG).show();
            }
        });
        addSubscription(task);
    }

    @Override
    public void loadWalletReport() {
        BaseTask<ResponseGetWalletReport> task = new GetWalletReportCall(new RequestGetWalletReport(RepositoryBaseInfo.getMembershipId()));
        task.setCallback(new ResponseCallback<ResponseGetWalletReport>() {
            @Override
            public void onNetworkError(String message) {
                Toast.makeText(PulseApplication.getInstance(), "onTimeout", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onServerError(String message) {
                Toast.makeText(PulseApplication.getInstance(), "onHttpError", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onValidationError(String message) {
                Toast.makeText(PulseApplication.getInstance(), "onFailure", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(ResponseGetWalletReport respond) {
                // Report items are passed through unchanged.
                reportListener.showReports(respond.getData().getItems());
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(PulseApplication.getInstance(), "onNoNet", Toast.LENGTH_LONG).show();
            }
        });
        addSubscription(task);
    }

    public static void setReportFragment(FragmentReportWallet fragment) {
        reportListener = fragment;
    }

    /**
     * Stores the withdraw page as the listener used for both pocket amounts and IBANs.
     */
    public static void setWithdrawFragment(FragmentWithdrawWallet fragment) {
        withdrawListener = fragment;
    }

    /**
     * Scans every pocket and matches its currency ignoring case. The GOLD balance is parsed to a
     * long and formatted with AmountFormatter, while the POINT balance is shown as its plain
     * string. A missing currency leaves "", and when a currency appears twice the last one wins.
     * Example: GOLD 1500 and POINT 20 give showAmounts(format(1500), "20").
     */
    private void showPockets(ResponseGetWalletPockets pockets) {
        String goldPocket = "";
        String pointPocket = "";
        Iterator iterator = pockets.getData().getItems().iterator();
        while (iterator.hasNext()) {
            ResponseGetListWalletPocket responseGetListWalletPocket = (ResponseGetListWalletPocket) iterator.next();
            if (((ResponseGetListWalletPocket) responseGetListWalletPocket).getCurrency().equalsIgnoreCase("GOLD")) {
                // The balance is turned into text and then parsed, so it must read as a whole
                // number; text such as "12.5" makes Long.parseLong throw NumberFormatException.
                goldPocket = AmountFormatter.format(Long.parseLong(String.valueOf(((ResponseGetListWalletPocket) responseGetListWalletPocket).getBalance())));
            } else if (((ResponseGetListWalletPocket) responseGetListWalletPocket).getCurrency().equalsIgnoreCase("POINT")) {
                pointPocket = String.valueOf(((ResponseGetListWalletPocket) responseGetListWalletPocket).getBalance());
            }
        }
        withdrawListener.showAmounts(goldPocket, pointPocket);
    }
}
