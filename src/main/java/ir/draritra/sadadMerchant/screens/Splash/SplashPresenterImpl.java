/*
 * Fetches remote configuration for the splash screen, stores it, then compares the installed
 * version code with the configured one to decide where the view goes next. Each failure callback
 * pauses the animation and offers a retry that resumes it and calls loadConfig again, so the cycle
 * can repeat as often as the user retries. On success, checkAppVersion chooses among
 * navigateToIntro, showForceUpdate and showOptionalUpdate.
 */
package ir.draritra.sadadMerchant.screens.Splash;

import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.base.BasePresenter;
import ir.draritra.sadadMerchant.data.remote.callback.ResponseCallback;
import ir.draritra.sadadMerchant.network.calls.BaseTask;
import ir.draritra.sadadMerchant.network.calls.ConfigTask;
import ir.draritra.sadadMerchant.network.Models.Request.RequestConfig;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetConfigs;
import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;
import ir.draritra.sadadMerchant.utils.AppVersion;

public class SplashPresenterImpl extends BasePresenter<SplashView> implements SplashPresenter {

    public SplashPresenterImpl(SplashView view) {
        attachView(view);
    }



    /**
     * Example: installed code 42 with currentversion "40" goes straight to the intro. With "45" it
     * reads forceupdate, where "true" in any letter case shows the forced dialog and any other
     * value shows the optional one. If currentversion is not a parsable integer, parseInt throws
     * and the catch sends the user on to the intro.
     */
    private void checkAppVersion() {
        try {
            if (AppVersion.getVersionCode(getActivity()) >= Integer.parseInt(PulseApplication.getAppHelper().getConfigValue("currentversion")))
                getView().navigateToIntro();
            else {
                if (Boolean.parseBoolean(PulseApplication.getAppHelper().getConfigValue("forceupdate")))
                    getView().showForceUpdate();
                else getView().showOptionalUpdate();
            }
        } catch (Exception ignored) {
            getView().navigateToIntro();
        }
    }

    @Override
    public void loadConfig() {
        String versionCode = "" + AppVersion.getVersionCode(getActivity());
        String versionName = "" + AppVersion.getVersionName(getActivity());
        // The request carries the version code and name as strings, the platform name "android"
        // and the membership id.
        BaseTask<ResponseGetConfigs> configCall = new ConfigTask(new RequestConfig(versionCode, versionName, "android", RepositoryBaseInfo.getMembershipId()));
        configCall.setCallback(new ResponseCallback<ResponseGetConfigs>() {
            @Override
            public void onNetworkError(String failureMessage) {
                // Pausing before the failure message and resuming in the Runnable handed to
                // showFailure keeps the GIF still only while the user decides whether to retry.
                getView().setAnimating(false);
                getView().showFailure(failureMessage, false, null, new Runnable() {
                    @Override
                    public void run() {
                        getView().setAnimating(true);
                        loadConfig();
                    }
                }, null);
            }

            @Override
            public void onServerError(String errorMessage) {
                getView().setAnimating(false);
                getView().showFailure(errorMessage, false, null, new Runnable() {
                    @Override
                    public void run() {
                        getView().setAnimating(true);
                        loadConfig();
                    }
                }, null);
            }

            @Override
            public void onValidationError(String validation) {
                getView().setAnimating(false);
                getView().showFailure(validation, false, null, new Runnable() {
                    @Override
                    public void run() {
                        getView().setAnimating(true);
                        loadConfig();
                    }
                }, null);
            }

            @Override
            public void onSuccess(ResponseGetConfigs response) {
                // The config is saved before checkAppVersion, which reads currentversion and
                // forceupdate through the app helper rather than from this response.
                RepositoryBaseInfo.saveConfig(response);
                checkAppVersion();
            }

            @Override
            public void onFailure(String message) {
                getView().setAnimating(false);
                getView().showFailure(message, false, null, new Runnable() {
                    @Override
                    public void run() {
                        getView().setAnimating(true);
                        loadConfig();
                    }
                }, null);
            }
        });
        // The callback is fully set before addSubscription receives the task.
        addSubscription(configCall);
    }

}
