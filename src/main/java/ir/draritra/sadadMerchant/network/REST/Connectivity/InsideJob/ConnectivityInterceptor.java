package ir.draritra.sadadMerchant.network.REST.Connectivity.InsideJob;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import okhttp3.Interceptor;

/**
 * Base of the app's interceptors: holds the context and tells whether a network is up.
 */
public abstract class ConnectivityInterceptor implements Interceptor {
    protected Context context;

    public ConnectivityInterceptor(Context context) {
        this.context = context;
    }

    public boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
