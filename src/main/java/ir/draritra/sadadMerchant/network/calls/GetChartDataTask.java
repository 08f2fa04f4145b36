/*
 * Sends a RequestGetChartData through api.getChartData and hands the ResponseChartDataWrapper to
 * the callback; all other behaviour comes from BaseTask.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestGetChartData;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseChartDataWrapper;

import retrofit2.Call;

public class GetChartDataTask extends BaseTask<ResponseChartDataWrapper> {
    public GetChartDataTask(RequestGetChartData request) {
        super(request);
    }

    @Override
    public Call createCall() {
        return api.getChartData((RequestGetChartData) request);
    }
}
