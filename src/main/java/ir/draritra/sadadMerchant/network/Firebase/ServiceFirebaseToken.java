package ir.draritra.sadadMerchant.network.Firebase;

import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import ir.draritra.sadadMerchant.b.Preferences;
import ir.draritra.sadadMerchant.d.Logger;
import ir.draritra.sadadMerchant.network.REST.a.RestCallback;
import ir.draritra.sadadMerchant.network.REST.b.RestRequest;
import ir.draritra.sadadMerchant.network.REST.b.TokenUpdateRequest;
import ir.draritra.sadadMerchant.network.a.a.TokenUpdateBody;
import ir.draritra.sadadMerchant.network.a.b.TokenUpdateResponse;

/**
 * Firebase calls onTokenRefresh when the instance ID token changes; the new token is sent with the
 * user id.
 */
public class ServiceFirebaseToken extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        try {
            // Final so the callback stores exactly the value that was sent.
            final String token = FirebaseInstanceId.getInstance().getToken();
            // A null or empty token is never sent, and nothing is stored.
            if (!TextUtils.isEmpty(token)) {
                RestRequest<TokenUpdateResponse> request = new TokenUpdateRequest(new TokenUpdateBody(Preferences.getUserId(), token));
                request.setCallback(new RestCallback<TokenUpdateResponse>() {
                    @Override
                    public void onSuccess(TokenUpdateResponse response) {
                        // The token is stored locally only after the server accepts it, so on any
                        // failure the stored value keeps the previous token.
                        Preferences.setFirebaseToken(token);
                        Logger.log("Updating FirebaseToken: Success");
                    }
                    @Override
                    public void onFailure(String message) {
                        // Failure paths only log; no retry is made here.
                        Logger.log("Updating FirebaseToken: Failed->" + message);
                    }
                    @Override
                    public void onError(String message) {
                        Logger.log("Updating FirebaseToken: Failed->" + message);
                    }
                    @Override
                    public void onConnectionError(String message) {
                        Logger.log("Updating FirebaseToken: Failed->" + message);

                    }
                    @Override
                    public void onServerError(String message) {
                        Logger.log("Updating FirebaseToken: Failed->" + message);
                    }
                });
                request.execute();
            }
        } catch (Exception e) {
            // failures while refreshing the token are ignored
        }

    }

}
