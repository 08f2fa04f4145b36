/*
 * Contract the splash screen uses to start fetching remote configuration.
 */
package ir.draritra.sadadMerchant.screens.Splash;

public interface SplashPresenter {
    void loadConfig();
}
