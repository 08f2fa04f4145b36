/*
 * Each of the three calls shows loading and builds its network task. It attaches a FailureCallback
 * whose onSuccess saves state and moves the view on, then registers the task with addSubscription.
 */
package ir.draritra.sadadMerchant.screens.Intro;

import ir.draritra.sadadMerchant.base.BasePresenter;
import ir.draritra.sadadMerchant.base.FailureCallback;
import ir.draritra.sadadMerchant.network.Models.Request.RequestLogin;
import ir.draritra.sadadMerchant.network.Models.Request.RequestResendActivationCode;
import ir.draritra.sadadMerchant.network.Models.Request.RequestValidate;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseBase;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseLogin;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseValidate;
import ir.draritra.sadadMerchant.network.calls.LoginTask;
import ir.draritra.sadadMerchant.network.calls.ResendActivationCodeTask;
import ir.draritra.sadadMerchant.network.calls.ValidateCall;
import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;
import ir.draritra.sadadMerchant.tracker.AnalyticsDispatcher;

/**
 * Login, then activation with the code the server sends. The identity is stored after login so
 * that an expired token can be refreshed; the token and membership id after activation.
 */
public class IntroPresenter extends BasePresenter<IntroView> {

    public IntroPresenter(IntroView view) {
        attachView(view);
    }

    public void login(final RequestLogin request) {
        getView().showLoading(true);
        LoginTask task = new LoginTask(request);
        // Retry is null here and in the two calls below; onSuccess hides loading itself because
        // FailureCallback handles only errors.
        task.setCallback(new FailureCallback<ResponseLogin>(this, null) {
            @Override
            public void onSuccess(ResponseLogin response) {
                getView().showLoading(false);
                // Saves the very request object that was sent, and only after the server accepted
                // it, so a failed login leaves the stored identity untouched.
                RepositoryBaseInfo.setIdentity(request);
                getView().showActivation();
            }
        });
        addSubscription(task);
    }

    public void validate(String activationCode) {
        getView().showLoading(true);
        // Reads the app id that IntroActivity set just before login, so both requests carry the
        // same id.
        ValidateCall task = new ValidateCall(new RequestValidate(activationCode, RepositoryBaseInfo.getAppId()));
        task.setCallback(new FailureCallback<ResponseValidate>(this, null) {
            @Override
            public void onSuccess(ResponseValidate response) {
                getView().showLoading(false);
                // The token and membership id are saved before the activated flag, so once
                // isActivated is true, which IntroActivity checks on launch, both are already
                // stored.
                RepositoryBaseInfo.setAccessToken(response.getAccessToken());
                RepositoryBaseInfo.setMembershipId(response.getMembershipId());
                RepositoryBaseInfo.setAsActivated();
                AnalyticsDispatcher.getInstance();
                AnalyticsDispatcher.dispatchRegister();
                getView().openSetPassword();
            }
        });
        addSubscription(task);
    }

    public void resendActivationCode(String mobile, final String sentMessage) {
        getView().showLoading(true);
        // RequestResendActivationCode sends membership id 0, and the mobile comes from the
        // activity's field.
        ResendActivationCodeTask task = new ResendActivationCodeTask(new RequestResendActivationCode(mobile, RepositoryBaseInfo.getAppId()));
        task.setCallback(new FailureCallback<ResponseBase>(this, null) {
            @Override
            public void onSuccess(ResponseBase response) {
                getView().showLoading(false);
                // Shows the message the activity passed in; nothing is saved on success.
                getView().showSuccess(sentMessage, null);
            }
        });
        addSubscription(task);
    }
}
