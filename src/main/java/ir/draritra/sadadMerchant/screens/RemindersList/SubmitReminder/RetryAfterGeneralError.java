/*
 * Retry action shown after a general failure on create; running it resends the callback's stored
 * request through createReminder.
 */
package ir.draritra.sadadMerchant.screens.RemindersList.SubmitReminder;

class RetryAfterGeneralError implements Runnable {
    final CreateReminderCallback callback;

    RetryAfterGeneralError(CreateReminderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.createReminder(callback.reminders);
    }
}
