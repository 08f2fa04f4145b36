/*
 * Retry action shown after a validation error on create; running it resends the callback's stored
 * request through createReminder.
 */
package ir.draritra.sadadMerchant.screens.RemindersList.SubmitReminder;

class RetryAfterRequestError implements Runnable {
    final CreateReminderCallback callback;

    RetryAfterRequestError(CreateReminderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.createReminder(callback.reminders);
    }
}
