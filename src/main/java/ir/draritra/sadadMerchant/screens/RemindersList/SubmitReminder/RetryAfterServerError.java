/*
 * Retry action shown after a server error on create; running it resends the callback's stored
 * request through createReminder.
 */
package ir.draritra.sadadMerchant.screens.RemindersList.SubmitReminder;

class RetryAfterServerError implements Runnable {
    final CreateReminderCallback callback;

    RetryAfterServerError(CreateReminderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.createReminder(callback.reminders);
    }
}
