/*
 * Holds a wallet-pocket request and produces the Retrofit call that lists wallet pockets.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestGetWalletPocket;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetWalletPockets;

import retrofit2.Call;

public class GetWalletPocketsCall extends BaseTask<ResponseGetWalletPockets> {

    public GetWalletPocketsCall(RequestGetWalletPocket request) {
        super(request);
    }

    @Override
    public Call<ResponseGetWalletPockets> createCall() {
        // The singular request class maps to the plural api method, and the cast mirrors the
        // constructor.
        return api.getWalletPockets((RequestGetWalletPocket) request);
    }
}
