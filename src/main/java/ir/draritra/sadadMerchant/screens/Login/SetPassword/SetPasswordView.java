/*
 * Adds nothing to BaseView; it marks the set-password screen as a view.
 */
package ir.draritra.sadadMerchant.screens.Login.SetPassword;

import ir.draritra.sadadMerchant.base.BaseView;

public interface SetPasswordView extends BaseView {
}
