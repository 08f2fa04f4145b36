/*
 * Handles the result of a create-reminder request started by
 * SubmitReminderPresenter.createReminder. Every outcome first hides the loading indicator. The
 * four failure outcomes show the message with a retry action that resends the same request object.
 * Success clears RepositoryChartData, schedules alarms for the returned cheque reminders and shows
 * a fixed confirmation whose action refreshes the view.
 */
package ir.draritra.sadadMerchant.screens.RemindersList.SubmitReminder;

import ir.draritra.sadadMerchant.data.remote.callback.ResponseCallback;
import ir.draritra.sadadMerchant.network.Models.Response.RequestGetReminders;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseNewReminder;
import ir.draritra.sadadMerchant.repository.RepositoryChartData;

class CreateReminderCallback implements ResponseCallback<ResponseNewReminder> {
    final SubmitReminderPresenter presenter;
    /**
     * The submitted request, kept so that retry actions can resend this same object.
     */
    final RequestGetReminders reminders;

    CreateReminderCallback(SubmitReminderPresenter presenter, RequestGetReminders reminders) {
        this.presenter = presenter;
        this.reminders = reminders;
    }

    @Override
    public void onNetworkError(String message) {
        presenter.getView().showLoading(false);
        presenter.getView().showFailure(message, true, null, new RetryAfterConnectionError(this), null);
    }

    @Override
    public void onServerError(String rm) {
        presenter.getView().showLoading(false);
        presenter.getView().showFailure(rm, true, null,new RetryAfterServerError(this), null);
    }

    @Override
    public void onValidationError(String rm) {
        presenter.getView().showLoading(false);
        presenter.getView().showFailure(rm, true, null, new RetryAfterRequestError(this), null);
    }

    @Override
    public void onSuccess(ResponseNewReminder response) {
        RepositoryChartData.clear();
        presenter.getView().showLoading(false);
        // The type comes from the submitted request, not from the response, and only picks which
        // label wording each alarm gets.
        presenter.scheduleAlarms(response,reminders.getType());
        presenter.getView().showSuccess("یادآوری با موفقیت ثبت گردید",new RefreshAfterCreate(this));
    }

    @Override
    public void onFailure(String rm) {
        presenter.getView().showLoading(false);
        presenter.getView().showFailure(rm, true,null, new RetryAfterGeneralError(this), null);
    }
}
