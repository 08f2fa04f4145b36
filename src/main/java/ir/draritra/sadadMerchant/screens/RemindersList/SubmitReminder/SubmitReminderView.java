package ir.draritra.sadadMerchant.screens.RemindersList.SubmitReminder;

import ir.draritra.sadadMerchant.base.BaseView;

import java.util.Calendar;

/**
 * Contract the presenter uses to drive the submit-reminder screen.
 */
public interface SubmitReminderView extends BaseView {
    void showMessage(int messageId);
    void refresh();

    void showReminder(String label, String amount, Calendar calendar, int type);
}
