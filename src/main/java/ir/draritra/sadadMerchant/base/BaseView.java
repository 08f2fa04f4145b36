/*
 * Display contract for activities and fragments: failure, success and loading feedback.
 */
package ir.draritra.sadadMerchant.base;

public interface BaseView {
    void showFailure(String text, Boolean closeVisible, Runnable yesAction, Runnable noAction, String yesText);

    void showLoading(boolean show);

    void showSuccess(String text, Runnable yesAction);

}
