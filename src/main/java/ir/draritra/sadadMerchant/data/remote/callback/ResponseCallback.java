/*
 * Receives a task's result: onSuccess with the parsed response, or one of four error kinds with a
 * message.
 */
package ir.draritra.sadadMerchant.data.remote.callback;

import ir.draritra.sadadMerchant.network.Models.Response.ResponseBase;

public interface ResponseCallback<T extends ResponseBase> {
    void onSuccess(T response);

    void onFailure(String message);

    void onNetworkError(String message);

    void onServerError(String message);

    void onValidationError(String message);
}
