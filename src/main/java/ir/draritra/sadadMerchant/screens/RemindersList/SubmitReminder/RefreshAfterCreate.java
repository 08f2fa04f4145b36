/*
 * Success action for a created reminder: running it asks the presenter's view to refresh itself.
 */
package ir.draritra.sadadMerchant.screens.RemindersList.SubmitReminder;

class RefreshAfterCreate implements Runnable {
    final CreateReminderCallback callback;

    RefreshAfterCreate(CreateReminderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.getView().refresh();
    }
}
