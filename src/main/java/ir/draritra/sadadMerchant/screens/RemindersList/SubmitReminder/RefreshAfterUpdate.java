/*
 * Success action for an updated reminder: running it asks the presenter's view to refresh itself.
 */
package ir.draritra.sadadMerchant.screens.RemindersList.SubmitReminder;

class RefreshAfterUpdate implements Runnable {
    final UpdateReminderCallback callback;

    RefreshAfterUpdate(UpdateReminderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.getView().refresh();
    }
}
