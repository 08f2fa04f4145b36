/*
 * Retry action shown after a network error on create; running it resends the callback's stored
 * request through createReminder.
 */
package ir.draritra.sadadMerchant.screens.RemindersList.SubmitReminder;

class RetryAfterConnectionError implements Runnable {
    final CreateReminderCallback callback;

    RetryAfterConnectionError(CreateReminderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.createReminder(callback.reminders);
    }
}
