/*
 * Converts a Retrofit response or a thrown error into exactly one ResponseCallback invocation,
 * except for a 401, which runs the supplied runnable instead.
 */
package ir.draritra.sadadMerchant.network.calls;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;

import ir.draritra.sadadMerchant.data.remote.callback.ResponseCallback;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseBase;
import ir.draritra.sadadMerchant.network.REST.Connectivity.InsideJob.NoConnectivityException;

import java.net.UnknownHostException;

import retrofit2.Response;

public class ResponseHandler {

    public static <T extends ResponseBase> void handleResponse(Response<T> response, ResponseCallback<T> callback, Runnable runnable) {
        T resp = response.body();
        // A 2xx reply with a null body also ends up here: for example, a code of 200 is not in the
        // switch, so onServerError receives the default text.
        if (response.body() == null || response.code() > 299) {
            if (response.code() == 401) { // unauthorized Error
                runnable.run();
            } else {
                callback.onServerError(HttpErrorMessages.httpErrorMessage(response.code()));
            }
        } else {
            if (!resp.isDoneCorrect()) {
                // The first entry of the messages list is used. If the list is missing, empty, or
                // that entry has empty text, the top-level message is used instead, and if that is
                // empty too, a fixed fallback is used.
                if (resp.getMessages() == null || resp.getMessages().size() == 0 || TextUtils.isEmpty(resp.getMessages().get(0).getMessage()))
                    callback.onValidationError(TextUtils.isEmpty(resp.getMessage()) ? "خطای نامشخص" : resp.getMessage());
                else
                    callback.onValidationError(resp.getMessages().get(0).getMessage());
            } else {
                callback.onSuccess(response.body());
            }
        }
    }

    public static void handleError(Throwable t, ResponseCallback callback) {
        // Offline and DNS failures go to onFailure, Gson parse errors go to onServerError, and
        // every other throwable goes to onNetworkError.
        if (t instanceof NoConnectivityException || t instanceof UnknownHostException)
            callback.onFailure("ارتباط با اینترنت برقرار نیست");
        else if (t instanceof JsonSyntaxException) {
            callback.onServerError("خطای نامشخص");
        } else
            callback.onNetworkError("پاسخی از سرور دریافت نشد");
    }

}
