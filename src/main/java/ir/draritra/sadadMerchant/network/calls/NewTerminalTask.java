/*
 * Sends a RequestNewTerminalIpg through api.requestNewTerminal and hands the ResponseNewTerminal
 * to the callback; all other behaviour comes from BaseTask.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestNewTerminalIpg;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseNewTerminal;

import retrofit2.Call;

public class NewTerminalTask extends BaseTask<ResponseNewTerminal> {
    public NewTerminalTask(RequestNewTerminalIpg request) {
        super(request);
    }

    @Override
    public Call createCall() {
        return api.requestNewTerminal((RequestNewTerminalIpg) request);

    }
}
