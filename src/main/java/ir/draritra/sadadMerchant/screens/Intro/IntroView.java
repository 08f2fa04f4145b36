package ir.draritra.sadadMerchant.screens.Intro;

import ir.draritra.sadadMerchant.base.BaseView;

/**
 * Steps of the first login the intro presenter drives.
 */
public interface IntroView extends BaseView {
    void showActivation();

    void openSetPassword();
}
