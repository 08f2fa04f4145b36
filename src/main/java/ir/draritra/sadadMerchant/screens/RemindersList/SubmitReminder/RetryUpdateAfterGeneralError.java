/*
 * Retry action shown after a general failure on update; running it calls updateReminder again with
 * the callback's request and reminder-times list.
 */
package ir.draritra.sadadMerchant.screens.RemindersList.SubmitReminder;

class RetryUpdateAfterGeneralError implements Runnable {
    final UpdateReminderCallback callback;

    RetryUpdateAfterGeneralError(UpdateReminderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.updateReminder(callback.reminders, callback.reminderTimes);
    }
}
