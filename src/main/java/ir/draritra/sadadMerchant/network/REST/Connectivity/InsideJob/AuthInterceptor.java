/*
 * Adds an Authorization header whose value is fixed at construction to every request that passes
 * through this OkHttp interceptor, then hands the rebuilt request on down the chain.
 */
package ir.draritra.sadadMerchant.network.REST.Connectivity.InsideJob;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor extends ConnectivityInterceptor {
    String authorization;

    public AuthInterceptor(Context context, String authorization) {
        super(context);
        this.authorization = authorization;

    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();

        // header() replaces any Authorization value the request already carries instead of adding
        // a second one.
        Request.Builder requestBuilder = original.newBuilder()
                .header("Authorization", authorization);

        Request request = requestBuilder.build();

        return chain.proceed(request);
    }
}
