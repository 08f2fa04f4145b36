/*
 * Sends a refreshed Firebase token, together with the stored membership id, to the server through
 * SetFirebaseTokenCall, and saves the token locally only after the server reports success.
 * onTokenRefresh builds the request, attaches a callback that logs each outcome, and then executes
 * the call. Every failure path only logs, and any exception raised while doing this is swallowed.
 */
package ir.draritra.sadadMerchant.network.Firebase;

import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import ir.draritra.sadadMerchant.data.remote.callback.ResponseCallback;
import ir.draritra.sadadMerchant.network.Models.Request.RequestSetFirebaseToken;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseBase;
import ir.draritra.sadadMerchant.network.calls.BaseTask;
import ir.draritra.sadadMerchant.network.calls.SetFirebaseTokenCall;
import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;
import ir.draritra.sadadMerchant.utils.LogUtils;

public class ServiceFirebaseToken extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        try {
            final String token = FirebaseInstanceId.getInstance().getToken();
            // A null or empty token skips the call, so nothing is sent or stored.
            if (!TextUtils.isEmpty(token)) {
                BaseTask<ResponseBase> tokenCall = new SetFirebaseTokenCall(new RequestSetFirebaseToken(RepositoryBaseInfo.getMembershipId(), token));
                tokenCall.setCallback(new ResponseCallback<ResponseBase>() {
                    @Override
                    public void onSuccess(ResponseBase response) {
                        // Stored only here, so the local copy is the last token the server
                        // accepted; after any failure the previously stored value stays.
                        RepositoryBaseInfo.setFirebaseToken(token);
                        LogUtils.log("Updating FirebaseToken: Success");
                    }
                    // The four failure handlers log the same prefix, differing only in the message
                    // passed in.
                    @Override
                    public void onFailure(String message) {
                        LogUtils.log("Updating FirebaseToken: Failed->" + message);
                    }
                    @Override
                    public void onValidationError(String message) {
                        LogUtils.log("Updating FirebaseToken: Failed->" + message);
                    }
                    @Override
                    public void onNetworkError(String message) {
                        LogUtils.log("Updating FirebaseToken: Failed->" + message);

                    }
                    @Override
                    public void onServerError(String message) {
                        LogUtils.log("Updating FirebaseToken: Failed->" + message);
                    }
                });
                tokenCall.execute();
            }
        } catch (Exception e) {
            // failures while refreshing the token are ignored
        }

    }

}
