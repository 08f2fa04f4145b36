/*
 * Adds nothing to BaseView; it types the password screen for its presenter.
 */
package ir.draritra.sadadMerchant.screens.Login.EnterPassword;

import ir.draritra.sadadMerchant.base.BaseView;

public interface EnterPasswordView extends BaseView {
}
