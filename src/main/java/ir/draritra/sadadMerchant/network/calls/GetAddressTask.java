/*
 * Sends a RequestGetAddressByMerchantId through api.getTerminalAllAddress and hands the
 * ResponseGetAddressByMerchantId to the callback; execution, cancelling and token refresh come
 * from BaseTask.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestGetAddressByMerchantId;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAddressByMerchantId;

import retrofit2.Call;

public class GetAddressTask extends BaseTask<ResponseGetAddressByMerchantId> {
    public GetAddressTask(RequestGetAddressByMerchantId request) {
        super(request);
    }

    @Override
    public Call createCall() {
        return api.getTerminalAllAddress((RequestGetAddressByMerchantId) request);
    }
}
