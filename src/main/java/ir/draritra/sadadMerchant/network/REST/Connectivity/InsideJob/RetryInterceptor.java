/*
 * Retries a failed OkHttp call with a growing pause between attempts, giving up at once when
 * isConnected reports false or the failure message is Canceled in any letter case.
 */
package ir.draritra.sadadMerchant.network.REST.Connectivity.InsideJob;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor extends ConnectivityInterceptor {

    private int retryDelay ;

    private int maxRetries ;

    public RetryInterceptor(Context context, int maxRetries, int retryDelayMillis) {
        super(context);
        this.maxRetries = maxRetries ;
        this.retryDelay = retryDelayMillis ;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        Response response = null;

        Request request = chain.request();

        // maxRetries counts all attempts, the first one included; with zero or less nothing is
        // sent and null is returned.
        for (int i = 1; i <= maxRetries; i++) {
            try {
                response = chain.proceed(request);
                break;
            } catch (Exception e) {

                if (! isConnected(context)) {
                    throw e ;
                } else {
                    if ("Canceled".equalsIgnoreCase(e.getMessage())) {
                        throw e ;
                    }
                }

                if (i == maxRetries) {
                    throw e ;
                }

                try {
                    // The pause grows linearly: with retryDelay 500 and maxRetries 3, the failures
                    // wait 500 then 1000 ms, and the third failure is rethrown.
                    Thread.sleep(retryDelay * i);
                } catch (InterruptedException e1) {
                    throw new RuntimeException(e1);
                }
            }
        }
        return response;
    }
}
