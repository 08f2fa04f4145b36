/*
 * Wraps a Retrofit callback so that, once cancel() is called, later success or failure results are
 * dropped instead of reaching the wrapped callback.
 */
package ir.draritra.sadadMerchant.network.REST.Connectivity.InsideJob;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancelableCallback<T> implements Callback<T> {

    private Callback<T> delegate ;

    private boolean canceled ;

    public void cancel() {
        // The flag is what the result methods check; clearing the delegate also releases the
        // reference to it.
        this.canceled = true ;
        this.delegate = null ;
    }

    public CancelableCallback(Callback<T> delegate) {
        this.delegate = delegate;
        this.canceled = false ;
    }


    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (! canceled) delegate.onFailure(call, t);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (! canceled) delegate.onResponse(call, response);
    }
}
