/*
 * Task that turns a wallet-report request into its Retrofit call through the injected api.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestGetWalletReport;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetWalletReport;

import retrofit2.Call;

public class GetWalletReportCall extends BaseTask<ResponseGetWalletReport> {

    public GetWalletReportCall(RequestGetWalletReport request) {
        super(request);
    }

    @Override
    public Call<ResponseGetWalletReport> createCall() {
        // The cast relies on the constructor accepting only RequestGetWalletReport, and api must
        // already be injected.
        return api.getWalletReport((RequestGetWalletReport) request);
    }
}
