/*
 * Lets the password screen check input through its presenter with one boolean call.
 */
package ir.draritra.sadadMerchant.screens.Login.EnterPassword;

public interface PasswordChecker {
    boolean checkPassword(String password);
}
