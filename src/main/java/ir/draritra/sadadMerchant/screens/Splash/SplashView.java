/*
 * Callbacks the splash presenter drives: animation control, the two update dialogs, and navigation
 * to the intro.
 */
package ir.draritra.sadadMerchant.screens.Splash;

import ir.draritra.sadadMerchant.base.BaseView;

public interface SplashView extends BaseView {
    void setAnimating(boolean animating);
    void showForceUpdate();
    void showOptionalUpdate();
    void navigateToIntro();


}
