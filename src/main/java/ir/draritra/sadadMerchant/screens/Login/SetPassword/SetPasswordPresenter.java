/*
 * Attaches the set-password view to the base presenter and adds no behavior of its own.
 */
package ir.draritra.sadadMerchant.screens.Login.SetPassword;

import ir.draritra.sadadMerchant.base.BasePresenter;

public class SetPasswordPresenter extends BasePresenter<SetPasswordView> implements SetPasswordPresenterContract {
    public SetPasswordPresenter(SetPasswordView mView) {
        attachView(mView);
    }
}
