/*
 * Handles the result of an update-reminder request started by
 * SubmitReminderPresenter.updateReminder. Every outcome hides the loading indicator. Failures show
 * the message with a retry action that calls updateReminder again with the same request and
 * reminder-times list. Success clears RepositoryChartData, replaces the matching alarms and shows
 * a fixed confirmation whose action refreshes the view.
 */
package ir.draritra.sadadMerchant.screens.RemindersList.SubmitReminder;

import ir.draritra.sadadMerchant.data.remote.callback.ResponseCallback;
import ir.draritra.sadadMerchant.network.Models.Response.RequestGetReminders;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseNewReminder;
import ir.draritra.sadadMerchant.repository.RepositoryChartData;

import java.util.List;

class UpdateReminderCallback implements ResponseCallback<ResponseNewReminder> {
    final SubmitReminderPresenter presenter;
    /**
     * Raw list holding the ModelReminderTime entries passed to updateReminder, handed back
     * unchanged on retry.
     */
    final List reminderTimes;
    /**
     * The submitted request; its type selects the alarm labels and retries resend this same
     * object.
     */
    final RequestGetReminders reminders;

    UpdateReminderCallback(SubmitReminderPresenter presenter, List reminderTimes, RequestGetReminders reminders) {
        this.presenter = presenter;
        this.reminderTimes = reminderTimes;
        this.reminders = reminders;
    }

    @Override
    public void onNetworkError(String message) {
        presenter.getView().showLoading(false);
        presenter.getView().showFailure(message, true, null, new RetryUpdateAfterConnectionError(this), null);
    }

    @Override
    public void onServerError(String rm) {
        presenter.getView().showLoading(false);
        presenter.getView().showFailure(rm, true, null,new RetryUpdateAfterServerError(this), null);
    }

    @Override
    public void onValidationError(String rm) {
        presenter.getView().showLoading(false);
        presenter.getView().showFailure(rm, true, null, new RetryUpdateAfterRequestError(this), null);
    }

    @Override
    public void onSuccess(ResponseNewReminder response) {
        RepositoryChartData.clear();
        presenter.getView().showLoading(false);
        // Stale alarms are cancelled before new ones are scheduled. Scheduling first would let the
        // id match in cancelStaleAlarms cancel and drop a new alarm whose id equals a listed
        // reminder time's id.
        presenter.cancelStaleAlarms(reminderTimes);
        presenter.scheduleAlarms(response,reminders.getType());
        presenter.getView().showSuccess("یادآوری با موفقیت بروزرسانی شد",new RefreshAfterUpdate(this));
    }

    @Override
    public void onFailure(String rm) {
        presenter.getView().showLoading(false);
        presenter.getView().showFailure(rm, true, null, new RetryUpdateAfterGeneralError(this), null);
    }
}
