/*
 * Declares the single injection entry point, which fills a BaseTask's injected members.
 */
package ir.draritra.sadadMerchant.di;

import ir.draritra.sadadMerchant.network.calls.BaseTask;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseBase;

public interface AppComponent {
    void inject(BaseTask<ResponseBase> task);
}
