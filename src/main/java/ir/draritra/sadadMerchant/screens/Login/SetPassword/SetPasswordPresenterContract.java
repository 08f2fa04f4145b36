/*
 * Declares no methods; it only gives SetPasswordActivity's presenter a type.
 */
package ir.draritra.sadadMerchant.screens.Login.SetPassword;

public interface SetPasswordPresenterContract {
}
