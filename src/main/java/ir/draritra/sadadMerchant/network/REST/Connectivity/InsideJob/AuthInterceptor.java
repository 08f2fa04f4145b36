package ir.draritra.sadadMerchant.network.REST.Connectivity.InsideJob;

import android.content.Context;

import e.a0;
import e.c0;
import e.u;

import java.io.IOException;

/**
 * The Authorization string is set in the constructor and nothing in this class updates it. A new
 * value needs a new interceptor.
 */
public class AuthInterceptor extends ConnectivityInterceptor {
    String authorization;

    public AuthInterceptor(Context context, String authorization) {
        super(context);
        this.authorization = authorization;

    }

    @Override
    public c0 intercept(u.a_2 chain) throws IOException {
        a0 original = chain.request();

        a0.a_2 requestBuilder = original.f()
                .a("Authorization", authorization);

        a0 request = requestBuilder.a();

        return chain.a(request);
    }
}
