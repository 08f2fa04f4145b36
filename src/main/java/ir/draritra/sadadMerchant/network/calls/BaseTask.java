/*
 * Base of the app's Retrofit tasks: the constructor injects Gson and ApiInterface from the app
 * component and keeps the request, and subclasses only supply createCall. execute builds a new
 * CancelableCallback, installs the security provider and enqueues the call; results go through
 * ResponseHandler to the callback given by setCallback. When ResponseHandler runs the runnable it
 * is given, refreshSession starts a RefreshTokenTask with the stored identity and, on success,
 * stores the new access token, injects again and runs this task once more. setCallback must come
 * before execute for results to be delivered.
 */
package ir.draritra.sadadMerchant.network.calls;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.gson.Gson;

import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.data.remote.callback.ResponseCallback;
import ir.draritra.sadadMerchant.network.Models.Request.RequestBase;
import ir.draritra.sadadMerchant.network.Models.Request.RequestLogin;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseBase;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseLogin;
import ir.draritra.sadadMerchant.network.REST.Connectivity.ApiInterface;
import ir.draritra.sadadMerchant.network.REST.Connectivity.InsideJob.CancelableCallback;
import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;

import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;
import javax.net.ssl.SSLContext;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseTask<T extends ResponseBase> {
    protected RequestBase request;
    /**
     * When null, results from Retrofit are ignored.
     */
    protected ResponseCallback<T> callback;
    @Inject
    Gson gson;
    @Inject
    ApiInterface api;
    /**
     * Last refresh started for this task; cancelled together with it.
     */
    RefreshTokenTask refreshTask;
    /**
     * Rebuilt by each execute, so a retry gets a new wrapper.
     */
    CancelableCallback<T> call;

    public BaseTask(RequestBase request) {
        PulseApplication
                .getAppComponent().inject((BaseTask) this);
        this.request = request;
    }

    /**
     * Wraps a Retrofit callback in CancelableCallback; failures go to handleError, responses to
     * handleResponse with refreshSession as the runnable to run on its signal.
     */
    private void initJob() {
        Callback<T> callback = new Callback<T>() {
            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (BaseTask.this.callback != null)
                    ResponseHandler
                            .handleError(t, BaseTask.this.callback);
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (BaseTask.this.callback != null)
                    ResponseHandler
                            .handleResponse(response, BaseTask.this.callback, new Runnable() {
                                @Override
                                public void run() {
                                    refreshSession();
                                }
                            });
            }
        };

        call = new CancelableCallback<>(callback);
    }

    /**
     * With no stored identity nothing is sent; the callback gets a validation error carrying the
     * message for HTTP 401.
     */
    private void refreshSession() {
        RequestLogin login = RepositoryBaseInfo
                .getIdentity();
        if (login == null) {
            callback.onValidationError(HttpErrorMessages
                    .httpErrorMessage(401));
            return;
        }

        refreshTask = new RefreshTokenTask(
                login);
        refreshTask.setCallback(new ResponseCallback<ResponseLogin>() {
            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }

            @Override
            public void onSuccess(ResponseLogin response) {
                // The new token is stored before the retry so the retried request can use it.
                RepositoryBaseInfo
                        .setAccessToken(response.getAccessToken());
                // Gson and ApiInterface are injected again from the app component before the
                // retry.
                PulseApplication
                        .getAppComponent().inject((BaseTask) BaseTask.this);
                // Repeats the original request; errors from the refresh go straight to this task's
                // callback instead.
                execute();
            }

            @Override
            public void onNetworkError(String message) {
                callback.onNetworkError(message);
            }

            @Override
            public void onServerError(String message) {
                callback.onServerError(message);
            }

            @Override
            public void onValidationError(String message) {
                callback.onValidationError(message);
            }
        });
        refreshTask.execute();
    }

    /**
     * Needs execute to have run, since call is created there.
     */
    public void cancel() {
        call.cancel();

        if (refreshTask != null)
            refreshTask.call.cancel();
    }

    /**
     * Returns the Retrofit call for request; a new Call is needed per execute because a Retrofit
     * Call can be enqueued only once.
     */
    public abstract Call createCall();

    public void setCallback(ResponseCallback<T> callback) {
        this.callback = callback;
    }

    public void execute() {
        initJob();

        Context context = PulseApplication
                .getInstance();
        installSecurityProvider(context);
        createCall().enqueue(call);
    }

    /**
     * Requests a TLSv1.2 SSLContext, discarding it, then lets Google Play services update the
     * security provider if needed; errors are printed and the call still goes ahead.
     */
    private void installSecurityProvider(Context context) {
        try {
            SSLContext.getInstance("TLSv1.2");
        } catch (NoSuchAlgorithmException e1) {

            e1.printStackTrace();
        }


        try {
            ProviderInstaller.installIfNeeded(context.getApplicationContext());
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();

        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();

        }
    }
}
