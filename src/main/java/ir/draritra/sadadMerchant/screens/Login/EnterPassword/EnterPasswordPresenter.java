/*
 * Attaches the password view and compares typed passwords with the one RepositoryBaseInfo stores.
 */
package ir.draritra.sadadMerchant.screens.Login.EnterPassword;

import ir.draritra.sadadMerchant.base.BasePresenter;
import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;

public class EnterPasswordPresenter extends BasePresenter<EnterPasswordView> implements PasswordChecker {

    public EnterPasswordPresenter(EnterPasswordView mView) {
        attachView(mView);
    }

    @Override
    public boolean checkPassword(String password) {
        // Uses exact, case-sensitive equality; the caller has already trimmed and digit-normalized
        // the input.
        return password.equals(RepositoryBaseInfo.getPassword());
    }
}
